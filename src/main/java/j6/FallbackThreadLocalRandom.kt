/*
 * Each thread lazily gets its own java.util.Random, so no two threads share one generator.
 */
package j6

import kotlin.random.Random

/**
 * Random over a java.util.Random kept per thread (kotlin's FallbackThreadLocalRandom, internal
 * in the standard library).
 */
class FallbackThreadLocalRandom : Random() {
    private val implStorage = ThreadLocal.withInitial { java.util.Random() }

    /**
     * Keeps the top bitCount bits of a 32-bit draw: bitCount 8 shifts right by 24. For bitCount 0
     * the mask is 0, because -0 shr 31 is 0; for bitCount 32 the mask is -1 and every bit is kept.
     */
    override fun nextBits(bitCount: Int): Int =
        implStorage.get().nextInt().ushr(32 - bitCount).and(-bitCount shr 31)
}
