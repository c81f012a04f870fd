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
import common.StringDecoder
import extras.bundleOf
import permission.PermissionUtils
import app.clean.IntentFactory
import tools.reportEvent
import util.appContext
import util.click

class ToolsFragment : BaseFragment<ShadowTextBinding>() {
    lateinit var popupHelper: AdManager

    override fun onResume() {
        super.onResume()
        requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        val state = ImmersionBar.with(this, false)
        state.d0(false)
        state.f0(getBinding().titleText)
        state.D()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupHelper = AdManager()
        popupHelper.show(
            requireActivity(),
            AppConfig.getPlacementId(),
            ConfigProvider.getSlotId(),
            getBinding().contentLayout,
            object : AdErrorCallback {
                override fun onError(adResultReason: String) { }
            }
        )
        getBinding().countText.click(500) {
            requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            PermissionUtils.with(this@ToolsFragment)
                .permissions(StringDecoder.decode(""), StringDecoder.decode(""))
                .request { list, allGranted -> startWifiTestIfAllowed(list, allGranted) }
        }

        getBinding().priceText.click(500) {
            requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            val context = appContext()
            val intent = Intent(context, NotificationCleanerGuideActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        getBinding().subtitleText.click(500) {
            requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            val context = appContext()
            val intent = Intent(context, BatterySaverActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        getBinding().secondShadow.click(500) {
            requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            val context = appContext()
            val intent = Intent(context, AppManagerActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        getBinding().fourthShadow.click(500) {
            requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            val intent = IntentFactory.createDailySpeedIntent(requireContext())
            startActivity(intent)
        }
        getBinding().sixthShadow.click(500) {
            requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            val context = appContext()
            val intent = Intent(context, VolumeUpActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
        getBinding().thirdShadow.click(500) {
            requireActivity().reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            val context = appContext()
            val intent = Intent(context, SpeakerCleanActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

    companion object {
    fun startWifiTestIfAllowed(
            activity: List<Any?>,
            hasNetworkPermission: Boolean
        ) {
            if (hasNetworkPermission) {
                val context = appContext()
                val intent = Intent(context, WifiTestActivity::class.java).putExtras(bundleOf())
                context.startActivity(intent)
            }
        }
    }

}
