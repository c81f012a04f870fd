/*
 * A row delegate built on plain views rather than BaseBindingAdapter. Holder finds icon and name
 * once, when the row is created from item_complete_tools_term. Each bind fills those views and
 * sets the click target.
 */
package binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.CompleteItem

/** A tool row on the result page: icon and name; a tap opens the tool. */
class CompleteItemBinder(
    private val onClick: (CompleteItem) -> Unit,
) : ItemViewDelegate<CompleteItem, CompleteItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivIcon)
        val name: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_complete_tools_term, parent, false))

    override fun onBindViewHolder(holder: Holder, item: CompleteItem) {
        holder.icon.setImageResource(item.icon)
        holder.name.text = item.name
        // Set on every bind, so a recycled row reports the item now shown rather than an earlier
        // one.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
