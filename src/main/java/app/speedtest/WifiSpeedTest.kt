/*
 * Wraps the ping, download and upload measurements as flows; each collection starts a fresh run.
 * Every value is a Pair whose second part marks the kind of value. The ping flow sends a reply
 * time paired with -1, then -1 paired with the average. The speed flows send a rate in bits per
 * second paired with 0, then 0 paired with 1 when done. Any error closes the flow with an
 * exception, which reaches the collector.
 */
package app.speedtest

import android.util.Log
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import logcat.logcat
import fr.bmartel.speedtest.SpeedTestReport
import fr.bmartel.speedtest.SpeedTestSocket
import fr.bmartel.speedtest.inter.IRepeatListener
import fr.bmartel.speedtest.inter.ISpeedTestListener
import fr.bmartel.speedtest.model.SpeedTestError
import ping.PingReply
import ping.PingSummary
import util.ResourceErrors

object WifiSpeedTest {

    @JvmField
    val LOG_PREFIX = ResourceErrors.decode("")

    @JvmField
    val SERVER_URL = ResourceErrors.decode("")

    @JvmField
    val LOG_TAG = ResourceErrors.decode("")

    // The test servers: settings, so that a run can point them at a server of its own
    @JvmField
    var pingHost = ResourceErrors.decode("")

    @JvmField
    var downloadUrl = ResourceErrors.decode("")

    @JvmField
    var uploadUrl = ResourceErrors.decode("")

    /**
     * Ten pings with a timeout of 1000 ms each. The summary does not close the channel, so the
     * flow stays open until the collector cancels or an error closes it.
     */
    fun pingFlow() = channelFlow<Pair<Float, Float>> {
        val ping = PingTask.create(pingHost)
            .setCount(10)
            .setTimeout(1000)
            .start(
                object : PingTask.PingCallback {
                    override fun onPing(result: PingReply) {
                        // trySend never suspends in the callback thread; it returns a failure
                        // instead of waiting if the channel cannot take the value.
                        trySend(Pair(result.timeTaken(), -1F))
                    }

                    override fun onError(error: Exception) {
                        Log.d(ResourceErrors.decode(""), ResourceErrors.decode("") + error)
                        close(error)
                    }

                    override fun onComplete(summary: PingSummary) {
                        trySend(Pair(-1F, summary.averageTime()))
                    }
                })
        logcat { ResourceErrors.decode("") + ping + "]" }
        awaitClose()
    }

    fun downloadSpeed() = channelFlow<Pair<BigDecimal, BigDecimal>> {
        val socket = SpeedTestSocket()
        // a failed download ends the repeat without onCompletion: end the flow with the error
        socket.addSpeedTestListener(object : ISpeedTestListener {
            override fun onCompletion(report: SpeedTestReport) {}
            override fun onProgress(percent: Float, report: SpeedTestReport) {}
            override fun onError(error: SpeedTestError?, message: String?) {
                close(Exception(message))
            }
        })
        // Repeats downloads for a 10_000 ms window and reports about every 1000 ms, so roughly ten
        // rate values come before completion.
        socket.startDownloadRepeat(
            downloadUrl,
            10_000,
            1000,
            object : IRepeatListener {
                override fun onReport(report: SpeedTestReport) {
                    val speed = report.transferRateBit
                    trySend(Pair(speed, BigDecimal.ZERO))
                }

                override fun onCompletion(report: SpeedTestReport) {
                    trySend(Pair(BigDecimal.ZERO, BigDecimal.ONE))
                }
            }
        )
        // Cancelling the collector, or closing on error, force-stops the socket's transfer.
        awaitClose { socket.forceStopTask() }
    }.flowOn(Dispatchers.Default)

    fun uploadSpeed() = channelFlow<Pair<BigDecimal, BigDecimal>> {
        val socket = SpeedTestSocket()
        // The upload reports its rate through this single listener, with progress as rate paired
        // with 0 and completion as 0 paired with 1.
        val listener = object : ISpeedTestListener {
            override fun onCompletion(report: SpeedTestReport) {
                logcat { ResourceErrors.decode("") + report.transferRateBit }
                trySend(Pair(BigDecimal.ZERO, BigDecimal.ONE))
            }

            override fun onError(error: SpeedTestError?, message: String?) {
                logcat { ResourceErrors.decode("") + message }
                close(Exception(message))
            }

            override fun onProgress(percent: Float, report: SpeedTestReport) {
                logcat { ResourceErrors.decode("") + percent + "%" }
                logcat { ResourceErrors.decode("") + report.transferRateBit }
                trySend(Pair(report.transferRateBit, BigDecimal.ZERO))
            }

        }
        socket.addSpeedTestListener(listener)
        // Uploads 1,000,000 bytes, with 10_000 ms as the time limit.
        socket.startFixedUpload(
            uploadUrl,
            1_000_000,
            10_000
        )
        // Only the listener is detached on close, so later socket callbacks no longer send into
        // the closed channel.
        awaitClose { socket.removeSpeedTestListener(listener) }
    }.flowOn(Dispatchers.Default)
}
