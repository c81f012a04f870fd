/*
 * required returns a new array on each call, with the same two storage permissions as
 * PermissionGroups.STORAGE.
 */
package common

import android.Manifest

/** The permissions the clean tab asks for when it is first shown: storage, to scan for junk. */
object AppPermissions {
    fun required(): Array<String> =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
