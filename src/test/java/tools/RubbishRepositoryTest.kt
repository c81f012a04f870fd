/*
 * Tests RubbishRepository on Robolectric's external storage. scan sorts junk files into groups and
 * reports sizes on EventBus, and clean deletes only the files that are still checked. Five files
 * are placed, and the photo under DCIM must never be found.
 */
package tools

import android.app.Activity
import android.os.Environment
import com.pelvaria.sqsq.model.RubbishUiModel
import event.Event
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RubbishRepositoryTest {

    /**
     * Sizes carried by events with code 1010; the last one must be the total, 100+200+300+400 =
     * 1000.
     */
    private val sizes = ArrayList<Long>()

    @Subscribe
    fun onEvent(event: Event<*, *>) {
        // data is a pair whose second value holds the size as a Long.
        if (event.code == 1010) sizes.add(event.data!!.second as Long)
    }

    private fun place(path: String, bytes: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    @Test
    fun findsJunkInItsGroupAndDeletesTheCheckedFiles() {
        val cache = place("Android/data/com.x/cache/img.dat", 100)
        val apk = place("Download/game.apk", 200)
        val ad = place("com.y/ads/banner.jpg", 300)
        val temp = place("Documents/report.tmp", 400)
        val photo = place("DCIM/photo.jpg", 500)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBus.getDefault().register(this)
        val latch = CountDownLatch(1)
        var groups = ArrayList<RubbishUiModel>()
        // scan answers through its callback, possibly off the test thread, so the latch waits up
        // to ten seconds.
        RubbishRepository.scan(activity) { groups = it; latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        EventBus.getDefault().unregister(this)

        // Each junk file lands alone in its own group, in the order cache, apk, ad, temp; mb holds
        // the byte count, so 100 and not megabytes.
        assertEquals(listOf(cache, apk, ad, temp).map { listOf(it.absolutePath) }, groups.map { g -> g.list.map { it.path } })
        assertEquals(listOf(100L, 200L, 300L, 400L), groups.map { it.mb })
        assertEquals(1000L, sizes.last())

        // Unchecking the apk keeps it, every other junk file is deleted, and the photo, never
        // found, stays.
        groups[1].list[0].isStatus = false
        RubbishRepository.clean(groups)
        assertFalse(cache.exists() || ad.exists() || temp.exists())
        assertTrue(apk.exists() && photo.exists())
    }
}
