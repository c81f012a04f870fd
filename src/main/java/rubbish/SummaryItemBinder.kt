/*
 * Multitype delegate for an AppListSummary header row. The holder finds its four views once,
 * binding fills them from the item, and a tap on the box passes the row's current position and the
 * item to onSelectAll.
 */
package rubbish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppListSummary

/** The summary row above an app list: title, description, count of selected apps and a select-all box. */
class SummaryItemBinder(
    private val onSelectAll: (Int, AppListSummary) -> Unit,
) : ItemViewDelegate<AppListSummary, SummaryItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvTitle)
        val desc: TextView = view.findViewById(R.id.tvDesc)
        val count: TextView = view.findViewById(R.id.tvCount)
        val check: ImageView = view.findViewById(R.id.ivCheck)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_app_list_summary, parent, false))

    override fun onBindViewHolder(holder: Holder, item: AppListSummary) {
        holder.title.text = item.title
        holder.desc.text = item.desc
        // appCount is shown as given; the binder counts nothing itself.
        holder.count.text = item.appCount.toString()
        holder.check.setImageResource(
            if (item.isSelected) R.drawable.max_ic_checkbox_selected else R.drawable.max_ic_checkbox
        )
        holder.check.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it follows later moves, but it is
            // RecyclerView.NO_POSITION (-1) once the row is no longer bound.
            onSelectAll(holder.bindingAdapterPosition, item)
        }
    }
}
