/*
 * Runs a splash screen that gates entry behind an agreement checkbox and a permission request,
 * then shows a timed progress bar before routing elsewhere. The view model gets requestPermissions
 * and showAgreement as callbacks, and the title click also calls requestPermissions. Once the
 * permission callback fires, showProgress runs a flow that drives updateProgress. The final tick
 * calls navigateNext, which picks a screen from stored first-launch and per-day keys and then
 * finishes.
 */
package com.pelvaria.sqsq.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pelvaria.sqsq.R
import util.ResourceErrors
import base.BaseActivity
import app.ui.binding.LottieLoadingBinding
import permission.PermissionUtils
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o4.Loader
import app.clean.EventConstants
import app.clean.IntentFactory
import prefs.PrefsStore
import app.legal.LegalUrls
import x1.SplashViewModel
import z3.ViewUtils
import com.dylanc.longan.doOnClick
import java.time.LocalDate

class SplashActivity : BaseActivity<LottieLoadingBinding>() {
    private var loader: Loader? = null
    /**
     * Preference key that navigateNext checks and then sets, so the first-launch branch is taken
     * only while it is absent.
     */
    private val firstLaunchKey = ResourceErrors.decode("")
    private var loadJob: Job? = null

    /**
     * Built lazily on first use in onCreate, so the callbacks it holds refer to this activity.
     */
    private val viewModel: SplashViewModel by lazy {
        SplashViewModel(supportFragmentManager, this, { requestPermissions() }, { showAgreement() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.setupStyle(binding.leftContainer)
        ViewUtils.setupStyle(binding.progressBar)
        // The matching release call is in requestPermissions, once the flow moves on to the
        // permission step.
        viewModel.prepare()
        binding.checkBox.setOnCheckedChangeListener(::onAgreeToggled)
        // Sets the animation to its end value, 1.0, instead of playing it.
        binding.lottieView.progress = 1.0f
        binding.checkBox.isChecked = false
        // Clicks act only while the agreement box is ticked; otherwise a toast is shown. 500 is
        // doOnClick's click interval.
        binding.titleText.doOnClick(500) {
            if (binding.checkBox.isChecked) {
                requestPermissions()
            } else {
                Toast.makeText(this, ResourceErrors.decode(""), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Keeps the title enabled only while the box is checked.
     */
    private fun onAgreeToggled(view: CompoundButton, checked: Boolean) {
        binding.titleText.isEnabled = checked
    }

    /**
     * Shows the agreement area and turns the splash_agree text inside actionText into an
     * underlined link that opens the user agreement in WebViewActivity.
     */
    private fun showAgreement() {
        binding.leftContainer.visibility = View.VISIBLE
        val tip = Link(getString(R.string.splash_agree))
            .setUnderlined(true)
            .setTextColor(Color.parseColor(ResourceErrors.decode("")))
            .setOnClickListener {
                WebViewActivity.start(this, LegalUrls.userAgreementUrl(this), getString(R.string.splash_agree))
            }
        LinkBuilder.on(binding.actionText).addLink(tip).build()
    }

    /**
     * Calls release before the request, so the view model's part ends once permissions are asked
     * for.
     */
    private fun requestPermissions() {
        viewModel.release()
        PermissionUtils.with(this)
            .permission(ResourceErrors.decode(""), ResourceErrors.decode(""))
            .request(::onGranted)
    }

    /**
     * The arguments are not inspected, so the loading step starts whenever this callback runs.
     */
    private fun onGranted(permissions: List<String>, isAll: Boolean) = showProgress()

    private fun showProgress() {
        binding.iconView.visibility = View.GONE
        binding.leftContainer.visibility = View.GONE
        binding.lottieView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
        EventConstants.reportEvent(this, ResourceErrors.decode(""), ResourceErrors.decode(""))
        // Runs in lifecycleScope, so it stops if the activity is destroyed. It emits 0..312, which
        // is 313 values, with a 16 ms delay before each, about 5 s in total.
        loadJob = lifecycleScope.launch {
            val total = 312
            (0..total).asFlow()
                .onEach { delay(16) }
                .collect { progress -> updateProgress(progress) }
        }
        loader = Loader()
    }

    private fun updateProgress(progress: Int) {
        // Example: progress 156 gives 156 / 311 ≈ 0.50, so the bar shows 50. Progress 312 gives
        // about 1.003, which truncates to 100.
        val fraction = progress / 311.0f
        binding.progressBar.progress = (100 * fraction).toInt()
        // Only the last emitted value navigates, so navigation happens once per job.
        if (progress == 312) {
            navigateNext()
        }
    }

    private fun navigateNext() {
        // LocalDate's ISO date string serves as a per-day key, so after the first launch the
        // random screen is shown once per day.
        val todayKey = LocalDate.now().toString()
        if (!PrefsStore.contains(firstLaunchKey)) {
            startActivity(IntentFactory.createPhoneBoostIntent(this))
            PrefsStore.markShown(firstLaunchKey)
        } else if (!PrefsStore.contains(todayKey)) {
            // The index lies in 0..3 inclusive, which matches the four intents below.
            val index = (0..3).random()
            val intents = listOf(
                IntentFactory.createCompleteIntent(this),
                IntentFactory.createCpuCoolerIntent(this),
                IntentFactory.createJunkCleanIntent(this),
                IntentFactory.createNotificationCleanerIntent(this)
            )
            startActivity(intents[index])
            PrefsStore.markShown(todayKey)
        } else {
            startActivity(
                bundleOf().let { params ->
                    Intent(this, MainActivity::class.java).putExtras(params)
                }
            )
        }
        // Every branch finishes the splash, so Back does not return to it.
        finish()
    }
}
