/*
 * Shows the header's volume value as a percentage, so a volume of 40 renders as "40%".
 */
package app.list

import app.ui.binding.AnimatedCardBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.model.VolumeUpHeader

class VolumeHeaderAdapter : BaseBindingAdapter<VolumeUpHeader, AnimatedCardBinding>(AnimatedCardBinding::inflate) {
    override fun bind(holder: AnimatedCardBinding, model: VolumeUpHeader, position: Int) {
        holder.tvLan.text = "${model.volume}%"
    }

}
