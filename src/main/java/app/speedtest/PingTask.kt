/*
 * Pings one host from a new background thread and reports through a callback each reply as it
 * arrives, then either a summary or an error. The setters return the same task, so timeout and
 * count can be chained before start. start resolves the host, then loops over Pinger.ping.
 * Meanwhile it keeps the running total time, the lowest and highest reply times and the loss
 * count. From these it builds one PingSummary. The resolved address is kept in a field, so a
 * second start on the same task reuses it.
 */
package app.speedtest

import ping.PingConfig
import ping.PingReply
import ping.PingSummary
import ping.Pinger
import util.ResourceErrors
import java.net.InetAddress
import java.net.UnknownHostException

class PingTask(
) {
    private val options = PingConfig()
    private var address: InetAddress? = null
    private var host: String? = null
    private var count = 1
    private var stopped = false
    private val intervalMillis = 0

    companion object {
        /**
         * Only the host is stored here; it is not resolved until start runs on the worker thread.
         */
        fun create(host: String): PingTask = PingTask().apply {
            setHost(host)
        }
    }

    fun setTimeout(timeout: Int): PingTask {
        require(timeout >= 0) { ResourceErrors.decode("") }
        options.setTimeoutMillis(timeout)
        return this
    }

    fun setCount(count: Int): PingTask = apply {
        require(count >= 0) { ResourceErrors.decode("") }
        this.count = count
    }

    private fun setHost(host: String) {
        this.host = host
    }

    private fun resolveAddress() {
        // Resolution happens once; once address is set, later calls skip the lookup.
        if (null == address) {
            host?.let {
                address = InetAddress.getByName(it)
            }
        }
    }

    fun start(callback: PingCallback?): PingTask {
        Thread {
            try {
                resolveAddress()
            } catch (e: UnknownHostException) {
                callback!!.onError(e)
                return@Thread
            }
            if (null == address) {
                callback!!.onError(NullPointerException(ResourceErrors.decode("")))
                return@Thread
            }
            // A min or max of -1 means no good reply yet; for replies of 12 and then 8, the first
            // sets both to 12 and the second lowers min to 8.
            var totalTime = 0F
            var loss = 0L
            var min = -1F
            var max = -1F
            stopped = false
            // i counts down the pings still due, while loop counts the pings actually sent, which
            // the summary reports.
            var i = count
            var loop = 0L
            // A count of 0 keeps pinging until stopped
            while (i > 0 || count == 0) {
                val result = Pinger.ping(address, options)
                callback?.onPing(result)
                loop++
                if (result.isError()) {
                    loss++
                } else {
                    val time = result.timeTaken()
                    totalTime += time
                    if (max == -1F || time > max) max = time
                    if (min == -1F || time < min) min = time
                }
                --i
                // This is checked after the reply is tallied, so the last ping still counts in the
                // summary.
                if (stopped) {
                    break
                }
                try {
                    // With intervalMillis at 0 the pings run back to back.
                    Thread.sleep(intervalMillis.toLong())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            val summary = PingSummary(address, loop, loss, totalTime, min, max)
            callback?.onComplete(summary)
        }.start()
        return this
    }

    /**
     * Every method is called on the worker thread, not on the thread that called start.
     */
    interface PingCallback {
        fun onPing(result: PingReply)
        fun onError(e: Exception)
        fun onComplete(summary: PingSummary)
    }
}
