/*
 * Binds ad rows to empty full-width frames; binding ignores the item.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ad.AdManager
import com.drakeet.multitype.ItemViewDelegate

/* Stands for the ad SDK's list-row binder (not rebuilt): an ad row holds an empty frame, as the SDK shows no ad. */
class AdItemBinder : ItemViewDelegate<AdManager, AdItemBinder.Holder>() {

    class Holder(view: FrameLayout) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Holder, item: AdManager) {}
}
