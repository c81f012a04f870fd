/*
 * Checks clampLast(start, end, step), which returns the last value a progression reaches, and
 * checks that a step of zero is refused.
 */
package app.lang

import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressionKtTest {
    @Test
    fun clampLastGivesTheLastValueReached() {
        // Steps of 4 from 1 give 1, 5 and 9; the next value, 13, would pass 10.
        assertEquals(9, clampLast(1, 10, 4))
        assertEquals(10, clampLast(1, 10, 3))
        assertEquals(2, clampLast(10, 1, -4))
        assertEquals(0, clampLast(5, 0, 1))
    }

    @Test(expected = IllegalArgumentException::class)
    fun clampLastRefusesStepZero() {
        clampLast(1, 10, 0)
    }
}
