package app.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.clean.EventConstants
import app.common.AppContext
import app.common.ClickThrottle
import app.common.ContextHolder
import app.delegate.FragmentDelegates
import app.event.BusEvent
import app.format.ValueFormatter
import app.legal.LegalUrls
import app.text.ResourceErrors
import app.ui.binding.ShadowStatsBinding
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.ui.WebViewActivity
import com.pelvaria.sqsq.ui.clean.terms.JunkCleanActivity
import com.pelvaria.sqsq.ui.me.FeedbackActivity
import k7.c_2
import k7.m_2
import org.greenrobot.eventbus.ThreadMode

class AboutFragment : BaseFragment<ShadowStatsBinding>() {

    val sourceIdProperty = FragmentDelegates.of(this, 0L)

    /** Formatted and split into the two summary labels. */
    val sourceId: Long by sourceIdProperty

    override fun onAttach(context: Context) {
        super.onAttach(context)
        c_2.c().o(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        c_2.c().q(this)
    }

    /** Event type 1011 refreshes the summary labels. */
    @m_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<*, *>) {
        if (event.type == 1011) {
            val id = ValueFormatter.format(sourceId)
            val split = id.split(ResourceErrors.decode(""))
            binding.detailText.text = split[0]
            binding.statusText.text = split[1]
        }
    }

    override fun onResume() {
        super.onResume()
        EventConstants.reportEvent(requireActivity(), ResourceErrors.decode(""), ResourceErrors.decode(""))
        val bar = com.gyf.immersionbar.i_2.n0(this, false)
        bar.d0(false)
        bar.D()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.codeText.text =
            ResourceErrors.decode("") + AppContext.get().packageManager
                .getPackageInfo(AppContext.get().packageName, PackageManager.GET_ACTIVITIES).versionName

        val id = ValueFormatter.format(sourceId)
        val split = id.split(ResourceErrors.decode(""))
        binding.detailText.text = split[0]
        binding.statusText.text = split[1]

        binding.captionText.setOnClickListener {
            JunkCleanActivity.requestAndLaunch(requireActivity(), false)
        }

        ClickThrottle.throttleClick(binding.amountText, 500, false) {
            val context = ContextHolder.current()
            val intent = Intent(context, FeedbackActivity::class.java).putExtras(g0.b_2.a())
            context.startActivity(intent)
        }

        ClickThrottle.throttleClick(binding.timeText, 500, false) {
            WebViewActivity.start(
                requireContext(), LegalUrls.userAgreementUrl(requireContext()), getString(R.string.legal_user_agreement)
            )
        }

        ClickThrottle.throttleClick(binding.nameText, 500, false) {
            WebViewActivity.start(
                requireContext(), LegalUrls.privacyPolicyUrl(requireContext()), getString(R.string.privacy_policy)
            )
        }
    }
}
