/*
 * Holds the selected index, with -1 for none, and restyles the children.
 */
package com.angcyo.tablayout

import android.view.ViewGroup

/**
 * Stands for DslTabLayout's DslSelector (not served on Maven Central): keeps which child of a
 * ViewGroup is selected and marks the children's selected state.
 */
class DslSelector(private val parent: ViewGroup) {

    var dslSelectIndex = -1
        internal set

    /** Marks the selected child as selected and the others as not. */
    fun updateStyle() {
        for (index in 0 until parent.childCount) {
            parent.getChildAt(index).isSelected = index == dslSelectIndex
        }
    }
}
