/*
 * Drives a home screen that shows one highlighted card, either junk clean or CPU cooler, with a
 * Lottie animation, plus four tiles that open feature screens. Three of those tiles open only when
 * a permission is held. refreshPermissionState picks the card from a permission check and two
 * stored preference values. The state field remembers which card is shown, so repeated refreshes
 * leave a running animation alone. onResume and EventBus events trigger refreshes, and event 1014
 * also empties the rubbish list held in the companion.
 */
package app.clean.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseFragment
import app.ui.binding.ScrollCardBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import com.dylanc.longan.doOnLifecycle
import com.gyf.immersionbar.ImmersionBar
import common.AppPermissions
import util.ResourceErrors as StringCodec
import event.Event
import app.clean.EventConstants
import app.clean.IntentFactory
import java.util.concurrent.TimeUnit
import permission.PermissionUtils
import prefs.PrefsStore
import request.PermissionCallback
import request.PermissionRequester
import util.AppContext
import com.dylanc.longan.doOnClick

class CleanHomeFragment : BaseFragment<ScrollCardBinding>() {

    // 周期触发标记：进入界面仅触发一次
    private var shouldPromptOnResume = true

    /**
     * Asks for the permissions from AppPermissions.required(). The callback ignores each result,
     * so the card changes only when refreshPermissionState runs again on a later resume or bus
     * event.
     */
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
        // Storage counts as granted only when both permissions are held.
        val storage = PermissionUtils.hasPermissions(
            requireContext(),
            StringCodec.decode(""),
            StringCodec.decode("")
        )
        if (storage) {
            // While PrefsStore.hasElapsed reports false for the 10-minute window, the junk card
            // stays. After that the boost card shows, unless a stored flag is set, in which case
            // the junk card shows.
            if (!PrefsStore.hasElapsed(TimeUnit.MINUTES, 10, StringCodec.decode(""))) {
                // Redrawing only on a state change keeps the animation from restarting: with state
                // already 1 and the same result, a second refresh does nothing.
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
            // Without permission the card is left as it is, but state becomes -1. The next granted
            // refresh therefore always redraws, even when it picks the same card as before.
            if (state != -1) {
                state = -1

            }
        }
    }

    /**
     * Shown card: 0 before the first refresh, 1 for junk, 3 for boost, -1 for no permission.
     * Because it starts at 0, the first refresh redraws even though onViewCreated already showed
     * the junk card.
     */
    private var state = 0
    override fun onResume() {
        super.onResume()
        // 上报事件
        EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
        // Light status bar text, with the title view offset below the status bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            titleBar(binding.titleText)
            init()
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

    /**
     * Resets the animation, sets the subtitle background and text, and loads the composition
     * synchronously on the calling thread. The subtitle click opens the CPU cooler screen, with a
     * 500 ms click interval.
     */
    private fun showBoostReady() {
        binding.animationView.clearAnimation()
        binding.subtitleText.setBackgroundResource(2131165313)
        binding.subtitleText.setText(StringCodec.decode(""))
        binding.animationView.imageAssetsFolder = StringCodec.decode("")
        val compositionTask: LottieResult<LottieComposition> =
            LottieCompositionFactory.fromAssetSync(requireContext(), StringCodec.decode(""))

        // On failure the exception is printed and the elvis falls back to getValue(), which holds
        // no value then. Composition stays null, and playAnimation runs on whatever composition
        // was set before.
        val composition: LottieComposition? = compositionTask.getException()?.let {
            it.printStackTrace()
            null
        } ?: compositionTask.getValue()

        if (composition != null) {
            binding.animationView.setComposition(composition)
        }
        binding.imageView.setImageResource(R.drawable.mmkv_ic_main_accelate)
        binding.animationView.playAnimation()
        binding.subtitleText.doOnClick(500) {
            startActivity(IntentFactory.createCpuCoolerIntent(requireActivity()))
        }
    }

    /**
     * Same steps as showBoostReady, but it leaves the subtitle text unchanged, and a click calls
     * JunkCleanActivity.requestAndLaunch with finish = false.
     */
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
            binding.animationView.setComposition(composition)
        }

        binding.imageView.setImageResource(R.drawable.mmkv_ic_main_clean_small)
        binding.animationView.playAnimation()
        binding.subtitleText.doOnClick(500) {
            JunkCleanActivity.requestAndLaunch(requireActivity(), finish = false)
        }
    }


    /**
     * Code 1001 only refreshes the card, 1014 also empties the shared rubbish list, and other
     * codes are ignored.
     */
    @Subscribe
    fun onEvent(event: Event<*, *>) {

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
        // Registering when the view is created and unregistering when it is destroyed keeps events
        // from arriving while no view exists.
        viewLifecycleOwner.doOnLifecycle(
            {
                EventBus.getDefault().register(this@CleanHomeFragment)
            },
            onDestroy = {
                EventBus.getDefault().unregister(this@CleanHomeFragment)
            })

        // Junk card as the default before any refresh, while state is still 0.
        showJunkReady()
        // 手机加速
        binding.footerLayout.doOnClick(500) {
            // 上报事件
            EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
            // Without the permission, the dialog only requests it and nothing is launched, so the
            // tile has to be tapped again.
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
        binding.contentLayout.doOnClick(500) {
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
        binding.headerLayout.doOnClick(500) {
            // 上报事件
            EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
            // Battery saver opens without any permission check.
            val context = AppContext.get()
            val intent = Intent(context, BatterySaverActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }

        // 清理
        binding.actionLayout.doOnClick(500) {
            EventConstants.reportEvent(requireActivity(), StringCodec.decode(""), StringCodec.decode(""))
            if (PermissionUtils.hasPermissions(activity, StringCodec.decode(""))) {
                JunkCleanActivity.requestAndLaunch(
                    requireActivity(),
                    finish = false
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
        @JvmField var rubbishList = ArrayList<RubbishUiModel>()
    }
}
