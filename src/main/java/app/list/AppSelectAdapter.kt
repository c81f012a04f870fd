/*
 * Lists apps with a toggle icon. Tapping a row flips the model's isSelect and keeps a JSON array
 * of package names in the default MMKV store in step with it. The package is removed from the
 * array when the row becomes selected and appended when it becomes unselected.
 */
package app.list

import android.text.TextUtils
import android.widget.Toast
import app.ui.binding.ImageTextItemBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import util.ResourceErrors

class AppSelectAdapter :
    BaseBindingAdapter<AppFileModel, ImageTextItemBinding>(ImageTextItemBinding::inflate) {
    override fun bind(holder: ImageTextItemBinding, model: AppFileModel, position: Int) {
        holder.leftTopIcon.setImageDrawable(model.icon)
        holder.title.text = model.name
        holder.rightIcon.setImageResource(if (model.isSelect) R.drawable.unselect else R.drawable.select)
        holder.root.setOnClickListener {
            // Any failure, such as stored text that is not a JSON array, is caught and only
            // printed; the flip of isSelect made before it remains.
            runCatching {
                model.isSelect = !model.isSelect
                adapter.notifyItemChanged(position)
                val pkg = model.pkg
                val kv = MMKV.defaultMMKV()
                val whiteListed = kv.getString(ResourceErrors.decode(""), "")
                if (model.isSelect) {
                    // With nothing stored there is nothing to remove, so the store is not written
                    // and no toast is shown.
                    if (!TextUtils.isEmpty(whiteListed)) {
                        val jsonArray = JSONArray(whiteListed)
                        if (jsonArray.length() > 0) {
                            // Walk backwards so removals don't shift entries not yet visited
                            for (index in jsonArray.length() - 1 downTo 0) {
                                // Every matching entry is removed: for example, ["a","b","a"] with
                                // pkg "a" visits indices 2, 1 and 0 and leaves ["b"].
                                if (jsonArray.get(index) == pkg) {
                                    jsonArray.remove(index)
                                }
                            }
                            kv.putString(
                                ResourceErrors.decode(""),
                                jsonArray.toString()
                            )
                            Toast.makeText(
                                holder.root.context,
                                "${model.name}${ResourceErrors.decode("")}",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } else {
                    // A missing or empty stored value starts a fresh array, and pkg is appended
                    // without checking whether it is already present.
                    val jsonArray = if (TextUtils.isEmpty(whiteListed)) JSONArray() else JSONArray(whiteListed)
                    jsonArray.put(pkg)
                    kv.putString(ResourceErrors.decode(""), jsonArray.toString())
                    Toast.makeText(
                        holder.root.context,
                        "${model.name}${ResourceErrors.decode("")}",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }.onFailure {
                it.printStackTrace()
            }
        }
    }


}
