/*
 * Binds one junk file model to a badge row and reports check taps upward.
 */
package rubbish

import app.ui.binding.BadgeItemBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.RubbishFileModel
import util.SizeFormatter

/** A junk file row inside its group: name, size and a check box that reports (index, checked). */
class ItemDelegate(
    private val onCheck: (Int, Boolean) -> Unit,
) : BaseBindingAdapter<RubbishFileModel, BadgeItemBinding>(BadgeItemBinding::inflate) {
    override fun bind(holder: BadgeItemBinding, model: RubbishFileModel, position: Int) {
        holder.title.text = model.name
        // Turns the formatter's separator into a space, so 1.5#KB shows as 1.5 KB.
        holder.subtitle.text = SizeFormatter.format(model.size).replace(SizeFormatter.SEPARATOR, " ")
        holder.badge.setImageResource(
            if (model.isStatus) R.drawable.max_ic_checkbox_selected else R.drawable.max_ic_checkbox
        )
        holder.badge.setOnClickListener {
            // The row only reports the wanted state: the caller must flip isStatus and rebind. The
            // position passed is the one captured at bind time.
            onCheck(position, !model.isStatus)
        }
    }
}
