package rubbish

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ExpandableItemBinding
import base.BaseBindingDelegate
import com.pelvaria.sqsq.model.RubbishFileModel
import com.pelvaria.sqsq.model.RubbishUiModel
import event.RxMessage
import j0.d_2
import k7.c_2
import strings.ResourceErrors
import util.SizeFormatter
import x3.e_2

/**
 * Group check types of [RubbishUiModel.type]:
 * 1 - all files selected, 2 - some files selected, 3 - no file selected.
 */
class RubbishGroupAdapter : BaseBindingDelegate<RubbishUiModel, ExpandableItemBinding>(
    ExpandableItemBinding::inflate
) {

    private fun updateExpandIcon(holder: ExpandableItemBinding, fraction: Float, state: Int) {
        // 3: fully expanded
        if (state == 3) {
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
        val adapter = holder.list.adapter as? e_2
        if (model.list != null) {
            if (adapter != null) {
                adapter.i(model.list!!)
                adapter.notifyDataSetChanged()
            } else {
                holder.list.adapter = e_2(model.list).apply {
                    g(RubbishFileModel::class.java, ItemDelegate { index, status ->
                        (c()[index] as? RubbishFileModel)?.isStatus = status
                        val unselected =
                            c().firstOrNull { it is RubbishFileModel && !it.isStatus }
                        val selected =
                            c().firstOrNull { it is RubbishFileModel && it.isStatus }
                        model.type =
                            if (unselected == null) 1 else if (selected == null) 3 else 2
                        this@RubbishGroupAdapter.adapter.notifyItemChanged(position)
                        c_2.c().k(RxMessage(1017, d_2(1, 1)))
                    })
                }
            }
        } else {
            holder.list.adapter = null
        }

        holder.list.itemAnimator = null
        holder.expandable.setOnExpansionUpdateListener { expansionFraction, state ->
            updateExpandIcon(holder, expansionFraction, state)
        }

        holder.details.setOnClickListener {
            holder.expandable.g()
        }
        // group check
        holder.icon.apply {
            setOnClickListener {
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
                c_2.c().k(RxMessage(1017, d_2(1, 1)))
            }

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
