/*
 * Runs WifiSpeedTest.pingFlow against the loopback address and checks the pairs it emits. Ten
 * replies come first, each with -1 as its second value, and then a final pair carries the average
 * in its second value.
 */
package app.speedtest

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WifiSpeedTestTest {
    @Test
    fun pingOfThisMachineReachesEachReplyAndTheAverage() = runBlocking {
        WifiSpeedTest.pingHost = "127.0.0.1"
        // transformWhile emits each pair and stops after the first pair whose second value is not
        // -1; the timeout fails the test after 20 s.
        val figures = withTimeout(20_000) { WifiSpeedTest.pingFlow().transformWhile { emit(it); it.second == -1F }.toList() }
        assertEquals(11, figures.size)
        assertTrue(figures.dropLast(1).all { it.first >= 0F && it.second == -1F })
        assertTrue(figures.last().first == -1F && figures.last().second >= 0F)
    }
}
