/*
 * Runs a timed speaker-cleaning screen with two modes. Each mode tab loads an animation into its
 * own view and shows that mode's start buttons; a start button plays the animation with vibration
 * and starts a 10 s countdown. A spoken prompt starts in onCreate, and when it completes it sets
 * speechFinished, which lets the countdown end early once 5 s have passed. Each tick sets
 * timerRunning; while it is true, mode switches are ignored and Back opens an interrupt dialog.
 * Completion opens CompleteActivity and finishes this screen, while onStop aborts a run and
 * onResume reselects the current mode.
 */
package com.pelvaria.sqsq.ui.function

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.pelvaria.sqsq.widget.InterruptDialog
import com.gyf.immersionbar.ImmersionBar
import common.AppConfig as SpeechParams
import util.ResourceErrors as StringCipher
import base.BaseActivity
import app.ui.binding.PagSettingsBinding
import o4.SpeechHelper
import o4.SpeechListener
import app.clean.SoundEffectPlayer
import com.dylanc.longan.doOnClick

class SpeakerCleanActivity : BaseActivity<PagSettingsBinding>() {

    /**
     * Set only by the speech listener; once it is true, a running countdown may finish early.
     */
    private var speechFinished = false
    /**
     * True from the first countdown tick until stopPagAnimation or clickActiveModeTab clears it;
     * it gates mode switches and Back handling.
     */
    private var timerRunning = false
    /**
     * Remembers the chosen mode so resume and stop can reselect its tab and stop the matching
     * animation view.
     */
    private var isModeA = true

    // 总倒计时 10s
    private val totalDuration: Long = 10_000
    // 定时器：剩余 5s 且播放完毕后直接完成
    private val countDownTimer = CompleteCountdownTimer(this, totalDuration)

    /**
     * Built on the first Back press during a run; its exit action ends the run and the screen.
     */
    private val interruptDialog: InterruptDialog by lazy(LazyThreadSafetyMode.NONE) {
        InterruptDialog(
            this,
            getString(com.pelvaria.sqsq.R.string.dialog_title),
            InterruptExitAction(this)
        )
    }

    override fun initStatusBar() {
        val immersionBar = ImmersionBar.with(this@SpeakerCleanActivity, false)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.init()
    }

