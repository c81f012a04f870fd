/*
 * Adds a suppressed exception through Throwable's addSuppressed, found by reflection, and supplies
 * a default Random from FallbackThreadLocalRandom. When the method lookup finds nothing,
 * addSuppressed does nothing. Both members are open so a subclass can replace either one.
 */
package app.lang

import j6.FallbackThreadLocalRandom
import kotlin.random.Random

import java.lang.reflect.Method

open class SuppressionHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createDefault(): Random = FallbackThreadLocalRandom()

    // Reflective handles to Throwable's suppression methods, null when absent
    object SuppressionMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // Only the overload that takes exactly one Throwable counts, and the lookup runs once,
            // when the object is first used.
            addSuppressedMethod = throwableMethods.firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.firstOrNull { method -> method.name == "getSuppressed" }
        }

    }

}
