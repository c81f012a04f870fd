/*
 * Single-method interface, usable as a lambda, typed by the value the dialog returns.
 */
package callback

/** Receives the choice a dialog closed with. */
fun interface DialogCallback<T> {
    fun invoke(value: T)
}
