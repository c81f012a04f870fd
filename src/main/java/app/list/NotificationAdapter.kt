/*
 * Binds each NotificationUIModel to a card that shows the posting app's icon, the title, the text
 * and the time, formatted with a pattern from ResourceErrors.decode. Icons are looked up through
 * PackageManager, and a bundled drawable is used when the lookup fails.
 */
package app.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import app.ui.binding.CardItemBinding
import base.BaseBindingAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.NotificationUIModel
import util.ResourceErrors
import java.text.SimpleDateFormat
import java.util.Date

class NotificationAdapter : BaseBindingAdapter<NotificationUIModel, CardItemBinding>(CardItemBinding::inflate) {


    fun loadAppIcon(context: Context, packageName: String): Drawable {
        // Any exception lands in the empty catch, including the package-not-found case and a null
        // applicationInfo hitting !!.
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                return packageInfo.applicationInfo!!.loadIcon(packageManager)
            }
        } catch (e: Exception) {
        }
        // Fall back to the bundled icon when the package can't be resolved
        return defaultIcon(context, packageName)
    }

    /**
     * packageName is unused, so every call returns the same drawable.
     */
    fun defaultIcon(context: Context, packageName: String): Drawable {
        return context.resources.getDrawable(R.drawable.default_icon)
    }

    @SuppressLint("SimpleDateFormat")
    override fun bind(holder: CardItemBinding, model: NotificationUIModel, position: Int) {
        holder.icon.setImageDrawable(
            loadAppIcon(
                holder.root.context,
                model.pkg
            )
        )

        // A new formatter is built on each bind, using the default locale; model.time is taken as
        // epoch milliseconds.
        val formatter = SimpleDateFormat(
            ResourceErrors.decode("")
        )

        holder.caption.text = model.title
        holder.subtitle.text = model.text
        holder.title.text = formatter.format(Date(model.time))
    }

}
