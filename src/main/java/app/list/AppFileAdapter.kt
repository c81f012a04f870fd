/*
 * Shows each AppFileModel as a row with its icon, its name and a check or empty mark, and passes
 * row taps with their position to the supplied listener, without changing any state itself.
 */
package app.list

import app.ui.binding.IconTextBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel

class AppFileAdapter(
    private val clickListener: (Int, AppFileModel) -> Unit,
) :
    BaseBindingAdapter<AppFileModel, IconTextBinding>(IconTextBinding::inflate) {
    override fun bind(holder: IconTextBinding, model: AppFileModel, position: Int) {
        holder.iconNext.setImageDrawable(model.icon)
        holder.titleText.text = model.name
        holder.icon.setImageResource(if (model.isSelect) R.drawable.app_check else R.drawable.app_empty)
        holder.root.setOnClickListener {
            clickListener(position, model)
        }
    }

}
