/*
 * Returns null when the app has no meta-data bundle or the key is absent; non-string values such
 * as integers come back through toString.
 */
package meta

import android.content.Context
import android.content.pm.PackageManager

/** Reads a <meta-data> value of the application from the manifest. */
object MetaReader {

    fun read(context: Context, key: String): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }
}
