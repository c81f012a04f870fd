/*
 * Shows a list of apps from AppScanner.getUsedApps, lets the user select rows, and starts an
 * activity for each selected package. onCreate checks access with hasUsageAccess. With access it
 * shows and loads the list; without it, it shows a header whose button runs requestPermission,
 * which repeats the same visibility switch and load once access is granted. The shared items list
 * backs the MultiTypeAdapter, and count tracks how many rows the binder callback has turned on,
 * enabling headerTitle only while count is above zero.
 */
package com.pelvaria.sqsq.ui.function.appmanager

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import binder.AppFileBinder
import util.ResourceErrors as Decoder
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.permission.CustomizePermissionActivity
import com.pelvaria.sqsq.permission.StormPermissionActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.MainScreenBinding
import constant.DisplayMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import permissionrequest.PermissionRequest
import app.clean.AppScanner
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.properties.Delegates

class AppManagerActivity : BaseActivity<MainScreenBinding>() {

    /**
     * Loads clear and refill this list in place and then notify the adapter, which was built from
     * this list.
     */
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)
    /**
     * Every assignment writes the new value to tvStatus, so count++ and count-- in the row
     * callback refresh the status text with no extra code.
     */
    private var count: Int by Delegates.observable(0) { _, _, newValue ->
        binding.tvStatus.text = newValue.toString() // 自动更新
    }

    /**
     * A cold flow: each collect calls AppScanner.getUsedApps again and emits one result. The
     * flowOn(Dispatchers.IO) at each collect site runs this scan off the main thread.
     */
    private val uiFlow by lazy {
        flow {
            val usedApps = AppScanner.getUsedApps(this@AppManagerActivity)
            emit(usedApps)
        }
    }

    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //检查权限
        val hasAccess = hasUsageAccess(this)
        binding.listHead.visibility = if (hasAccess) View.GONE else View.VISIBLE
        binding.listView.visibility = if (hasAccess) View.VISIBLE else View.GONE
        binding.headerTitle.visibility = if (hasAccess) View.VISIBLE else View.GONE

        binding.tvStatus.text = Decoder.decode("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.listView.itemAnimator = null
        binding.listView.layoutManager = LinearLayoutManager(this)
        // The callback gets the row position and that row's state before the click. It inverts
        // isSelect and moves count by one. For example, with two rows on, clicking one of them
        // again takes count from 2 to 1, so headerTitle stays enabled.
        adapter.register(AppFileModel::class.java, AppFileBinder() { position, wasSelected: Boolean ->
            (adapter.items[position] as? AppFileModel)?.isSelect = !wasSelected
            adapter.notifyItemChanged(position)
            if (wasSelected) {
                count--
            } else {
                count++
            }
            binding.headerTitle.isEnabled = count > 0
        })
        binding.listView.adapter = adapter
        if (hasAccess) {
            lifecycleScope.launch {
                // Collection runs in lifecycleScope and ends with the activity. The single
                // emission replaces every row.
                uiFlow.flowOn(Dispatchers.IO).collect { result ->
                    items.clear()
                    items.addAll(result)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.headerTitle.setOnClickListener {
            // Starts one activity per selected AppFileModel, each with a Uri built from item.pkg.
            // An exception for one item is printed and does not stop the remaining items.
            items.mapNotNull { it as? AppFileModel }.filter { it.isSelect }.forEach { item ->
                try {
                    val packageUri: Uri = Uri.fromParts(Decoder.decode(""), item.pkg, null)
                    val uninstallIntent: Intent = Intent(Decoder.decode(""), packageUri)
                    startActivity(uninstallIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.headerButton.setOnClickListener { requestPermission() }
    }

    private fun requestPermission() {
        PermissionRequest.with(this).displayMode(DisplayMode.NONE).permissionActivity(StormPermissionActivity::class.java)
            .permission(Decoder.decode(""))
            .customizeActivity(CustomizePermissionActivity::class.java).requestCode(6).showRationale(false).showSettings(false)
            .onGranted {
                // Access is checked again here because the visibility set in onCreate reflects the
                // earlier result. The list then loads the same way as in onCreate.
                val hasAccess = hasUsageAccess(this@AppManagerActivity)
                binding.listHead.visibility = if (hasAccess) View.GONE else View.VISIBLE
                binding.listView.visibility = if (hasAccess) View.VISIBLE else View.GONE
                binding.headerTitle.visibility = if (hasAccess) View.VISIBLE else View.GONE
                lifecycleScope.launch {
                    uiFlow.flowOn(Dispatchers.IO).collect { result ->
                        items.clear()
                        items.addAll(result)
                        adapter.notifyDataSetChanged()
                    }
                }
            }.onDenied { }.request()
    }

    fun hasUsageAccess(activity: Activity): Boolean {
        var result = true
        // On SDK 23 and below no check runs, and result stays true.
        if (Build.VERSION.SDK_INT > 23) {
            val appOpsManager = activity.getSystemService(Decoder.decode("")) as AppOpsManager
            // checkOpNoThrow returns the op mode for this app's uid. A mode of 3 defers to
            // checkCallingOrSelfPermission, where 0 counts as access; any other mode gives access
            // only when it equals 0.
            val mode =
                appOpsManager.checkOpNoThrow(
                    Decoder.decode(""),
                    Process.myUid(),
                    activity.packageName
                )

            // The default mode falls back to the regular permission check
            result =
                if (mode == 3) activity.checkCallingOrSelfPermission(Decoder.decode("")) == 0 else mode == 0
        }

        return result
    }
}
