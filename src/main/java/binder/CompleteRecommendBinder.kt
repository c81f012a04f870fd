/*
 * Fills a ShadowCardBinding from the model: the thumbnail from icon, valueText from name,
 * titleText from desc and buttonText from actionTxt.
 */
package binder

import app.ui.binding.ShadowCardBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.model.CompleteRecommend

/** The result page's recommended feature: icon, name, description and an action button that opens it. */
class CompleteRecommendBinder(
    private val onClick: (CompleteRecommend) -> Unit,
) : BaseBindingAdapter<CompleteRecommend, ShadowCardBinding>(ShadowCardBinding::inflate) {
    override fun bind(holder: ShadowCardBinding, model: CompleteRecommend, position: Int) {
        holder.buttonThumb.setImageResource(model.icon)
        holder.valueText.text = model.name
        holder.titleText.text = model.desc
        holder.buttonText.text = model.actionTxt
        // The whole card, not only the button, takes the tap.
        holder.root.setOnClickListener { onClick(model) }
    }
}
