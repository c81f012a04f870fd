/*
 * Builds ViewPager2 FragmentStateAdapters with a fixed page count. The activity extensions pass
 * the activity's supportFragmentManager and lifecycle to createAdapterForBlock, which returns an
 * adapter that asks the block for the page at each position. The array variant gives one page per
 * element.
 */
package app.recycler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

fun FragmentActivity.createAdapter(
    count: Int,
    cacheAll: Boolean,
    block: (Int) -> Fragment
): FragmentStateAdapter {
    return createAdapterForBlock(supportFragmentManager, lifecycle, count, cacheAll, block)
}

fun FragmentActivity.createAdapterFromArray(
    fragments: Array<Fragment>,
    cacheAll: Boolean = false
): FragmentStateAdapter {
    // The page count is the array size, and each position returns the array element at that index.
    return createAdapter(fragments.size, cacheAll) { fragments[it] }
}

fun createAdapterForBlock(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    count: Int,
    cacheAll: Boolean,
    block: (Int) -> Fragment
): FragmentStateAdapter {
    return object : FragmentStateAdapter(fm, lifecycle) {
        /**
         * The count is captured when the adapter is built, so later changes to the source data do
         * not change it.
         */
        override fun getItemCount(): Int {
            return count
        }

        override fun createFragment(i: Int): Fragment {
            return block(i)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Keep every page's view alive when requested
            if (cacheAll) {
                // With count 5, up to five offscreen page views are kept in the cache rather than
                // recycled.
                recyclerView.setItemViewCacheSize(count)
            }
        }
    }
}
