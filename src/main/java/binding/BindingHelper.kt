package binding

import android.os.Handler

class BindingHelper<VB : c1.a_2> {

    companion object {
        @JvmStatic
        fun BindingHelper<*>.getHandler(): Handler = throw NullPointerException()

        @JvmStatic
        fun BindingHelper<*>.bind(binding: c1.a_2): Unit = throw NullPointerException()
    }
}
