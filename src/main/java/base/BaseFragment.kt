/*
 * Each fragment inflates the binding its subclass names by calling that class's static
 * three-argument inflate through reflection. It returns the binding's root as the fragment's view.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** The tabs' base: inflates the view binding named by the generic argument as the fragment's view. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Boolean::class.javaPrimitiveType matches the primitive boolean parameter; false is
        // passed because the fragment manager attaches the view.
        binding = bindingClass<VB>(javaClass, BaseFragment::class.java)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    /** Returns true when the fragment handled back itself. */
    open fun onBackPressed(): Boolean = false
}
