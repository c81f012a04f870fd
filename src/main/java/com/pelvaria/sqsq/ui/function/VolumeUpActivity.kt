/*
 * Shows the current volume percentage and a list of preset volume rows, and applies a row's
 * percentage when it is tapped. A VolumeMonitor registered in onCreate reports changes to
 * onVolumeChanged, which rewrites the label, and onDestroy unregisters it. Tapping the title
 * requests a permission. Once it is granted, either directly or from the system settings page, the
 * controller resets the volumes.
 */
package com.pelvaria.sqsq.ui.function

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.VolumeController
import app.clean.VolumeMonitor
import app.clean.VolumeMonitor.VolumeListener
import app.list.VolumeHeaderAdapter
import app.list.VolumeItemAdapter
import app.ui.binding.ListHeaderBinding
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.VolumeUpHeader
import com.pelvaria.sqsq.model.VolumeUpItem
import com.gyf.immersionbar.ImmersionBar
import util.ResourceErrors
import base.BaseActivity
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionUtils
import com.hjq.permissions.OnPermissionPageCallback
import com.drakeet.multitype.MultiTypeAdapter

class VolumeUpActivity : BaseActivity<ListHeaderBinding>(),VolumeListener{

    private lateinit var volumeMonitor: VolumeMonitor
    private lateinit var volumeController: VolumeController
    /**
     * Backing list shared with the adapter. Each element must be of a type registered on the
     * adapter in initViews, otherwise MultiTypeAdapter cannot bind it.
     */
    private val items: MutableList<Any> = mutableListOf()
    private val adapter = MultiTypeAdapter(items)

    override fun initStatusBar() {
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(binding.toolbar)
        bar.init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        volumeMonitor = VolumeMonitor(this)
        volumeMonitor.setListener(this)
        volumeMonitor.register()

        // Must be assigned before initViews runs, because initViews reads the current percentage
        // from it right away.
        volumeController = VolumeController(this)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        initViews()
    }

    private fun initViews(){
        // The label starts from the controller's current percentage and is afterwards changed only
        // by onVolumeChanged.
        binding.tvLabel.text = volumeController.getVolumePercent().toString()
        // The last argument is the percentage applied on tap; for example, tapping this row calls
        // setVolumePercent(60).
        items.add(VolumeUpItem(R.drawable.xtjs_shycl_bocai, getString(R.string.sq_dlyy_common_scene_audio_daily_music), 60))
        items.add(VolumeUpItem(R.drawable.xtjs_shycl_zhendong, getString(R.string.sq_dlyy_common_scene_vibration_call_outgoing), 80))
        items.add(VolumeUpItem(R.drawable.xtjs_shycl_lingsheng, getString(R.string.sq_dlyy_common_scene_audio_doorbell_tone), 20))
        items.add(VolumeUpItem(R.drawable. xtjs_shycl_tizhi, getString(R.string.sq_dlyy_common_scene_audio_media), 0))

        binding.recyclerView.apply {
            // Turning off the item animator stops RecyclerView's default change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@VolumeUpActivity)
            adapter = this@VolumeUpActivity.adapter.apply {
                register(VolumeUpHeader::class.java, VolumeHeaderAdapter())
                register(VolumeUpItem::class.java, VolumeItemAdapter { _, item ->
                    volumeController.setVolumePercent(item.volume)
                })
            }
        }

        binding.titleText.setOnClickListener {
            PermissionUtils.with(this@VolumeUpActivity)
                .permission(ResourceErrors.decode(""))
                .request(PermissionCallback(this@VolumeUpActivity))
        }
    }

    /**
     * If only some permissions were granted, the user is sent to the settings page instead of
     * having volumes reset.
     */
    private class PermissionCallback(private val activity: VolumeUpActivity) : OnPermissionCallback {

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                activity.resetVolumes()
            } else {
                // Not granted: let the user grant it from the system settings page
                PermissionUtils.startPermissionActivity(
                    activity,
                    permissions,
                    SettingsCallback(activity)
                )
            }
        }

        /**
         * Handles the return from the settings page: a grant resets the volumes, and a denial
         * shows a long toast.
         */
        private class SettingsCallback(private val activity: VolumeUpActivity) : OnPermissionPageCallback {
            override fun onGranted() {
                activity.resetVolumes()
            }

            override fun onDenied() {
                Toast.makeText(activity, activity.getString(R.string.sq_dlyy_common_permission_write_settings_denied), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops volume change callbacks, so onVolumeChanged no longer touches the binding of a
        // destroyed activity.
        volumeMonitor.unregister()
    }

    private fun resetVolumes() {
        volumeController.resetVolumes()
    }

    /**
     * Writes the reported value as a plain number, in the same format as the initial label in
     * initViews.
     */
    override fun onVolumeChanged(volume: Int) {
        binding.tvLabel.text = volume.toString()
    }
}
