/*
 * Runs a network speed test in three stages (ping, then upload, then download) and then opens the
 * completion screen with the averaged download figure. onCreate requests two permissions and wires
 * the toolbar and stop button. A single lifecycleScope coroutine then starts each flow only from
 * inside the previous flow's final emission, so the stages never overlap. Live samples move the
 * speedometer needle, while the counters and totals below build each stage's average for its
 * result label.
 */
package com.pelvaria.sqsq.ui.function

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.pelvaria.sqsq.widget.InterruptDialog
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.SpeedometerBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import permission.PermissionUtils
import app.speedtest.WifiSpeedTest
import util.ResourceErrors
import util.ToastUtils
import java.math.BigDecimal
import java.text.DecimalFormat

class WifiTestActivity : BaseActivity<SpeedometerBinding>() {

    /**
     * Download accumulators: sampleCount and totalSpeed grow with each positive download sample,
     * and averageSpeed is their quotient, kept for showResults.
     */
    private var sampleCount = 0
    private var totalSpeed = 0.0
    private var averageSpeed = 0.0

    /**
     * Upload accumulators, counted only for samples whose first value is above zero.
     */
    private var packetCount = 0
    private var totalBytes = 0.0

    /**
     * Created on the first tap of the stop button, so it is built only if used; its callback calls
     * finishPage(true).
     */
    private val interruptDialog by lazy {
        InterruptDialog(this, getString(2131689608)) {
            finishPage(true)
        }
    }
    override fun initStatusBar() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            init()
        }
    }

    /**
     * Picks the largest unit step whose value exceeds 1 and formats only the number. For example,
     * 3,145,728 gives kb 3072 and mb 3, so "3" is formatted; exactly 1024 gives kb 1, which is not
     * above 1, so the raw 1024 is formatted. The unit label is not returned here; callers copy it
     * from the speedometer.
     */
    private fun formatSpeed(speed: Double): String {
        val kb = speed / 1024
        val mb = kb / 1024
        val gb = mb / 1024
        val tb = gb / 1024
        val format = DecimalFormat(ResourceErrors.decode(""))
        return when {
            tb > 1 -> format.format(tb)
            gb > 1 -> format.format(gb)
            mb > 1 -> format.format(mb)
            kb > 1 -> format.format(kb)
            else -> format.format(speed)
        }
    }

    /**
     * The permission result only affects whether a toast appears; the test coroutine starts
     * regardless.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionUtils.with(this)
            .permission(ResourceErrors.decode(""), ResourceErrors.decode(""))
            .request { _, allGranted -> onResultReady(allGranted) }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.layoutStop.setOnClickListener {
            interruptDialog.showDialog()
        }
        binding.speedometer.maxSpeed = 500f

        // Ping first, then the second and third throughput tests, each after the previous one finished
        lifecycleScope.launch {
            // The ping flow's pair is read three ways: first other than -1 is a live reading,
            // second equal to -1 is ignored, and anything else is the final delay that starts the
            // upload stage.
            WifiSpeedTest.pingFlow()
                .onStart {
                    binding.speedometer.unit = ResourceErrors.decode("")
                }
                .catch { e ->
                    // the ping host could not be reached: as when every ping is lost, go on to the next tests
                    emit(Pair(-1F, Float.NaN))
                }
                .collect { ping ->
                    if (ping.first != -1F) {
                        binding.speedometer.speedTo(ping.first, 1000)
                    } else if (ping.second == -1F) {
                    } else {
                        // The NaN pair emitted by catch also lands here, so the formatted NaN is
                        // shown and the later tests still run.
                        binding.tvDelay.text = String.format(ResourceErrors.decode(""), ping.second)
                        binding.tvDelayUnit.text = binding.speedometer.unit
                        binding.speedometer.speedTo(0F, 200)
                        // The needle gets its 200 ms return to zero plus a pause before the next
                        // stage begins.
                        delay(1000)

                        WifiSpeedTest.uploadSpeed()
                            .onStart {
                                binding.speedometer.unit = ResourceErrors.decode("")
                            }
                            .catch { e ->
                                // finish the upload with what it measured and go on to the download test
                                emit(Pair(BigDecimal.ZERO, BigDecimal.ONE))
                            }
                            .collect { upload ->
                                if (upload.first > BigDecimal.ZERO) {
                                    // Each sample is divided by 8 and by 1024 twice for the
                                    // needle, while the raw value is added to totalBytes.
                                    packetCount++
                                    val localSpeed = upload.first.toFloat() / 8 / 1024 / 1024
                                    totalBytes += upload.first.toDouble()
                                    binding.speedometer.speedTo(localSpeed, 1000)
                                } else if (upload.second == BigDecimal.ONE) {
                                    binding.speedometer.setSpeedAt(0F)
                                    // The average is totalBytes divided by 8 and by packetCount,
                                    // then scaled by formatSpeed.
                                    binding.tvUpload.text =
                                        formatSpeed(totalBytes / 8 / packetCount)
                                    binding.tvUploadUnit.text = binding.speedometer.unit
                                    binding.speedometer.speedTo(0F, 200)
                                    delay(1000)
                                    WifiSpeedTest.downloadSpeed()
                                        .onStart {
                                            binding.speedometer.unit = ResourceErrors.decode("")
                                        }
                                        .catch { e ->
                                            // finish the download with what it measured and show the results
                                            emit(Pair(BigDecimal.ZERO, BigDecimal.ONE))
                                        }
                                        .collect { download ->
                                            if (download.first.toDouble() > 0) {
                                                // Unlike the upload branch, this check is not
                                                // chained with an else, so one emission can both add
                                                // a final sample and end the stage.
                                                sampleCount++
                                                totalSpeed += download.first.toDouble() // 累加总速度
                                                val downSpeed =  download.first.toDouble() / 1024 / 1024
                                                binding.speedometer.speedTo(downSpeed.toFloat(), 1000)
                                            }
                                            if (download.second == BigDecimal.ONE) {
                                                binding.tvDownload.text =
                                                    formatSpeed(totalSpeed / sampleCount)
                                                binding.tvDownloadUnit.text = binding.speedometer.unit
                                                binding.speedometer.setSpeedAt(0F)
                                                averageSpeed = totalSpeed / sampleCount
                                                // The delay lets the needle settle before the screen
                                                // changes; the work runs through the view, not the
                                                // coroutine.
                                                binding.root.postDelayed({ showResults() }, 2000)
                                            }
                                        }
                                }
                            }
                    }
                }
        }
    }

    /**
     * A refusal only shows a toast; nothing is stopped or retried.
     */
    private fun onResultReady(allGranted: Boolean) {
        if (!allGranted) {
            ToastUtils.show(this, getString(R.string.home_permission_details))
        }
    }

    private fun showResults() {
        // The page may have been closed during the two-second delay, so no new screen is started
        // then.
        if (isFinishing) return

        val extras = bundleOf(
            ResourceErrors.decode("") to ResourceErrors.decode(""),
            ResourceErrors.decode("") to getString(R.string.complete_item_audio),
            ResourceErrors.decode("") to "${formatSpeed(averageSpeed)}${ResourceErrors.decode("")}",
            ResourceErrors.decode("") to getString(R.string.home_files_file)
        )
        val intent = Intent(this, CompleteActivity::class.java)
            .putExtras(extras)
        startActivity(intent)
        // Finishing removes the test screen, so going back from CompleteActivity does not return
        // to it.
        finish()
    }
}
