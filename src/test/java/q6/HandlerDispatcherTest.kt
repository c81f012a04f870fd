/*
 * Checks that the Main dispatcher runs coroutines on the main looper and that delay follows the
 * looper's clock, so Robolectric's paused looper controls both the start and the resume.
 */
package q6

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HandlerDispatcherTest {
    @Test
    fun runsBlocksAndDelaysOnTheMainLooper() {
        val seen = mutableListOf<String>()
        CoroutineScope(Main!!).launch {
            seen += "start " + (Looper.myLooper() == Looper.getMainLooper())
            delay(1000)
            seen += "after delay"
        }
        // Nothing has run at launch: the block is posted to the looper, not run inline.
        assertEquals(emptyList<String>(), seen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("start true"), seen)
        // delay(1000) resumes only once the looper's clock has moved on by that full second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf("start true", "after delay"), seen)
    }
}
