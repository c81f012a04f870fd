/*
 * Checks a permission, scans for recently used apps and hands them to PhoneBoostMiddleActivity
 * through the companion's selectedFiles list. onCreate either scans at once or shows a request
 * dialog; a grant starts the scan, and a denial shows the same dialog again through
 * permissionDialog. startScan plays an animation, stores the results and then shows each app name
 * for 200 ms before moving on. Pressing back while the animation plays opens a confirmation dialog
 * instead of leaving.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.widget.InterruptDialog
import com.pelvaria.sqsq.widget.PermissionRequestDialog
import com.gyf.immersionbar.ImmersionBar
import util.ResourceErrors
import base.BaseActivity
import app.ui.binding.PagAnimBinding
import com.pelvaria.sqsq.ui.clean.terms.PermissionCallback
import permission.PermissionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.clean.AppScanner

/**
 * 手机加速启动页
 *
 * 功能：检测权限，未授予时引导用户授权；授权后执行扫描并跳转到中转页
 */
open class PhoneBoostStartActivity : BaseActivity<PagAnimBinding>() {
    companion object {
        /**
         * Shared with the middle page, which works on these same objects. Clearing it at the start
         * of each scan stops earlier results from lingering.
         */
        var selectedFiles = mutableListOf<AppFileModel>()
    }
    private var permissionDialog: PermissionRequestDialog? = null
    /**
     * Built lazily, only when back is pressed during the animation; confirming it calls
     * finishPage(true).
     */
    private val interruptDialog by lazy{ InterruptDialog(
        this,
        getString(2131689608),
    ) {
        finishPage(true)
    }

    }
    override fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(binding.toolbar)
        bar.statusBarDarkFont(false)
        bar.init()
    }
    // 动画播放中拦截返回键并弹出中断对话框
    override fun interceptBackPress(): Boolean {
        // Returns true to mark the press as handled only while the animation is playing.
        return if (binding.pagView.isPlaying) {
            interruptDialog.showDialog()
            true
        } else false
    }

    private fun startScan() {
        binding.pagView.setPath(ResourceErrors.decode(""))
        binding.pagView.setRepeatCount(0)
        binding.pagView.play()
        // Cleared before the coroutine starts, so the middle page never sees a mix of old and new
        // results.
        selectedFiles.clear()
        lifecycleScope.launch {
            val list = AppScanner.getRecentlyUsedApps(this@PhoneBoostStartActivity)
            // When no apps are found, it waits 3 s so the animation is still seen, then moves on
            // with an empty list.
            if (list.isEmpty()) {
                delay(3000L)
                navigateToMiddle()
                return@launch
            }
            // All results are stored before the display loop, so the list is complete even though
            // the names appear one at a time.
            selectedFiles.addAll(list)
            // Each app adds 200 ms; for example, 10 apps take about 2 s. onCompletion moves on
            // only when cause is null, that is, when the flow ends normally and not when
            // lifecycleScope is cancelled.
            list.asFlow().onEach { delay(200) }.flowOn(Dispatchers.Main).onCompletion { cause ->
                if (cause == null) this@PhoneBoostStartActivity.navigateToMiddle()
            }.collect { app ->
                binding.firstLabel.text=ResourceErrors.decode("")+app.name
            }
        }



    }
    open fun navigateToMiddle() {
        val middleResultIntent = Intent(
            this,
            PhoneBoostMiddleActivity::class.java
        )
            .putExtras(bundleOf())
        startActivity(middleResultIntent)

        // Finishing means going back from the middle page does not return here and start another
        // scan.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        val hasPermission = PermissionUtils.hasPermissions(
            this,
            ResourceErrors.decode("")
        )

        if (hasPermission) {
            startScan()
        } else {
            // The first lambda treats cancelling as a back press, and the second asks for the
            // permission.
            val dialog = PermissionRequestDialog(
                this,
                { onBackPressed() },
                {
                    PermissionUtils.requestPermission(
                        this,
                        ResourceErrors.decode(""),
                        object : PermissionCallback {
                            override fun onPermissionGranted() {
                                startScan()
                            }

                            override fun onPermissionDenied() {
                                Log.d(ResourceErrors.decode(""), ResourceErrors.decode(""))
                                // permissionDialog is set right after the dialog is first shown,
                                // so by the time of a denial it is not null and the same dialog
                                // appears again.
                                permissionDialog?.showDialog()
                            }
                        })
                })
            dialog.showDialog()
            permissionDialog = dialog
        }
    }

}
