/*
 * Fills the header row: urlText shows value and titleText shows desc.
 */
package binder

import app.ui.binding.ImageTwoTextBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.model.CompleteHeader

/** The result page's header row: the figure and what it means. */
class CompleteHeaderBinder :
    BaseBindingAdapter<CompleteHeader, ImageTwoTextBinding>(ImageTwoTextBinding::inflate) {
    override fun bind(holder: ImageTwoTextBinding, model: CompleteHeader, position: Int) {
        holder.urlText.text = model.value
        holder.titleText.text = model.desc
    }
}
