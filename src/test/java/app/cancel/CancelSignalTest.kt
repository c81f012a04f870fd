/*
 * Checks that cancel fires its listener only once, and that a listener set after cancel runs at
 * once: 1 + 10 gives 11.
 */
package app.cancel

import org.junit.Assert.assertEquals
import org.junit.Test

class CancelSignalTest {
    @Test
    fun cancelCallsTheListenerOnceAndALateListenerAtOnce() {
        val signal = CancelSignal()
        var calls = 0
        signal.setOnCancelListener { calls++ }
        signal.cancel()
        signal.cancel()
        assertEquals(1, calls)
        signal.setOnCancelListener { calls += 10 }
        assertEquals(11, calls)
    }
}
