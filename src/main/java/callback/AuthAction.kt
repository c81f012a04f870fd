/*
 * Single-method interface, so callers can pass a lambda that answers the check.
 */
package callback

/** Tells whether DEVICE_ADMIN / AUTO, which only the caller can check, is granted. */
fun interface AuthAction {
    fun isAuthorized(): Boolean
}
