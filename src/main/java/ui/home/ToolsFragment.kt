/*
 * Home tools screen that loads an ad into badgeLayout and wires six tiles, each of which logs an
 * event and then opens a tool activity. onViewCreated builds the AdManager and attaches the click
 * handlers, while onResume logs a screen event and styles the status bar. The Wi-Fi test tile
 * first asks for permissions and opens its activity only when the request reports all granted, via
 * the companion function. Every tile except the daily speed one launches from the application
 * context rather than from the fragment.
 */
package ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import ad.AdErrorCallback
import ad.AdManager
import ad.ConfigProvider
import base.BaseFragment
import app.ui.binding.ShadowTextBinding
import com.pelvaria.sqsq.ui.function.BatterySaverActivity
import com.pelvaria.sqsq.ui.function.NotificationCleanerGuideActivity
import com.pelvaria.sqsq.ui.function.SpeakerCleanActivity
import com.pelvaria.sqsq.ui.function.VolumeUpActivity
import com.pelvaria.sqsq.ui.function.WifiTestActivity
import com.pelvaria.sqsq.ui.function.appmanager.AppManagerActivity
import com.gyf.immersionbar.ImmersionBar
import common.AppConfig
import util.ResourceErrors
import androidx.core.os.bundleOf
import permission.PermissionUtils
import app.clean.IntentFactory
import app.clean.EventConstants
import util.AppContext
import com.dylanc.longan.doOnClick

class ToolsFragment : BaseFragment<ShadowTextBinding>() {
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var adManager: AdManager

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so this event fires each time the screen comes back to the
        // foreground.
        EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
        // statusBarDarkFont(false) keeps light status bar icons, and titleBar offsets tagText so
        // it sits below the status bar.
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.titleBar(binding.tagText)
        // The settings above only take effect once init is called.
        bar.init()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh manager is made on each view creation, and the ad renders into badgeLayout.
        adManager = AdManager()
        adManager.show(
            requireActivity(),
            AppConfig.getPlacementId(),
            ConfigProvider.config(),
            binding.badgeLayout,
            object : AdErrorCallback {
                // The reason string is not used, so the screen carries on without an ad.
                override fun onError(adResultReason: String) { }
            }
        )
        // doOnClick(500) ignores repeat taps within 500 ms, so one quick double tap cannot start
        // the flow twice.
        binding.countText.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
            // Both callback arguments go straight to startWifiTestIfAllowed.
            PermissionUtils.with(this@ToolsFragment)
                .permission(ResourceErrors.decode(""), ResourceErrors.decode(""))
                .request { list, allGranted -> startWifiTestIfAllowed(list, allGranted) }
        }

        binding.headingText.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
            // The extras bundle is empty, so the target activity receives no arguments.
            val context = AppContext.get()
            val intent = Intent(context, NotificationCleanerGuideActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        binding.messageText.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
            val context = AppContext.get()
            val intent = Intent(context, BatterySaverActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        binding.secondShadow.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
            val context = AppContext.get()
            val intent = Intent(context, AppManagerActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        binding.fourthShadow.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
            // Unlike the other tiles, the intent comes from IntentFactory and is launched by the
            // fragment itself.
            val intent = IntentFactory.createDailySpeedIntent(requireContext())
            startActivity(intent)
        }
        binding.fifthShadow.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
            val context = AppContext.get()
            val intent = Intent(context, VolumeUpActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        binding.thirdShadow.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
            val context = AppContext.get()
            val intent = Intent(context, SpeakerCleanActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

    companion object {
    /**
     * Kept in the companion so the permission callback can call it without a fragment instance;
     * the permissions list is not read, only the flag decides.
     */
    fun startWifiTestIfAllowed(
            permissions: List<Any?>,
            hasNetworkPermission: Boolean
        ) {
            // When the flag is false nothing happens, so the user stays on this screen.
            if (hasNetworkPermission) {
                val context = AppContext.get()
                val intent = Intent(context, WifiTestActivity::class.java).putExtras(bundleOf())
                context.startActivity(intent)
            }
        }
    }

}
