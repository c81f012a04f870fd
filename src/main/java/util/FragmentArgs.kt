/*
 * Returns null when the fragment has no arguments or lacks the key.
 */
package util

import androidx.fragment.app.Fragment

/** Reads one value from a fragment's arguments. */
object FragmentArgs {
    @JvmStatic
    fun getArgument(fragment: Fragment, key: String): Any? = fragment.arguments?.get(key)
}
