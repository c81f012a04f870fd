/*
 * Resolves the title resource to text, passes it with the messages to DialogBuilder and casts the
 * built dialog. The cast throws ClassCastException if build gives any other type.
 */
package helper

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import dialog.DialogBuilder
import dialog.DynamicDialogFragment
import dialog.MessageBuilder

/** Builds the default permission dialog: a title, the messages and the layout's two buttons. */
object DialogHelper {
    @JvmStatic
    fun createDialog(activity: FragmentActivity, @StringRes title: Int, messages: MessageBuilder): DynamicDialogFragment =
        DialogBuilder.create(activity.getString(title)).setMessageBuilder(messages).build() as DynamicDialogFragment
}
