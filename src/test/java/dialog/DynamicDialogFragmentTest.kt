package dialog

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.custom.dynamic.uicomponents.model.message.DialogCheckBoxMessageUiModel
import com.pelvaria.sqsq.R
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
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val results = mutableListOf<Sentiment>()

    private fun show(messages: MessageBuilder): DynamicDialogFragment {
        val dialog = DialogBuilder.create("Title").setMessageBuilder(messages)
            .setPositiveButtonText("Yes").setNegativeButtonText("No").build() as DynamicDialogFragment
        dialog.setDismissCallback { results.add(it) }
        dialog.show(activity.supportFragmentManager, "test")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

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
        assertEquals(listOf("first", "second"), (0 until messages.childCount).map { (messages.getChildAt(it) as TextView).text.toString() })
        assertEquals("Yes", view.findViewById<Button>(R.id.dialog_positive_button).text.toString())
        assertEquals("No", view.findViewById<Button>(R.id.dialog_negative_button).text.toString())
        click(dialog, R.id.dialog_positive_button)
        click(show(MessageBuilder.create()), R.id.dialog_negative_button)
        click(show(MessageBuilder.create()), R.id.dialog_close_image_button)
        assertEquals(listOf(Sentiment.POSITIVE, Sentiment.NEGATIVE, Sentiment.NEGATIVE), results)
    }

    @Test
    fun checkBoxHoldsPositiveUntilChecked() {
        val messages = MessageBuilder.create()
        messages.messages.add(DialogCheckBoxMessageUiModel("I agree").apply { checkBoxOption = Tint.GREEN })
        val dialog = show(messages)
        click(dialog, R.id.dialog_positive_button)
        assertTrue(results.isEmpty() && dialog.isAdded)
        assertEquals("请先同意隐私政策和用户服务协议", ShadowToast.getTextOfLatestToast())
        dialog.requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = true
        click(dialog, R.id.dialog_positive_button)
        assertEquals(listOf(Sentiment.POSITIVE), results)
    }
}
