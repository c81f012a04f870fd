/*
 * Selection always goes through setCurrentItem: every observer hears of it, even a reselect, but
 * the pager moves only on a change, and scroll callbacks are ignored.
 */
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Stands for angcyo's DslTabLayout (com.github.angcyo:DslTabLayout, not served on Maven Central):
 * a row of tab views declared as its children. A click on a tab selects it, tells the observers
 * and the ViewPagerDelegate; the pager's callbacks select the tab back. No indicator is drawn.
 */
class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val dslSelector = DslSelector(this)

    private var viewPagerDelegate: ViewPagerDelegate? = null
    private val observers = mutableListOf<(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (index in 0 until childCount) {
            getChildAt(index).setOnClickListener { setCurrentItem(index, fromUser = true) }
        }
        if (childCount > 0 && dslSelector.dslSelectIndex < 0) {
            dslSelector.dslSelectIndex = 0
            dslSelector.updateStyle()
        }
    }

    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        observers.add(action)
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        setCurrentItem(delegate.onGetCurrentItem(), fromUser = false)
    }

    fun setCurrentItem(index: Int, fromUser: Boolean = true) {
        val from = dslSelector.dslSelectIndex
        val reselect = from == index
        dslSelector.dslSelectIndex = index
        dslSelector.updateStyle()
        observers.forEach { it(from, index, reselect, fromUser) }
        if (!reselect) viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
    }

    fun onPageScrollStateChanged(state: Int) = Unit

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    fun onPageSelected(position: Int) {
        if (position != dslSelector.dslSelectIndex) setCurrentItem(position, fromUser = false)
    }
}
