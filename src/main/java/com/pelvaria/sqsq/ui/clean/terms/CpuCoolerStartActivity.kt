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
import crypto.StringCipher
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
        private val scannedFiles = mutableListOf<AppFileModel>()
        fun getFiles(): List<AppFileModel> = scannedFiles
    }

    var permissionDialog: PermissionRequestDialog? = null

    private val interruptDialog: InterruptDialog by lazy {
        InterruptDialog(
            this@CpuCoolerStartActivity,
            getString(R.string.clean_title_charger),
            { exit(true) })
    }

    override fun setupImmersionBar() {
        ImmersionBar.m0(this, false)
            .f0(getBinding().toolbar)
            .d0(false)
            .D()
    }

    override fun stopPlaybackIfPlaying(): Boolean {
        if (getBinding().animation.isPlaying) {
            interruptDialog.d0()
            return true
        }
        return false
    }

    private fun bindView() {
        getBinding().animation.setPath(StringCipher.decode(""))
        getBinding().animation.setRepeatCount(0)
        getBinding().animation.play()

        scannedFiles.clear()

        lifecycleScope.launch {
            val apps = AppScanner.getRecentlyUsedApps(this@CpuCoolerStartActivity)

            if (apps.isNotEmpty()) {
                scannedFiles.addAll(apps)
                // Show each app name briefly, then move on once the list is done.
                apps.asFlow()
                    .onEach { delay(200) }
                    .flowOn(Dispatchers.c())
                    .onCompletion {
                        openMiddleActivity()
                    }
                    .collect { file ->
                        getBinding().title.text = StringCipher.decode("") + file.name
                    }
            } else {
                getBinding().animation.postDelayed({ openMiddleActivity() }, 3000L)
            }
        }
    }

    fun openMiddleActivity() {
        val intent =
            Intent(this@CpuCoolerStartActivity, CpuCoolerMiddleActivity::class.java).putExtras(
                bundleOf()
            )
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().toolbar.setNavigationOnClickListener { onBackPressed() }

        val permission = PermissionUtils.hasPermission(
            this@CpuCoolerStartActivity, StringCipher.decode("")
        )

        if (permission) {
            bindView()
        } else {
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
                            override fun onAllowed() {
                                bindView()
                            }

                            override fun onDismissed() {
                                Log.d(StringCipher.decode(""), StringCipher.decode(""))
                                permissionDialog?.d0()
                            }
                        }
                    )
                }
            ).apply {
                d0()
            }
        }
    }
}
