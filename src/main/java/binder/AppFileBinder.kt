/*
 * Binds an app model to its row: the icon, the name, and a checked or empty box from isSelect.
 */
package binder

import app.ui.binding.ImageTextRowBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel

/** An app row with a check box; a tap reports the row and whether it was selected before. */
class AppFileBinder(
    private val onToggle: (Int, Boolean) -> Unit,
) : BaseBindingAdapter<AppFileModel, ImageTextRowBinding>(ImageTextRowBinding::inflate) {
    override fun bind(holder: ImageTextRowBinding, model: AppFileModel, position: Int) {
        holder.iconThumb.setImageDrawable(model.icon)
        holder.titleText.text = model.name
        holder.checkIcon.setImageResource(if (model.isSelect) R.drawable.app_check else R.drawable.app_empty)
        // isSelect is read when the row is tapped, position when it is bound; the callback decides
        // what to change.
        holder.root.setOnClickListener { onToggle(position, model.isSelect) }
    }
}
