package app.speedtest

import android.util.Log
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import logcat.logcat
import p5.c_2
import ping.PingReply
import ping.PingSummary
import q5.a_2
import q5.b_2
import strings.ResourceErrors

object WifiSpeedTest {

    @JvmField
    val LOG_PREFIX = ResourceErrors.decode("")

    @JvmField
    val SERVER_URL = ResourceErrors.decode("")

    @JvmField
    val LOG_TAG = ResourceErrors.decode("")

    fun pingFlow() = channelFlow<Pair<Float, Float>> {
        val ping = PingTask.create(ResourceErrors.decode(""))
            .setCount(10)
            .setTimeout(1000)
            .start2(
                object : PingTask.PingCallback {
                    override fun onPing(result: PingReply) {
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
        val socket = p5.d_2()
        socket.u(
            ResourceErrors.decode(""),
            10_000,
            1000,
            object : a_2 {
                override fun a(report: c_2) {
                    val speed = report.b()
                    trySend(Pair(speed, BigDecimal.ZERO))
                }

                override fun onCompletion(report: c_2) {
                    trySend(Pair(BigDecimal.ZERO, BigDecimal.ONE))
                }
            }
        )
        awaitClose { socket.q() }
    }.flowOn(Dispatchers.Default)

    fun uploadSpeed() = channelFlow<Pair<BigDecimal, BigDecimal>> {
        val socket = p5.d_2()
        val listener = object : b_2 {
            override fun onCompletion(report: c_2) {
                logcat { ResourceErrors.decode("") + report.b() }
                trySend(Pair(BigDecimal.ZERO, BigDecimal.ONE))
            }

            override fun onError(error: r5.c_2?, message: String?) {
                logcat { ResourceErrors.decode("") + message }
                close(Exception(message))
            }

            override fun onProgress(percent: Float, report: c_2) {
                logcat { ResourceErrors.decode("") + percent + "%" }
                logcat { ResourceErrors.decode("") + report.b() }
                trySend(Pair(report.b(), BigDecimal.ZERO))
            }

        }
        socket.i(listener)
        socket.v(
            ResourceErrors.decode(""),
            1_000_000,
            10_000
        )
        awaitClose { socket.o(listener) }
    }.flowOn(Dispatchers.Default)
}
