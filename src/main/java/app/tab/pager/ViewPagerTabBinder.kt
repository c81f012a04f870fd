/*
 * Binds a ViewPager2 to an optional DslTabLayout in both directions. The constructor registers the
 * binder as the pager's page-change callback and as the tab layout's pager delegate. Pager scroll
 * and selection callbacks are forwarded to the tabs, and tab selections reach onSetCurrentItem to
 * move the pager. The companion's create supplies a null smoothScroll by default.
 */
package app.tab.pager

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate
import kotlin.math.abs

/**
 * [ViewPager2] 页面和 [DslTabLayout] 绑定在一起
 */
class ViewPagerTabBinder(
    val viewPager: ViewPager2,
    val tabLayout: DslTabLayout?,
    val smoothScroll: Boolean?,
) : ViewPager2.OnPageChangeCallback(), ViewPagerDelegate {

    /**
     * Constructing the binder connects both directions, and a null tabLayout leaves only the pager
     * callback registered.
     */
    init {
        viewPager.registerOnPageChangeCallback(this)
        tabLayout?.setupViewPager(this)
    }

    override fun onSetCurrentItem(from: Int, to: Int, fromUser: Boolean, animate: Boolean) {
        // With smoothScroll null, a move from page 2 to 3 scrolls smoothly, while 2 to 5 jumps
        // directly. A non-null value applies to every move.
        if (animate) {
            // 未指定时，仅相邻页面平滑滚动
            viewPager.setCurrentItem(
                to,
                smoothScroll
                    ?: (abs(to - from) <= 1)
            )
        }
    }

    override fun onGetCurrentItem(): Int {
        return viewPager.currentItem
    }

    //<editor-fold desc="回调转发">

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.onPageSelected(position)
    }

    //</editor-fold desc="回调转发">

    companion object Companion {

        /**创建**/
        fun create(
            viewPager: ViewPager2,
            tabLayout: DslTabLayout?,
            smoothScroll: Boolean? = null,
        ): ViewPagerTabBinder = ViewPagerTabBinder(viewPager, tabLayout, smoothScroll)
    }

}
