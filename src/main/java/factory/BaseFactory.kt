/*
 * create hands out a new FallbackThreadLocalRandom on each call; subclasses override create to
 * return another Random.
 */
package factory

import j6.FallbackThreadLocalRandom
import kotlin.random.Random

/**
 * Makes the default Random; [compat.SdkGatedFactory] picks a better one where the SDK has it.
 */
open class BaseFactory {
    open fun create(): Random = FallbackThreadLocalRandom()
}
