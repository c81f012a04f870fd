/*
 * Mutable holder with one nullable field, unset until a caller fills it.
 */
package tracking

/** Properties of a permission event: the permission's label. */
class PermissionProperties {
    var permissionName: String? = null
}
