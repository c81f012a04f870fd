/*
 * Watches a RecyclerView adapter and passes the checkEmpty callback whether the adapter has no
 * items after every full change, insertion or removal; it gets these events only after it is
 * registered on the adapter.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

class EmptyStateObserver(@JvmField val adapter: RecyclerView.Adapter<*>, @JvmField val checkEmpty: (Boolean) -> Unit) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        super.onChanged()
        checkEmpty(isEmpty())
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        checkEmpty(isEmpty())
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        checkEmpty(isEmpty())
    }

    /**
     * Reads the adapter's item count when called, so the flag reflects the state after the change.
     */
    fun isEmpty() = adapter.itemCount == 0
}
