/*
 * Lets a row delegate work with a generated binding. onCreateViewHolder inflates one through the
 * given function and wraps it in Holder. onBindViewHolder then passes that binding, the item and
 * the row's position to bind.
 */
package base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewDelegate

/** A MultiType row delegate over a view binding: subclasses fill the row in [bind]. */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : ItemViewDelegate<T, BaseBindingAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /**
     * Attach is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): Holder<VB> =
        Holder(inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, item: T) {
        /**
         * The position is read at bind time; listeners that capture it keep that value.
         */
        bind(holder.binding, item, holder.bindingAdapterPosition)
    }

    abstract fun bind(holder: VB, model: T, position: Int)
}
