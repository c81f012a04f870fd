package app.clean.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseFragment
import app.ui.binding.ScrollCardBinding
import bus.EventHub
import bus.EventSubscriber
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.RubbishUiModel
import com.pelvaria.sqsq.ui.clean.terms.CpuCoolerStartActivity
import com.pelvaria.sqsq.ui.clean.terms.JunkCleanActivity
import com.pelvaria.sqsq.ui.clean.terms.PhoneBoostStartActivity
import com.pelvaria.sqsq.ui.function.BatterySaverActivity
import com.pelvaria.sqsq.widget.PermissionRequestDialog
import com.dylanc.longan.d
import com.gyf.immersionbar.i_2
import common.AppPermissions
import common.StringCodec
import event.BusEvent
import app.clean.EventConstants
import app.clean.IntentFactory
import java.util.concurrent.TimeUnit
import permission.PermissionUtils
import prefs.PrefsStore
import request.PermissionCallback
import request.PermissionRequester
import util.AppContext
import util.throttleClick

class CleanHomeFragment : BaseFragment<ScrollCardBinding>() {

    // 周期触发标记：进入界面仅触发一次
    private var shouldPromptOnResume = true

    private fun requestStoragePermission() {
        val permissions = AppPermissions.required()
        PermissionRequester.request(
            requireActivity(),
            permissions,
            object : PermissionCallback {
                override fun onResult(permission: String) {
                }
            },
            null
        )
    }

    // 根据权限和记录更新按钮状态（状态未变时不重启动画）
    private fun refreshPermissionState() {
        val storage = PermissionUtils.hasPermissions(
            requireContext(),
            StringCodec.decode(""),
            StringCodec.decode("")
        )
        if (storage) {
            if (!PrefsStore.hasElapsed(TimeUnit.MINUTES, 10, StringCodec.decode(""))) {
                if (state != 1) {
                    state = 1
                    showJunkReady()
                }

            } else if (!PrefsStore.hasFlag(StringCodec.decode(""))) {
                if (state != 3) {
                    state = 3
                    showBoostReady()
                }

            } else {
                if (state != 1) {
                    state = 1
                    showJunkReady()
                }

            }
        } else {
            if (state != -1) {
                state = -1

            }
        }
    }

    private var state = 0
    override fun onResume() {
        super.onResume()
        // 上报事件
        EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
        i_2.n0(this, false).apply {
            d0(false)
            f0(binding.topBar)
            D()
        }

        // 刷新按钮视觉状态
        refreshPermissionState()
        // 进入界面仅触发一次权限申请
        if (shouldPromptOnResume) {
            requestStoragePermission()
        }
        shouldPromptOnResume = false
    }

    private var firstEntry: Boolean = true

    private fun showBoostReady() {
        binding.animationView.clearAnimation()
        binding.subtitleText.setBackgroundResource(2131165313)
        binding.subtitleText.setText(StringCodec.decode(""))
        binding.animationView.imageAssetsFolder = StringCodec.decode("")
        val compositionTask: LottieResult<LottieComposition> =
            LottieCompositionFactory.fromAssetSync(requireContext(), StringCodec.decode(""))

        val composition: LottieComposition? = compositionTask.getException()?.let {
            it.printStackTrace()
            null
        } ?: compositionTask.getValue()

        if (composition != null) {
            binding.animationView.composition = composition
        }
        binding.imageView.setImageResource(R.drawable.mmkv_ic_main_accelate)
        binding.animationView.playAnimation()
        binding.subtitleText.throttleClick(500) {
            startActivity(IntentFactory.createCpuCoolerIntent(requireActivity()))
        }
    }

    private fun showJunkReady() {
        binding.animationView.clearAnimation()
        binding.subtitleText.setBackgroundResource(2131165313)
        binding.animationView.imageAssetsFolder = StringCodec.decode("")
        val compositionTask: LottieResult<LottieComposition> =
            LottieCompositionFactory.fromAssetSync(requireContext(), StringCodec.decode(""))

        val composition: LottieComposition? = compositionTask.getException()?.let {
            it.printStackTrace()
            null
        } ?: compositionTask.getValue()
        if (composition != null) {
            binding.animationView.composition = composition
        }

        binding.imageView.setImageResource(R.drawable.mmkv_ic_main_clean_small)
        binding.animationView.playAnimation()
        binding.subtitleText.throttleClick(500) {
            JunkCleanActivity.requestAndLaunch(requireActivity(), isNotification = false)
        }
    }


    @EventSubscriber
    fun onEvent(event: BusEvent<*, *>) {

        when (event.code) {
            1001 -> refreshPermissionState()
            1014 -> {
                refreshPermissionState()
                rubbishList.clear()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.d(
            {
                EventHub.get().register(this@CleanHomeFragment)
            },
            onDestroy = {
                EventHub.get().unregister(this@CleanHomeFragment)
            })

        showJunkReady()
        // 手机加速
        binding.footerLayout.throttleClick(500) {
            // 上报事件
            EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
            if (PermissionUtils.hasPermissions(activity, StringCodec.decode(""))) {
                val context = AppContext.get()
                val intent = Intent(context, PhoneBoostStartActivity::class.java).putExtras(bundleOf())
                context.startActivity(intent)
            } else {
                PermissionRequestDialog(requireContext()) {
                    PermissionUtils.requestPermission(activity, StringCodec.decode(""))

                }.showDialog()
            }
        }

        // CPU降温
        binding.contentLayout.throttleClick(500) {
            // 上报事件
            EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
            if (PermissionUtils.hasPermissions(activity, StringCodec.decode(""))) {
                val context = AppContext.get()
                val intent = Intent(context, CpuCoolerStartActivity::class.java).putExtras(bundleOf())
                context.startActivity(intent)
            } else {
                PermissionRequestDialog(requireContext()) {
                    PermissionUtils.requestPermission(activity, StringCodec.decode(""))

                }.showDialog()
            }
        }

        // 省电
        binding.headerLayout.throttleClick(500) {
            // 上报事件
            EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
            val context = AppContext.get()
            val intent = Intent(context, BatterySaverActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }

        // 清理
        binding.actionLayout.throttleClick(500) {
            EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
            if (PermissionUtils.hasPermissions(activity, StringCodec.decode(""))) {
                JunkCleanActivity.requestAndLaunch(
                    requireActivity(),
                    isNotification = false
                )
            } else {
                PermissionRequestDialog(requireActivity()) {
                    PermissionUtils.requestPermission(activity, StringCodec.decode(""))

                }.showDialog()
            }
        }
    }

    companion object Companion {
        fun getRubbishList() = rubbishList
        private var rubbishList = ArrayList<RubbishUiModel>()
    }
}
