/*
 * Builds explicit Intents that open the app's feature screens, and configured Intents for
 * CompleteActivity that carry the text for a result screen. Each result-screen builder puts a run
 * of string extras under decoded keys, filled from string resources, fixed decoded values or
 * random numbers. Some of these values are computed at call time, such as a random temperature
 * drop or percentage. Most builders write an error-level log entry before returning, and no
 * builder starts an activity itself.
 */
package app.clean

import android.content.Context
import android.content.Intent
import android.util.Log
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.ui.clean.terms.CpuCoolerStartActivity
import com.pelvaria.sqsq.ui.clean.terms.DailySpeedStartActivity
import com.pelvaria.sqsq.ui.clean.terms.JunkCleanActivity
import com.pelvaria.sqsq.ui.clean.terms.PhoneBoostStartActivity
import com.pelvaria.sqsq.ui.complete.CompleteActivity
import com.pelvaria.sqsq.ui.function.BatterySaverActivity
import com.pelvaria.sqsq.ui.function.NotificationCleanerGuideActivity
import com.pelvaria.sqsq.ui.function.SpeakerCleanActivity
import com.pelvaria.sqsq.ui.function.VolumeUpActivity
import com.pelvaria.sqsq.ui.function.WifiTestActivity
import com.pelvaria.sqsq.ui.function.appmanager.AppManagerActivity
import util.ResourceErrors.decode
import java.util.Random

object IntentFactory {

    fun createPhoneBoostIntent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        return Intent(context, PhoneBoostStartActivity::class.java)
    }

    /**
     * The count is put into text_want_closing_apps_access through getString's format arguments,
     * and the result then goes through String.format with no further arguments.
     */
    fun createCompleteIntentWithCount(context: Context, count: Int): Intent {
        Log.e(decode(""), decode(""))
        val intent = Intent(context, CompleteActivity::class.java)
        intent.putExtra(decode(""), decode(""))

        intent.putExtra(
            decode(""),
            context.getString(R.string.text_want_closing_apps)
        )

        intent.putExtra(
            decode(""),
            String.format(context.getString(R.string.text_want_closing_apps_access, count))
        )
        intent.putExtra(decode(""), "")
        return intent
    }

    fun createCpuCoolerIntent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        return Intent(context, CpuCoolerStartActivity::class.java)
    }

    fun createCompleteIntentWithTemperature(context: Context, temperature: Int): Intent {
        Log.e(decode(""), decode(""))

        // The range is inclusive, so tempReduction is one of 2 to 7.
        val tempReduction = (2..7).random()

        val intent = Intent(context, CompleteActivity::class.java)
        intent.putExtra(decode(""), decode(""))

        intent.putExtra(
            decode(""),
            context.getString(R.string.text_temperature)
        )

        // Halving gives a drop from 1.0 to 3.5. For example, a tempReduction of 5 gives 2.5f,
        // which is written as "-2.5" followed by the decoded suffix.
        intent.putExtra(decode(""), "-" + tempReduction * 0.5f + decode(""))
        intent.putExtra(decode(""), "")
        return intent
    }

    fun createDailySpeedIntent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        return Intent(context, DailySpeedStartActivity::class.java)
    }

    /**
     * Both texts come only from string resources, so calls with different arguments build the same
     * extras.
     */
    fun createCompleteIntentWithStatus(context: Context, status: Int): Intent {
        Log.e(decode(""), decode(""))
        val intent = Intent(context, CompleteActivity::class.java)
        intent.putExtra(decode(""), decode(""))

        intent.putExtra(
            decode(""),
            context.getString(R.string.text_who_steal_photos)
        )

        intent.putExtra(
            decode(""),
            String.format(
                context.getString(R.string.text_permission_is_on)
            )
        )
        intent.putExtra(decode(""), "")
        return intent
    }

    fun createJunkCleanIntent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        return Intent(context, JunkCleanActivity::class.java)
    }

    fun createNotificationCleanerIntent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        return Intent(context, NotificationCleanerGuideActivity::class.java)
    }

    fun createCompleteIntentWithPercent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        val intent = Intent(context, CompleteActivity::class.java)
        intent.putExtra(decode(""), decode(""))
        intent.putExtra(decode(""), decode(""))
        // 5%-12% 的随机值
        intent.putExtra(decode(""), "${randomInt(5, 12)}%")
        intent.putExtra(decode(""), decode(""))
        return intent
    }

    fun createWifiTestIntent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        return Intent(context, WifiTestActivity::class.java)
    }

    /**
     * This builder and the three after it write no log entry and add no extras.
     */
    fun createAppManagerIntent(context: Context): Intent {

        return Intent(context, AppManagerActivity::class.java)
    }

    fun createSpeakerCleanIntent(context: Context): Intent {

        return Intent(context, SpeakerCleanActivity::class.java)
    }

    fun createBatterySaverIntent(context: Context): Intent {

        return Intent(context, BatterySaverActivity::class.java)
    }

    fun createVolumeUpIntent(context: Context): Intent {

        return Intent(context, VolumeUpActivity::class.java)
    }

    /**
     * 随机数
     */
    fun randomInt(min: Int, max: Int): Int {
        // nextInt(max) returns 0 to max-1, the modulo folds that into 0 to max-min, and adding min
        // moves it to min to max. With 5 and 12 that is 0–11 % 8 + 5 = 5–12. A new Random is made
        // on every call, and nextInt throws IllegalArgumentException unless max is positive.
        return Random().nextInt(max) % (max - min + 1) + min
    }

    /**
     * This is the generic success screen, filled with open_success and success_end_description.
     */
    fun createCompleteIntent(context: Context): Intent {
        Log.e(decode(""), decode(""))
        val intent = Intent(context, CompleteActivity::class.java)
        intent.putExtra(decode(""), decode(""))

        intent.putExtra(
            decode(""),
            context.getString(R.string.open_success)
        )

        intent.putExtra(
            decode(""),
            context.getString(R.string.success_end_description)
        )
        intent.putExtra(decode(""), "")
        return intent
    }
}
