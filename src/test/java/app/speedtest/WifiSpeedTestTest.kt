package app.speedtest

import android.app.Application
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiSpeedTestTest {
    // a speed-test server on this machine: POST takes the upload; GET sends 2 MB at ~160 KB/s, so that one
    // download spans the 10 s test as on a real link (jspeedtest's back-to-back local repeats fail silently)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val get = exchange.requestMethod == "GET"
            exchange.sendResponseHeaders(200, if (get) 2_000_000 else -1)
            exchange.responseBody.use { out -> if (get) repeat(200) { out.write(ByteArray(10_000)); out.flush(); Thread.sleep(60) } }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/file"

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun pingOfThisMachineReachesEachReplyAndTheAverage() = runBlocking {
        WifiSpeedTest.pingHost = "127.0.0.1"
        val figures = withTimeout(20_000) { WifiSpeedTest.pingFlow().transformWhile { emit(it); it.second == -1F }.toList() }
        assertEquals(11, figures.size)
        assertTrue(figures.dropLast(1).all { it.first >= 0F && it.second == -1F })
        assertTrue(figures.last().first == -1F && figures.last().second >= 0F)
    }

    @Test
    fun uploadThenDownloadAgainstThisMachineReachSpeeds() = runBlocking {
        WifiSpeedTest.uploadUrl = url
        WifiSpeedTest.downloadUrl = url
        val upload = withTimeout(60_000) { WifiSpeedTest.uploadSpeed().transformWhile { emit(it); it.second != BigDecimal.ONE }.toList() }
        assertTrue(upload.dropLast(1).any { it.first > BigDecimal.ZERO })
        assertEquals(Pair(BigDecimal.ZERO, BigDecimal.ONE), upload.last())
        val download = withTimeout(60_000) { WifiSpeedTest.downloadSpeed().first() }
        assertTrue(download.first > BigDecimal.ZERO)
    }
}
