/*
 * Plays a scanning animation, shows recently used apps one at a time in the title, then opens
 * CpuCoolerMiddleActivity and closes. onCreate checks a permission first: with it the scan starts
 * at once, and without it a dialog asks for it, where a grant starts the scan and a denial shows
 * the dialog again. Scan results go into a companion-object list that outlives this activity, so
 * the next screen can read them through files.
 */
package com.pelvaria.sqsq.ui.clean.terms

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.widget.InterruptDialog
import com.pelvaria.sqsq.widget.PermissionRequestDialog
import com.gyf.immersionbar.ImmersionBar
import util.ResourceErrors
import util.ResourceErrors as StringCipher
import app.ui.binding.PagAnimationBinding
import com.pelvaria.sqsq.ui.clean.terms.PermissionCallback
import permission.PermissionUtils
import app.clean.AppScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CpuCoolerStartActivity : BaseActivity<PagAnimationBinding>() {
    companion object {
        /**
         * Shared by every instance and kept after finish(); startScan clears it, so results from
         * one scan never pile up on top of another's.
         */
        private val scannedFiles = mutableListOf<AppFileModel>()
        /**
         * A read-only view of the same list, not a copy, so a later clear in startScan is seen by
         * anyone holding it.
         */
        val files: List<AppFileModel> get() = scannedFiles
    }

    /**
     * Kept as a field so the denial callback can show this same dialog again.
     */
    var permissionDialog: PermissionRequestDialog? = null

    /**
     * Built only on first use; confirming it calls finishPage(true).
     */
    private val interruptDialog: InterruptDialog by lazy {
        InterruptDialog(
            this@CpuCoolerStartActivity,
            getString(R.string.clean_title_charger),
            { finishPage(true) })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this, false)
            .titleBar(binding.toolbar)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Shows the interrupt dialog and returns true only while the animation is playing; otherwise
     * it returns false.
     */
    override fun interceptBackPress(): Boolean {
        if (binding.animation.isPlaying) {
            interruptDialog.showDialog()
            return true
        }
        return false
    }

    private fun startScan() {
        binding.animation.setPath(ResourceErrors.decode(""))
        binding.animation.setRepeatCount(0)
        binding.animation.play()

        // Cleared before the coroutine starts, so a scan started again after a permission grant
        // begins empty.
        scannedFiles.clear()

        lifecycleScope.launch {
            val apps = AppScanner.getRecentlyUsedApps(this@CpuCoolerStartActivity)

            // With 5 apps, the 200 ms delay per item gives about one second of names before the
            // handoff.
            if (apps.isNotEmpty()) {
                scannedFiles.addAll(apps)
                // Show each app name briefly, then move on once the list is done.
                apps.asFlow()
                    .onEach { delay(200) }
                    .flowOn(Dispatchers.Main)
                    .onCompletion { cause ->
                        if (cause == null) openMiddleActivity()
                    }
                    .collect { file ->
                        binding.title.text = ResourceErrors.decode("") + file.name
                    }
            } else {
                // An empty result still waits 3 seconds before moving on, so the animation is
                // shown for a while.
                delay(3000L)
                openMiddleActivity()
            }
        }
    }

    fun openMiddleActivity() {
        val intent =
            Intent(this@CpuCoolerStartActivity, CpuCoolerMiddleActivity::class.java).putExtras(
                bundleOf()
            )
        startActivity(intent)
        // Finishing here means going back from the middle screen does not return to this one.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's back button calls onBackPressed, the same as the system back key.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val hasPermission = PermissionUtils.hasPermissions(
            this@CpuCoolerStartActivity, StringCipher.decode("")
        )

        if (hasPermission) {
            startScan()
        } else {
            // The first lambda backs out of the screen; the second requests the permission.
            permissionDialog = PermissionRequestDialog(
                this@CpuCoolerStartActivity,
                {
                    onBackPressed()
                },
                {
                    PermissionUtils.requestPermission(
                        this@CpuCoolerStartActivity,
                        StringCipher.decode(""),
                        object : PermissionCallback {
                            override fun onPermissionGranted() {
                                startScan()
                            }

                            override fun onPermissionDenied() {
                                Log.d(StringCipher.decode(""), StringCipher.decode(""))
                                // On denial the dialog comes back, so the user either grants the
                                // permission or leaves through the dialog's back action.
                                permissionDialog?.showDialog()
                            }
                        }
                    )
                }
            ).apply {
                showDialog()
            }
        }
    }
}
