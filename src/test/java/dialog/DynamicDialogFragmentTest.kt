/*
 * Exercises DynamicDialogFragment built through DialogBuilder and MessageBuilder. The tests cover
 * the shown title, messages and buttons, which Sentiment each button reports, the checkbox gate on
 * the positive button, Parcel round trips of DialogUiModel, and image messages. Every dialog is
 * shown on one FragmentActivity, and its dismiss or builder callback appends to the shared results
 * list. Each click is followed by idling the main looper so the callback has run before the
 * assertions.
 */
package dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.Parcel
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.model.message.DialogCheckBoxMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogImageMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogTextMessageUiModel
import com.pelvaria.sqsq.R
import dialog.style.DialogButtonColor
import dialog.style.Polarity
import dialog.style.Sentiment
import dialog.style.Tint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DynamicDialogFragmentTest {
    /**
     * JUnit builds a fresh instance for every test, so each test gets its own activity and an
     * empty results list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val results = mutableListOf<Sentiment>()

    private fun show(messages: MessageBuilder): DynamicDialogFragment {
        val dialog = DialogBuilder.create("Title").setMessageBuilder(messages)
            .setPositiveButtonText("Yes").setNegativeButtonText("No").build() as DynamicDialogFragment
        dialog.setDismissCallback { results.add(it) }
        return open(dialog)
    }

    private fun open(dialog: DynamicDialogFragment): DynamicDialogFragment {
        // Showing commits the fragment asynchronously; idling creates the view that requireView
        // needs.
        dialog.show(activity.supportFragmentManager, "test")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /**
     * The parcel is rewound to 0 between writing and reading, and recycled once the copy has been
     * made.
     */
    private fun parcel(model: DialogUiModel): DialogUiModel {
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return DialogUiModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * Null for any drawable that is not a GradientDrawable, or one with no color list.
     */
    private fun color(drawable: Drawable?) = (drawable as? GradientDrawable)?.color?.defaultColor

    private fun click(dialog: DynamicDialogFragment, id: Int) {
        dialog.requireView().findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsModelAndReportsEachButton() {
        val dialog = show(MessageBuilder.create().addMessage("first").addLinkMessage("second"))
        val view = dialog.requireView()
        assertEquals("Title", view.findViewById<TextView>(R.id.dialog_title).text.toString())
        val messages = view.findViewById<LinearLayout>(R.id.dialog_message_container)
        // A link message is also shown as a TextView in the container, in the order it was added.
        assertEquals(listOf("first", "second"), (0 until messages.childCount).map { (messages.getChildAt(it) as TextView).text.toString() })
        assertEquals("Yes", view.findViewById<Button>(R.id.dialog_positive_button).text.toString())
        assertEquals("No", view.findViewById<Button>(R.id.dialog_negative_button).text.toString())
        click(dialog, R.id.dialog_positive_button)
        // Both the negative button and the close image report NEGATIVE.
        click(show(MessageBuilder.create()), R.id.dialog_negative_button)
        click(show(MessageBuilder.create()), R.id.dialog_close_image_button)
        assertEquals(listOf(Sentiment.POSITIVE, Sentiment.NEGATIVE, Sentiment.NEGATIVE), results)
    }

    @Test
    fun checkBoxHoldsPositiveUntilChecked() {
        val messages = MessageBuilder.create()
        // The checkbox message is added straight to the messages list; its tint is set on
        // checkBoxOption.
        messages.messages.add(DialogCheckBoxMessageUiModel("I agree").apply { checkBoxOption = Tint.GREEN })
        val dialog = show(messages)
        click(dialog, R.id.dialog_positive_button)
        // While the box is unchecked, positive reports nothing, leaves the dialog added, and shows
        // a toast.
        assertTrue(results.isEmpty() && dialog.isAdded)
        assertEquals("请先同意隐私政策和用户服务协议", ShadowToast.getTextOfLatestToast())
        dialog.requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        click(dialog, R.id.dialog_positive_button)
        assertEquals(listOf(Sentiment.POSITIVE), results)
    }

    @Test
    fun parcelKeepsTextMessageAndLaterFields() {
        // Checks that a field written after the message list still reads back, so the list's
        // parcel format keeps later fields in line.
        val back = parcel(DialogUiModel().apply { messageUiModels = listOf(DialogTextMessageUiModel("hi")); checked = true })
        assertEquals("hi", (back.messageUiModels.single() as DialogTextMessageUiModel).message)
        assertTrue(back.checked)
    }

    @Test
    fun parcelKeepsButtonOption() {
        assertEquals(Polarity.NEGATIVE, parcel(DialogUiModel().apply { buttonOption = Polarity.NEGATIVE }).buttonOption)
    }

    @Test
    fun parcelKeepsPositiveButtonStyle() {
        val buttons = DialogButtonUiModel().apply { positiveButtonStyleOption = DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_RED }
        val back = parcel(DialogUiModel().apply { buttonUiModel = buttons })
        assertEquals(DialogButtonColor.FRAMEWORK_DIALOG_POSITIVE_RED, back.buttonUiModel?.positiveButtonStyleOption)
    }

    @Test
    fun builderCallbackHearsTheChoice() {
        // setCallback on the builder reports the same Sentiment as setDismissCallback does.
        val dialog = open(DialogBuilder.create("Title").setCallback { results.add(it) }.build() as DynamicDialogFragment)
        click(dialog, R.id.dialog_negative_button)
        assertEquals(listOf(Sentiment.NEGATIVE), results)
    }

    @Test
    fun eachImageMessageShowsItsOwnImage() {
        val messages = MessageBuilder.create()
        // Two different background drawables, so a shared or reused image view would give two
        // equal colors.
        messages.messages.add(DialogImageMessageUiModel(R.drawable.framework_ui_dialog_positive_red_button_bg))
        messages.messages.add(DialogImageMessageUiModel(R.drawable.framework_ui_dialog_positive_green_button_bg))
        val container = show(messages).requireView().findViewById<LinearLayout>(R.id.dialog_message_container)
        val colors = (0 until container.childCount).map { color(container.getChildAt(it).findViewById<ImageView>(R.id.dialog_image_message).drawable) }
        // Each image keeps its own drawable, compared by the fill color of its GradientDrawable.
        assertEquals(listOf(0xFFE53935.toInt(), 0xFF43A047.toInt()), colors)
    }
}
