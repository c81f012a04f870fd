/*
 * Shows the app version and a stored cleaned-size total, and wires its labels to feedback, legal
 * pages and junk cleaning. It registers with EventBus on attach and unregisters on destroy.
 * Between those calls, an event with code 1011 re-renders the size labels. The same
 * format-and-split step runs in onViewCreated and in onEvent.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import base.BaseFragment
import app.clean.EventConstants
import util.AppContext
import com.dylanc.longan.doOnClick
import prefs.of
import event.Event
import util.SizeFormatter
import app.legal.LegalUrls
import util.ResourceErrors
import app.ui.binding.ShadowStatsBinding
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.ui.WebViewActivity
import com.pelvaria.sqsq.ui.clean.terms.JunkCleanActivity
import com.pelvaria.sqsq.ui.me.FeedbackActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AboutFragment : BaseFragment<ShadowStatsBinding>() {

    /**
     * Preference-backed value under KEY_CLEANED_SIZE, reading 0 when nothing is stored;
     * cleanedSize delegates to it, so each read fetches the current stored value.
     */
    val cleanedSizeProperty = of(0L, prefs.KEY_CLEANED_SIZE)

    /** Formatted and split into the two summary labels. */
    val cleanedSize: Long by cleanedSizeProperty

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here lets events arrive from attach time on, so onEvent can run before
        // onViewCreated has set up the binding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Event type 1011 refreshes the summary labels. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<*, *>) {
        // Events with any other code pass through without effect; MAIN delivery keeps the label
        // writes on the UI thread.
        if (event.code == 1011) {
            val size = SizeFormatter.format(cleanedSize)
            val split = size.split(ResourceErrors.decode(""))
            // split[1] needs the separator in the formatted text; with none, the list has one
            // element and this index throws.
            binding.detailText.text = split[0]
            binding.statusText.text = split[1]
        }
    }

    override fun onResume() {
        super.onResume()
        EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
        // statusBarDarkFont(false) asks for light status-bar icons, and nothing takes effect until
        // init() runs.
        val bar = com.gyf.immersionbar.ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label is a decoded prefix followed by the installed package's versionName.
        binding.codeText.text =
            ResourceErrors.decode("") + AppContext.get().packageManager
                .getPackageInfo(AppContext.get().packageName, PackageManager.GET_ACTIVITIES).versionName

        val size = SizeFormatter.format(cleanedSize)
        val split = size.split(ResourceErrors.decode(""))
        binding.detailText.text = split[0]
        binding.statusText.text = split[1]

        binding.captionText.setOnClickListener {
            JunkCleanActivity.requestAndLaunch(requireActivity(), false)
        }

        // Longan's doOnClick with 500 ignores repeat taps within 500 ms; false keeps that interval
        // to this view alone.
        binding.dateText.doOnClick(500, false) {
            val context = AppContext.get()
            val intent = Intent(context, FeedbackActivity::class.java).putExtras(bundleOf())
            context.startActivity(intent)
        }

        binding.timeText.doOnClick(500, false) {
            WebViewActivity.start(
                requireContext(), LegalUrls.userAgreementUrl(requireContext()), getString(R.string.legal_user_agreement)
            )
        }

        binding.nameText.doOnClick(500, false) {
            WebViewActivity.start(
                requireContext(), LegalUrls.privacyPolicyUrl(requireContext()), getString(R.string.privacy_policy)
            )
        }
    }
}
