/*
 * Feeds Kotlin's Random from the current thread's ThreadLocalRandom.
 */
package api24

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * Random over ThreadLocalRandom, there from API 24 (kotlin's PlatformThreadLocalRandom, internal
 * in the standard library).
 */
class PlatformThreadLocalRandom : Random() {
    /**
     * Keeps the top bitCount bits of one int, so 8 gives 0..255; for 0 the shift wraps to none and
     * the mask clears everything, giving 0.
     */
    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount).and(-bitCount shr 31)
}
