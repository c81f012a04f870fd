/*
 * Receives one permission name at a time from a request's result.
 */
package request

/** Told of each permission a [PermissionRequester] request settles. */
interface PermissionCallback {
    fun onResult(permission: String)
}
