/*
 * Shows one Lottie animation on a screen whose layout a subclass supplies. onCreate sets the
 * layout and asks the subclass for the view. It then plays the view on an endless loop by default
 * and lastly lets the subclass attach listeners.
 */
package animation

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** A screen that shows one looping Lottie animation: the subclass names the layout and the view. */
abstract class BaseAnimationActivity : AppCompatActivity() {

    lateinit var animationView: LottieAnimationView

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun findAnimationView(): LottieAnimationView

    abstract fun setupListeners()

    open fun setupAnimation() {
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Must run after setContentView so the view can be found, and before the two hooks below,
        // which read animationView.
        animationView = findAnimationView()
        setupAnimation()
        setupListeners()
    }
}
