/*
 * Inflates every listed view binding through its generated static inflate method, called by
 * reflection, and asserts that each one produces a root view. A layout whose inflation throws
 * fails the test here, and the binding's simple name labels a null root. The inflater comes from
 * the application wrapped in an AppCompat theme, so the theme attributes used by the layouts
 * resolve.
 */
package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    // Every binding that a screen or a row uses, and those the feedback and result pages will join.
    private val bindings = listOf(
        AnimatedCardBinding::class.java, CardItemBinding::class.java, VolumeItemBinding::class.java,
        DetailScreenBinding::class.java, EditFormBinding::class.java, ExpandableItemBinding::class.java,
        IconTextBinding::class.java, ImageTextItemBinding::class.java, ImageTwoTextBinding::class.java,
        ListHeaderBinding::class.java, ListPageBinding::class.java, ListScreenBinding::class.java,
        ListToolbarBinding::class.java, LottieHeaderBinding::class.java, LottieLoadingBinding::class.java,
        MainScreenBinding::class.java, CompleteScreenBinding::class.java, PagAnimBinding::class.java,
        PagAnimationBinding::class.java, PagSettingsBinding::class.java, RecyclerPageBinding::class.java,
        RecyclerToolbarBinding::class.java, ScrollCardBinding::class.java, ShadowCardBinding::class.java,
        ShadowListBinding::class.java, ShadowListFooterBinding::class.java, ShadowStatsBinding::class.java,
        ShadowTextBinding::class.java, SpeedometerBinding::class.java, TabPagerBinding::class.java,
        TextItemBinding::class.java, WebViewBinding::class.java,
    )

    @Test
    fun everyUsedBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat
        )
        val inflater = LayoutInflater.from(context)
        for (type in bindings) {
            // The third parameter type must be the primitive boolean; Boolean::class.java names
            // the boxed class, and getMethod would not find the method.
            val inflate = type.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            // A null receiver works because inflate is static; a null parent with attachToParent
            // false returns the inflated root unattached.
            val binding = inflate.invoke(null, inflater, null, false) as ViewBinding
            assertNotNull(type.simpleName, binding.root)
        }
    }
}
