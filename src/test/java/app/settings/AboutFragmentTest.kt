/*
 * Checks AboutFragment from end to end. It covers the version line and the cleaned total stored
 * under KEY_CLEANED_SIZE, which is split into a number and a unit across two text views. It also
 * covers the four links to their activities and the feedback form that leads to a mail intent. The
 * total is written through the of(...) delegate so the fragment reads the same stored value, and a
 * posted event makes it refresh. The intents returned by assertEachOpens feed the later checks, so
 * the order of the links matters.
 */
package app.settings

import ui.home.assertEachOpens
import androidx.fragment.app.FragmentActivity
import android.content.Intent
import app.legal.LegalUrls
import com.pelvaria.sqsq.ui.WebViewActivity
import com.pelvaria.sqsq.ui.clean.terms.JunkCleanActivity
import com.pelvaria.sqsq.ui.me.FeedbackActivity
import event.Event
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.PermissionManager
import permission.forgetLastRequest
import prefs.KEY_CLEANED_SIZE
import prefs.of
import util.ResourceErrors
import util.SizeFormatter

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @Test
    fun showsTheCleanedTotalAndOpensItsPages() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ResourceErrors.decode(""))
        // Assigning to this local delegated property writes the stored value that the fragment
        // reads.
        var cleaned by of(0L, KEY_CLEANED_SIZE) // as JunkClean records it
        // 3L shl 30 is 3 × 2^30 bytes, which is 3 GiB.
        cleaned = 3L shl 30
        val fragment = AboutFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        assertTrue(b.codeText.text.endsWith("1.0")) // the manifest's versionName
        fun assertShows(total: Long) {
            // SizeFormatter.format returns one string; after the split, part 0 must match
            // detailText and part 1 must match statusText.
            val parts = SizeFormatter.format(total).split(ResourceErrors.decode(""))
            assertEquals(parts[0], b.detailText.text.toString())
            assertEquals(parts[1], b.statusText.text.toString())
        }
        assertShows(3L shl 30)
        // 5L shl 20 is 5 MiB; the event posted below prompts the fragment to show the new value.
        cleaned = 5L shl 20
        EventBus.getDefault().post(Event<Any, Any>(1011))
        assertShows(5L shl 20)

        PermissionManager.getInstance().forgetLastRequest()
        val links = listOf(
            b.captionText to JunkCleanActivity::class.java,
            b.dateText to FeedbackActivity::class.java,
            b.timeText to WebViewActivity::class.java,
            b.nameText to WebViewActivity::class.java,
        )
        val opened = assertEachOpens(app, links)
        // The last two intents open the web pages, and every extra of each is read as a string, so
        // the URL is found whatever key carries it.
        val urls = opened.drop(2).map { i -> i.extras!!.keySet().map { i.extras!!.getString(it) } }
        assertTrue(LegalUrls.userAgreementUrl(app) in urls[0])
        assertTrue(LegalUrls.privacyPolicyUrl(app) in urls[1])

        // the feedback form hands what was written to a mail app, then closes
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, opened[1]).setup().get()
        // The form is built from opened[1], the intent the second link started, so it starts just
        // as the About page opens it.
        feedback.binding.editName.setText("me@example.com")
        feedback.binding.editNum1.setText("works well")
        feedback.binding.editNum2.setText("Ann")
        feedback.binding.editLabel.performClick()
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail body is the three fields joined by newlines, in the order they were filled.
        assertEquals("me@example.com\nworks well\nAnn", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
    }
}
