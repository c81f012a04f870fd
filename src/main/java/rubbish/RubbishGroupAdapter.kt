/*
 * Binds each rubbish group row: a title, a formatted size, a nested list of its files and a
 * three-state group check icon. Checking a file in the nested list, or tapping the group icon,
 * updates isStatus on the files and model.type on the group. It then has the outer adapter rebind
 * the row, which redraws the icon from model.type, and posts an Event. The expandable section
 * toggles when the details view is tapped, and the arrow image changes with its expansion state.
 */
package rubbish

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ExpandableItemBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.model.RubbishFileModel
import com.pelvaria.sqsq.model.RubbishUiModel
import event.Event
import androidx.core.util.Pair
import org.greenrobot.eventbus.EventBus
import util.ResourceErrors
import util.SizeFormatter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Group check types of [RubbishUiModel.type]:
 * 1 - all files selected, 2 - some files selected, 3 - no file selected.
 */
class RubbishGroupAdapter : BaseBindingAdapter<RubbishUiModel, ExpandableItemBinding>(
    ExpandableItemBinding::inflate
) {

    private fun updateExpandIcon(holder: ExpandableItemBinding, fraction: Float, state: Int) {
        // 3: fully expanded
        if (state == 3) {
            // On full expansion every child row is notified as changed, so its check state is
            // redrawn from its model.
            holder.arrow.setImageResource(2131165410)
            holder.list.adapter?.notifyItemRangeChanged(0, holder.list.adapter?.itemCount ?: 0)
        } else {
            holder.arrow.setImageResource(2131165408)
        }
    }

    override fun bind(holder: ExpandableItemBinding, model: RubbishUiModel, position: Int) {
        holder.title.text = model.text
        holder.subtitle.text = SizeFormatter.format(model.mb).replace(ResourceErrors.decode(""), " ")
        holder.list.layoutManager = LinearLayoutManager(holder.root.context)
        val adapter = holder.list.adapter as? MultiTypeAdapter
        if (model.list != null) {
            // the child adapter's callback holds the group it was made for: reuse it for that group only
            if (adapter != null && adapter.items === model.list) {
                adapter.items = model.list!!
                adapter.notifyDataSetChanged()
            } else {
                holder.list.adapter = MultiTypeAdapter(model.list).apply {
                    register(RubbishFileModel::class.java, ItemDelegate { index, status ->
                        (items[index] as? RubbishFileModel)?.isStatus = status
                        val unselected =
                            items.firstOrNull { it is RubbishFileModel && !it.isStatus }
                        val selected =
                            items.firstOrNull { it is RubbishFileModel && it.isStatus }
                        // A list with no unselected file gives 1, one with no selected file gives
                        // 3, and anything else gives 2. With three files of which two are checked,
                        // both searches find a file, so the type is 2. An empty list gives 1.
                        model.type =
                            if (unselected == null) 1 else if (selected == null) 3 else 2
                        this@RubbishGroupAdapter.adapter.notifyItemChanged(position)
                        EventBus.getDefault().post(Event(1017, Pair(1, 1)))
                    })
                }
            }
        } else {
            holder.list.adapter = null
        }

        // Item animations are turned off so notify calls redraw rows without change animations.
        holder.list.itemAnimator = null
        holder.expandable.setOnExpansionUpdateListener { expansionFraction, state ->
            updateExpandIcon(holder, expansionFraction, state)
        }

        holder.details.setOnClickListener {
            holder.expandable.toggle()
        }
        // group check
        holder.icon.apply {
            setOnClickListener {
                // Any state other than all-selected, partial included, selects every file, while a
                // tap when all are selected clears them all; null entries are skipped.
                if (model.type != 1) {
                    model.type = 1
                    model.list?.forEach {
                        it?.apply {
                            isStatus = true
                        }
                    }
                } else {
                    model.type = 3
                    model.list?.forEach {
                        it?.apply {
                            isStatus = false
                        }
                    }
                }
                // update
                this@RubbishGroupAdapter.adapter.notifyItemChanged(position)
                EventBus.getDefault().post(Event(1017, Pair(1, 1)))
            }

            // Unknown type values fall back to the same image as type 1.
            when (model.type) {
                1 -> 2131165413
                2 -> 2131165411
                3 -> 2131165412
                else -> 2131165413
            }.let {
                setImageResource(it)
            }
        }
    }
}
