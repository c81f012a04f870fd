/*
 * Lambda-friendly factory that maps labels of type T to the replacement dialog.
 */
package callback

import dialog.DynamicDialogFragment

/** Builds the dialog shown after a denial, in place of the default one. */
fun interface CustomRationaleFactory<T> {
    fun create(permissionLabels: T): DynamicDialogFragment
}
