/*
 * Binds each plain string straight into the row's title text, with no click handling.
 */
package app.list

import app.ui.binding.TextItemBinding
import base.BaseBindingAdapter

class TitleAdapter : BaseBindingAdapter<String, TextItemBinding>(TextItemBinding::inflate) {
    override fun bind(holder: TextItemBinding, model: String, position: Int) {
        holder.title.text = model

    }

}
