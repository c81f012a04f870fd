package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Stands for cachapa's ExpandableLayout (net.cachapa:expandablelayout, not served on Maven Central):
 * a FrameLayout that shows or hides its children and reports its expansion to a listener.
 * This stand-in expands and collapses at once, without animation; it starts collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var listener: OnExpansionUpdateListener? = null

    var expansion = 0f
        private set

    var state = COLLAPSED
        private set

    val isExpanded: Boolean
        get() = state == EXPANDING || state == EXPANDED

    /**
     * The el_expanded attribute, which the real layout reads from attrs, is ignored here, so the
     * layout always starts collapsed and hidden.
     */
    init {
        visibility = GONE
    }

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    fun expand() = setExpansion(1f)

    fun collapse() = setExpansion(0f)

    private fun setExpansion(expansion: Float) {
        this.expansion = expansion
        // The state never passes through EXPANDING or COLLAPSING here; the real layout reports
        // those states while it animates.
        state = if (expansion == 0f) COLLAPSED else EXPANDED
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        listener?.onExpansionUpdate(expansion, state)
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }
}
