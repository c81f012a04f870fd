/*
 * The pager's read and set hooks.
 */
package com.angcyo.tablayout

/**
 * Stands for DslTabLayout's ViewPagerDelegate (com.github.angcyo:DslTabLayout, not served on Maven
 * Central): the pager side that a DslTabLayout drives.
 */
interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
