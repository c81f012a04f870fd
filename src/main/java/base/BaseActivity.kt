/*
 * Every screen inflates its binding by reflection. bindingClass finds the binding type the
 * subclass names, and that type's static inflate(LayoutInflater) is invoked. Back presses go
 * through interceptBackPress first.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The screens' base: inflates the view binding named by the generic argument and shows it.
 * Hooks: [initStatusBar] after the content is set, [interceptBackPress] before back is handled.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class must declare a static inflate(LayoutInflater), so invoke is called
        // with a null receiver.
        binding = bindingClass<VB>(javaClass, BaseActivity::class.java)
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        initStatusBar()
    }

    /** Sets up the status bar (ImmersionBar) once the content is shown. */
    open fun initStatusBar() {}

    /** Returns true when the screen handled back itself. */
    open fun interceptBackPress(): Boolean = false

    override fun onBackPressed() {
        if (!interceptBackPress()) super.onBackPressed()
    }

    /** Closes the screen when [finish] is true. */
    fun finishPage(finish: Boolean) {
        if (finish) finish()
    }
}
