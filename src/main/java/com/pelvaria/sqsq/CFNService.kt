/*
 * Keeps a foreground service running behind one ongoing notification. Every onStartCommand builds
 * the notification again and calls startForeground with the same id, so repeated starts replace it
 * instead of stacking. buildNotification makes sure the low-importance channel exists on Android 8
 * and later. It then fills both the collapsed and the expanded custom layouts through shortcuts,
 * each wired to the same four PendingIntents made by open.
 */
package com.pelvaria.sqsq

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.clean.IntentFactory
import com.pelvaria.sqsq.ui.MainActivity

/** The foreground service: a lasting notification with shortcuts to clean, boost, cool and settings. */
class CFNService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, buildNotification())
        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which this method never reads.
        return START_STICKY
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_LOW)
            // Creating a channel with an id that already exists leaves that channel in place, so
            // calling this on every build does not duplicate it.
            manager.createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_launcher)
            .setCustomContentView(shortcuts(R.layout.alive_notify_view))
            .setCustomBigContentView(shortcuts(R.layout.alive_notify_view_big))
            .setOngoing(true)
            .build()
    }

    private fun shortcuts(layout: Int): RemoteViews {
        val views = RemoteViews(packageName, layout)
        views.setOnClickPendingIntent(R.id.alive_clean_icon, open(1, IntentFactory.createJunkCleanIntent(this)))
        views.setOnClickPendingIntent(R.id.alive_booster_icon, open(2, IntentFactory.createPhoneBoostIntent(this)))
        views.setOnClickPendingIntent(R.id.alive_cooler_icon, open(3, IntentFactory.createCpuCoolerIntent(this)))
        views.setOnClickPendingIntent(R.id.alive_setting_icon, open(4, Intent(this, MainActivity::class.java)))
        return views
    }

    private fun open(requestCode: Int, intent: Intent): PendingIntent {
        // Needed because the activity is started from outside any activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request codes 1 to 4 keep the four PendingIntents apart, and FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing one. An explicit mutability flag is required from
        // Android 12.
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        private const val CHANNEL_ID = "cfn_service"
        private const val NOTIFICATION_ID = 1001
    }
}
