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
import codec.Decoder
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.permission.CustomizePermissionActivity
import com.pelvaria.sqsq.permission.StormPermissionActivity
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.MainScreenBinding
import display.DisplayMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import request.PermissionRequest
import app.clean.AppScanner
import x3.e_2
import kotlin.properties.Delegates

class AppManagerActivity : BaseActivity<MainScreenBinding>() {

    private val items = mutableListOf<Any>()
    private val adapter = e_2(items)
    private var count: Int by Delegates.observable(0) { _, _, newValue ->
        binding.detailText.text = newValue.toString() // 自动更新
    }

    private val uiFlow by lazy {
        flow {
            val usedApps = AppScanner.getUsedApps(this@AppManagerActivity)
            emit(usedApps)
        }
    }

    override fun setupStatusBar() {
        val immersionBar = ImmersionBar.m0(this, false)
        immersionBar.f0(binding.toolbar)
        immersionBar.D()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //检查权限
        val isPermission = hasUsageAccess(this)
        binding.contentLayout.visibility = if (isPermission) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (isPermission) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (isPermission) View.VISIBLE else View.GONE

        binding.detailText.text = Decoder.decode("")
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.g(AppFileModel::class.java, AppFileBinder() { position, b: Boolean ->
            (adapter.c()[position] as? AppFileModel)?.isSelect = !b
            adapter.notifyItemChanged(position)
            if (b) {
                count--
            } else {
                count++
            }
            binding.titleText.isEnabled = count > 0
        })
        binding.recyclerView.adapter = adapter
        if (isPermission) {
            lifecycleScope.j {
                uiFlow.flowOn(Dispatchers.IO).collect { result ->
                    items.clear()
                    items.addAll(result)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.titleText.setOnClickListener {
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
        binding.actionButton.setOnClickListener { requestPermission() }
    }

    private fun requestPermission() {
        PermissionRequest.with(this).displayMode(DisplayMode.NONE).permissionActivity(StormPermissionActivity::class.java)
            .permission(Decoder.decode(""))
            .customizeActivity(CustomizePermissionActivity::class.java).requestCode(6).showRationale(false).showSettings(false)
            .onGranted {
                val isPermission = hasUsageAccess(this@AppManagerActivity)
                binding.contentLayout.visibility = if (isPermission) View.GONE else View.VISIBLE
                binding.recyclerView.visibility = if (isPermission) View.VISIBLE else View.GONE
                binding.titleText.visibility = if (isPermission) View.VISIBLE else View.GONE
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
        if (Build.VERSION.SDK_INT > 23) {
            val systemService = activity.getSystemService(Decoder.decode(""))
            val appOpsManager = systemService as AppOpsManager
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
