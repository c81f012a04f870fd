/*
 * Generic class over a ViewBinding type; its companion adds getHandler and bind extensions,
 * callable from Java as static methods.
 */
package binding

import android.os.Handler
import androidx.viewbinding.ViewBinding

class BindingHelper<VB : ViewBinding> {

    companion object {
        @JvmStatic
        fun BindingHelper<*>.getHandler(): Handler = throw NullPointerException()

        @JvmStatic
        fun BindingHelper<*>.bind(binding: ViewBinding): Unit = throw NullPointerException()
    }
}
