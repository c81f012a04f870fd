/*
 * Tests SummaryItemBinder, a MultiType row that shows an AppListSummary's count and a check icon.
 * The binder only reports a click, with the row's position and the summary; the lambda in the test
 * does the toggling. The row must therefore redraw from the summary once notifyItemChanged rebinds
 * it.
 */
package rubbish

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.AppFileModel
import com.pelvaria.sqsq.model.AppListSummary
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SummaryItemBinderTest {

    @Test
    fun selectAllTogglesEveryAppAndTheRowShowsTheCount() {
        val apps = List(2) { AppFileModel().apply { isSelect = true } }
        // The row first shows 2 in tvCount, the count this summary is built with, and starts
        // selected.
        val adapter = MultiTypeAdapter(listOf(AppListSummary(2, true, "Apps", "running")))
        adapter.register(AppListSummary::class.java, SummaryItemBinder { position, summary ->
            summary.isSelected = !summary.isSelected
            summary.appCount = if (summary.isSelected) apps.size else 0
            apps.forEach { it.isSelect = summary.isSelected }
            adapter.notifyItemChanged(position)
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        fun row() = list.getChildAt(0)
        fun layout() { ShadowLooper.idleMainLooper(); list.measure(0, 0); list.layout(0, 0, 1000, 2000) }
        layout()
        assertEquals("2", row().findViewById<TextView>(R.id.tvCount).text.toString())

        row().findViewById<ImageView>(R.id.ivCheck).performClick()
        layout()
        assertEquals(listOf(false, false), apps.map { it.isSelect })
        assertEquals("0", row().findViewById<TextView>(R.id.tvCount).text.toString())
        // The unchecked icon must be max_ic_checkbox, checked through the resource id the shadow
        // records for the drawable.
        assertEquals(R.drawable.max_ic_checkbox,
            shadowOf(row().findViewById<ImageView>(R.id.ivCheck).drawable).createdFromResId)
    }
}
