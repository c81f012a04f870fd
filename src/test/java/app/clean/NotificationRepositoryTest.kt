/*
 * Robolectric test that notifications fed to NotificationCollectorService come back from
 * NotificationRepository newest first, minus apps on the whitelist.
 */
package app.clean

import android.app.Application
import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun post(service: NotificationCollectorService, pkg: String, title: String, time: Long) {
        val notification = Notification.Builder(context, "c").setContentTitle(title).setContentText("text").build()
        // Invokes onNotificationPosted directly, so no system listener binding is needed; time
        // becomes the notification's post time.
        service.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, time)
        )
    }

    @Test
    fun listsWhatTheListenerCollectedExceptWhitelistedApps() {
        MMKV.initialize(context)
        AppListHelper.initWhitelist(context)
        // Stores the whitelist as a JSON array naming com.example.kept, after initWhitelist and
        // before anything is posted.
        MMKV.defaultMMKV().putString(util.ResourceErrors.decode(""), "[\"com.example.kept\"]")
        val service = Robolectric.buildService(NotificationCollectorService::class.java).create().get()
        post(service, "com.example.chat", "hello", 1000)
        post(service, "com.example.kept", "stays", 2000)
        post(service, "com.example.shop", "sale", 3000)

        val list = NotificationRepository(context).loadNotifications()
        // The notifications posted at 1000 and 3000 come back in descending order, and the kept
        // app's notification at 2000 is gone.
        assertEquals(listOf("com.example.shop", "com.example.chat"), list.map { it.pkg })
        assertEquals(listOf("sale", "hello"), list.map { it.title.toString() })
        // Content text is carried through alongside the title.
        assertEquals("text", list[0].text.toString())
    }
}
