/*
 * One-method contract that an implementer answers with the app's startup state.
 */
package state

/** Tells the ad SDK whether the app has finished starting. */
interface ReadyProvider {
    fun isReady(): Boolean
}
