/*
 * Runs WifiTestActivity against a local HTTP server and a chosen ping host. WifiSpeedTest's static
 * endpoints are overwritten before each launch. The runToResults helper advances the main clock
 * while the measurements run on their own threads, until the screen starts CompleteActivity. Each
 * test breaks one stage (ping, upload or download) and checks that the later stages still produce
 * figures and that the results page still opens.
 */
package com.pelvaria.sqsq.ui.function

import android.app.Application
import app.speedtest.WifiSpeedTest
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiTestActivityTest {
    // a speed-test server on this machine: POST takes the upload; GET sends 2 MB at ~160 KB/s, so that one
    // download spans the 10 s test as on a real link (jspeedtest's back-to-back local repeats fail silently)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The request body is read in full for both methods, so the upload's bytes are consumed
        // before the reply.
        createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val get = exchange.requestMethod == "GET"
            // GET declares exactly the 2,000,000 bytes sent below. A length of -1 sends no body
            // for POST.
            exchange.sendResponseHeaders(200, if (get) 2_000_000 else -1)
            // 200 chunks of 10,000 bytes with a 60 ms pause each: about 12 seconds, roughly 166 KB
            // per second.
            exchange.responseBody.use { out -> if (get) repeat(200) { out.write(ByteArray(10_000)); out.flush(); Thread.sleep(60) } }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * The server was bound to port 0, so the real port is read back from the running server.
     */
    private val url get() = "http://127.0.0.1:${server.address.port}/file"
    private val refused = "http://127.0.0.1:1/file" // nothing listens there: the connection fails

    // starts the screen and runs it until it opens the results page
    private fun runToResults(ping: String = "127.0.0.1", upload: String = url, download: String = url): WifiTestActivity {
        // These are static fields, so they must be set before the activity is created.
        WifiSpeedTest.pingHost = ping
        WifiSpeedTest.uploadUrl = upload
        WifiSpeedTest.downloadUrl = download
        // the two permissions it asks for, granted (their names are hidden strings, here empty)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        val activity = Robolectric.setupActivity(WifiTestActivity::class.java)
        val shadow = shadowOf(activity)
        // the measurements run on their own threads; the screen's steps wait on the main clock
        repeat(2_000) {
            if (shadow.peekNextStartedActivity() == null) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
        // nextStartedActivity consumes the started intent that peekNextStartedActivity only looked
        // at.
        assertEquals(CompleteActivity::class.java.name, shadow.nextStartedActivity?.component?.className)
        return activity
    }

    @Test
    fun pingThenUploadAndDownloadOfThisMachineReachTheFigures() {
        val activity = runToResults()
        assertTrue(activity.binding.tvUpload.text.matches(Regex("[\\d,.]+")))
        assertTrue(activity.binding.tvDownload.text.matches(Regex("[\\d,.]+")))
    }

    @Test
    fun failedPingGoesOnToUploadAndDownload() {
        // The .invalid top-level domain is reserved and never resolves, so the ping fails.
        val activity = runToResults(ping = "no-such-host.invalid")
        assertTrue(activity.binding.tvUpload.text.matches(Regex("[\\d,.]+")))
        assertTrue(activity.binding.tvDownload.text.matches(Regex("[\\d,.]+")))
    }

    @Test
    fun failedUploadGoesOnToDownload() {
        assertTrue(runToResults(upload = refused).binding.tvDownload.text.matches(Regex("[\\d,.]+")))
    }

    @Test
    fun failedDownloadStillOpensResults() {
        // Reaching the results page, which runToResults asserts, is the only check.
        runToResults(download = refused)
    }
}
