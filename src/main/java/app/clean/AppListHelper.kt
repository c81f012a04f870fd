/*
 * Keeps the packages whose notifications are left alone as a JSON array string in MMKV, under the
 * key from ResourceErrors.decode. Every read parses that string again, so edits made elsewhere
 * show at once. loadApps splits the installed user apps by membership in that set.
 */
package app.clean

import android.content.Context
import android.util.Pair
import androidx.core.app.NotificationManagerCompat
import com.pelvaria.sqsq.model.AppFileModel
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import util.ResourceErrors

/** The notification whitelist (packages whose notifications stay), kept as a JSON array that AppSelectAdapter edits. */
object AppListHelper {

    fun initWhitelist(context: Context) {
        val kv = MMKV.defaultMMKV()
        // Writes an empty array only when nothing is stored, so an existing list is never
        // replaced.
        if (kv.getString(ResourceErrors.decode(""), "").isNullOrEmpty()) {
            kv.putString(ResourceErrors.decode(""), JSONArray().toString())
        }
    }

    /**
     * True when this package appears among the enabled notification-listener packages.
     */
    fun isPermissionGranted(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    fun isWhitelisted(pkg: String): Boolean = pkg in whitelist()

    private fun whitelist(): Set<String> {
        val whiteListed = MMKV.defaultMMKV().getString(ResourceErrors.decode(""), "")
        // Absent or empty storage means an empty set; repeated names collapse into one entry.
        if (whiteListed.isNullOrEmpty()) return emptySet()
        val jsonArray = JSONArray(whiteListed)
        return (0 until jsonArray.length()).mapTo(HashSet()) { jsonArray.getString(it) }
    }

    /** The user's apps: first the whitelisted ones, second the others (selected: their notifications are cleaned). */
    fun loadApps(context: Context): Pair<List<AppFileModel>, List<AppFileModel>> {
        val apps = AppScanner.getInstalledUserApps(context)
        val whitelist = whitelist()
        // Selected means not whitelisted; with whitelist [a] and apps a and b, the result is ([a],
        // [b]).
        apps.forEach { it.isSelect = it.pkg !in whitelist }
        val (cleaned, kept) = apps.partition { it.isSelect }
        return Pair(kept, cleaned)
    }
}
