/*
 * Lambda-friendly receiver of a list of permission names.
 */
package callback

/** Receives the permissions a request granted or denied. */
fun interface PermissionCallback {
    fun onResult(permissions: List<String>)
}
