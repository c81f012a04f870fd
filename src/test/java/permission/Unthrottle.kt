/*
 * Clears the manager's throttle between tests by writing -1 into the Throttle's private last field
 * through reflection.
 */
package permission

import util.Throttle

/**
 * The manager outlives each test and throttles by the clock that each test restarts: a test that requests
 * permissions forgets the last request first.
 */
fun PermissionManager.forgetLastRequest() {
    Throttle::class.java.getDeclaredField("last").apply { isAccessible = true }.setLong(throttle, -1L)
}