    /**
     * Returning true consumes Back, so a running countdown can only be left through the dialog.
     */
    override fun interceptBackPress(): Boolean {
        if (timerRunning) {
            interruptDialog.showDialog()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per creation; its completion only flips speechFinished and never starts the
        // countdown itself.
        SpeechHelper.play(this, SpeechParams.speechContent(), object : SpeechListener {
            override fun onComplete(path: String) {
                speechFinished = true
                Log.d(StringCipher.decode(""), StringCipher.decode(""))
            }
        }, SpeechParams.speechOptions())

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // A simulated tab click reapplies the saved mode, restoring the views after onStop stopped
        // the run.
        clickActiveModeTab()
    }

    private fun bindClickListeners() {
        binding.shadowItem3.doOnClick(500, false) {
            switchToModeA()
        }
        binding.shadowItem6.doOnClick(500, false) {
            switchToModeB()
        }
        // Mode A start button: hides every start button, shows the stop button, plays the dust
        // view with vibration pattern {0, 1000, 500} and starts the countdown.
        binding.shadowItem2.doOnClick(500, false) {
            binding.shadowItem5.visibility = View.VISIBLE
            binding.shadowItem4.visibility = View.GONE
            binding.shadowItem2.visibility = View.GONE
            binding.shadowItem1.visibility = View.GONE
            SoundEffectPlayer.playWithVibration(
                this,
                binding.pvDustRemover,
                0,
                longArrayOf(0, 1000, 500)
            )
            countDownTimer.start()
        }
        // Identical to shadowItem2, so both mode A start buttons behave the same.
        binding.shadowItem1.doOnClick(500, false) {
            binding.shadowItem5.visibility = View.VISIBLE
            binding.shadowItem4.visibility = View.GONE
            binding.shadowItem2.visibility = View.GONE
            binding.shadowItem1.visibility = View.GONE
            SoundEffectPlayer.playWithVibration(
                this,
                binding.pvDustRemover,
                0,
                longArrayOf(0, 1000, 500)
            )
            countDownTimer.start()
        }
        // Mode B start button, using the water view and the shorter pattern {0, 400, 300}.
        binding.shadowItem4.doOnClick(500, false) {
            binding.shadowItem5.visibility = View.VISIBLE
            binding.shadowItem4.visibility = View.GONE
            binding.shadowItem2.visibility = View.GONE
            binding.shadowItem1.visibility = View.GONE
            SoundEffectPlayer.playWithVibration(
                this,
                binding.pvWaterRemover,
                0,
                longArrayOf(0, 400, 300)
            )
            countDownTimer.start()
        }
        // Cancelling first keeps any later tick or onFinish from opening the complete page;
        // stopPagAnimation then clears timerRunning so the reselecting click is not ignored.
        binding.shadowItem5.doOnClick(500, false) {
            countDownTimer.cancel()
            stopPagAnimation()
            // 停止后重新选中当前模式
            clickActiveModeTab()
        }
    }

    private fun clickActiveModeTab() {
        if (isModeA) {
            binding.shadowItem3.performClick()
        } else {
            binding.shadowItem6.performClick()
        }
        // Cleared only after the click, so the switch runs only if timerRunning was already false.
        timerRunning = false
    }

    private fun stopPagAnimation() {
        timerRunning = false
        if (isModeA) {
            SoundEffectPlayer.stopPlayback(binding.pvDustRemover)
        } else {
            SoundEffectPlayer.stopPlayback(binding.pvWaterRemover)
        }
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen aborts the run; a later start begins again from the full 10 s.
        countDownTimer.cancel()
        stopPagAnimation()
    }

    private fun switchToModeA() {
        // Ignored mid-run so the playing animation view is not swapped out.
        if (timerRunning) return
        isModeA = true
        val pagUrl = StringCipher.decode("")
        SoundEffectPlayer.prepareComposition(
            pagUrl,
            this,
            binding.pvDustRemover
        )
        binding.shadowItem3.isSelected = true
        binding.shadowItem6.isSelected = false
        binding.pvDustRemover.visibility = View.VISIBLE
        binding.pvWaterRemover.visibility = View.GONE
        binding.shadowItem2.visibility = View.VISIBLE
        binding.shadowItem1.visibility = View.VISIBLE
        binding.shadowItem4.visibility = View.GONE
        binding.shadowItem5.visibility = View.GONE
    }

    private fun switchToModeB() {
        if (timerRunning) return
        isModeA = false
        val pagUrl = StringCipher.decode("")
        SoundEffectPlayer.prepareComposition(
            pagUrl,
            this,
            binding.pvWaterRemover
        )
        binding.shadowItem3.isSelected = false
        binding.shadowItem6.isSelected = true
        binding.pvWaterRemover.visibility = View.VISIBLE
        binding.pvDustRemover.visibility = View.GONE
        binding.shadowItem4.visibility = View.VISIBLE
        // INVISIBLE keeps shadowItem2's layout space, unlike the GONE used for the other hidden
        // buttons.
        binding.shadowItem2.visibility = View.INVISIBLE
        binding.shadowItem1.visibility = View.GONE
        binding.shadowItem5.visibility = View.GONE
    }

    private class InterruptExitAction(
        private val activity: SpeakerCleanActivity
    ) : () -> Unit {
        /**
         * Cancel first so no pending tick or onFinish opens the complete page after this screen
         * finishes.
         */
        override fun invoke() {
            activity.countDownTimer.cancel()
            activity.stopPagAnimation()
            activity.finish()
        }

    }

    // 10s定时器
    private class CompleteCountdownTimer(
        private val activity: SpeakerCleanActivity,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * Example: millisUntilFinished 4990 gives elapsed 5010, so if the speech has ended the run
         * completes about 5 s in; otherwise it continues until onFinish at 10 s.
         */
        override fun onTick(millisUntilFinished: Long) {
            activity.timerRunning = true
            val elapsed = activity.totalDuration - millisUntilFinished
            // 剩余 5s 且播放完毕后直接进入完成页
            if (elapsed >= 5_000 && activity.speechFinished) {
                Log.d(StringCipher.decode(""), StringCipher.decode("") + millisUntilFinished)
                // Cancel before calling onFinish by hand so the timer does not call it a second
                // time.
                this.cancel()
                onFinish()
            }
        }

        /**
         * Reached either from the timer at 10 s or from onTick's early exit; stops the animation,
         * opens the complete page with result extras, and closes this screen.
         */
        override fun onFinish() {
            activity.stopPagAnimation()
            activity.startActivity(
                Intent(
                    activity,
                    CompleteActivity::class.java
                ).putExtras(
                    bundleOf(
                        StringCipher.decode("") to StringCipher.decode(""),
                        StringCipher.decode("") to activity.getString(
                            com.pelvaria.sqsq.R.string.pag_clean_speaker_clean_success
                        ),
                        StringCipher.decode("") to activity.getString(2131689555),
                        StringCipher.decode("") to ""
                    )
                )
            )
            activity.finish()
        }
    }
}
