/*
 * Runs as the system's notification listener. Each posted notification from another app that can
 * be cleared and is not whitelisted is saved through NotificationRepository and then cancelled.
 */
package app.clean

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.pelvaria.sqsq.model.NotificationUIModel

/** Takes other apps' clearable notifications off the status bar, except the whitelisted ones, and keeps them. */
class NotificationCollectorService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Own notifications, non-clearable ones and those of whitelisted packages stay untouched.
        if (sbn.packageName == packageName || !sbn.isClearable || AppListHelper.isWhitelisted(sbn.packageName)) return
        val extras = sbn.notification.extras
        NotificationRepository(this).add(
            NotificationUIModel(
                sbn.packageName,
                extras.getCharSequence(Notification.EXTRA_TITLE),
                extras.getCharSequence(Notification.EXTRA_TEXT),
                sbn.postTime
            )
        )
        // Cancelled only after saving, so the title and text are kept even though the notification
        // leaves the status bar.
        cancelNotification(sbn.key)
    }
}
