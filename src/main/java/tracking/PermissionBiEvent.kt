/*
 * Enum with one entry, whose eventName carries the analytics event name.
 */
package tracking

/** Analytics event names of the permission library. */
enum class PermissionBiEvent(val eventName: String) {
    PERMISSION("permission")
}
