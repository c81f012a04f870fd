/*
 * Lambda-friendly factory that maps labels of type T to the dialog shown first.
 */
package callback

import dialog.DynamicDialogFragment

/** Builds the dialog shown before a request in the DIALOG display modes. */
fun interface RationaleFactory<T> {
    fun create(permissionLabels: T): DynamicDialogFragment
}
