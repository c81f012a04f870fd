/*
 * Renders each VolumeUpItem with its icon resource, its name and its volume wrapped in decoded
 * prefix and suffix text, and forwards taps to the supplied listener.
 */
package app.list

import app.ui.binding.VolumeItemBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.model.VolumeUpItem
import util.ResourceErrors

class VolumeItemAdapter(
    private val clickListener: (Int, VolumeUpItem) -> Unit
) : BaseBindingAdapter<VolumeUpItem, VolumeItemBinding>(VolumeItemBinding::inflate) {
    override fun bind(holder: VolumeItemBinding, model: VolumeUpItem, position: Int) {
        holder.ivHead.setImageResource(model.icon)
        holder.tSubTitle.text = model.name
        holder.cardValue.text = ResourceErrors.decode("") + model.volume + ResourceErrors.decode("")
        // Only the title view is clickable, not the whole row; the position passed on is the one
        // captured at bind time.
        holder.tTitle.setOnClickListener {
            clickListener(position, model)
        }
    }

}
