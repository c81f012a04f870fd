/*
 * Robolectric tests of RubbishGroupAdapter, a MultiType row for a junk group that expands into a
 * nested list of files, each with its own check icon. The group's type holds its check state: the
 * tests expect 1 when every file is checked, 2 when some are and 3 when none are. Clicks change
 * the models directly, and layout() then makes the list draw rows for the new state before the
 * next lookup.
 */
package rubbish

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.RubbishFileModel
import com.pelvaria.sqsq.model.RubbishUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RubbishGroupAdapterTest {

    @Test
    fun groupCheckIsAllSomeOrNone() {
        // Both files start checked, and the group starts at type 1, the all-checked value.
        val files = List(2) { RubbishFileModel().apply { name = "f$it"; size = 10; isStatus = true } }
        val group = RubbishUiModel().apply { text = "Cache"; list = ArrayList(files); mb = 20; type = 1 }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MultiTypeAdapter(listOf(group)).apply { register(RubbishUiModel::class.java, RubbishGroupAdapter()) }
        }
        activity.setContentView(list)
        // Idles the looper, then measures and lays out the list by hand, so that new and rebound
        // rows exist as children.
        fun layout() { ShadowLooper.idleMainLooper(); list.measure(0, 0); list.layout(0, 0, 1000, 3000) }
        fun row() = list.getChildAt(0)
        fun childList() = row().findViewById<RecyclerView>(R.id.childList)
        layout()
        // Clicking details is expected to fill childList with the group's files.
        row().findViewById<View>(R.id.details).performClick()
        layout()

        // Unchecking the first file leaves one of two checked, so the group must turn to 2.
        childList().getChildAt(0).findViewById<View>(R.id.itemIcon).performClick()
        layout()
        assertEquals(listOf(false, true), files.map { it.isStatus })
        assertEquals(2, group.type)

        // From the partial state, the group icon checks every file (type 1); a second click
        // unchecks them all (type 3).
        row().findViewById<View>(R.id.icon).performClick()
        assertEquals(1, group.type)
        assertEquals(listOf(true, true), files.map { it.isStatus })
        row().findViewById<View>(R.id.icon).performClick()
        assertEquals(3, group.type)
        assertEquals(listOf(false, false), files.map { it.isStatus })
    }

    @Test
    fun rowBoundToAnotherGroupChecksThatGroup() {
        fun group(name: String) = RubbishUiModel().apply {
            text = name; list = ArrayList(List(2) { RubbishFileModel().apply { this.name = "f$it"; size = 10; isStatus = true } }); mb = 20; type = 1
        }
        // Two groups with the same files, so only the type tells which group a click reached.
        val first = group("Cache")
        val second = group("Logs")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outer = MultiTypeAdapter(listOf(first)).apply { register(RubbishUiModel::class.java, RubbishGroupAdapter()) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = outer }
        activity.setContentView(list)
        fun layout() { ShadowLooper.idleMainLooper(); list.measure(0, 0); list.layout(0, 0, 1000, 3000) }
        layout()
        // the same row now shows the second group
        outer.items = listOf(second)
        // Rebinds the same row view to the second group; the row and its nested list must drop the
        // first group, or the click below would change it.
        outer.notifyDataSetChanged()
        layout()
        list.getChildAt(0).findViewById<View>(R.id.details).performClick()
        layout()

        list.getChildAt(0).findViewById<RecyclerView>(R.id.childList).getChildAt(0).findViewById<View>(R.id.itemIcon).performClick()
        // Expecting 2 on the second group and 1 still on the first shows that the click went to
        // the group bound last.
        assertEquals(2, second.type)
        assertEquals(1, first.type)
    }
}
