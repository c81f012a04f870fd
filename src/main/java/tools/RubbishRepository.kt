/*
 * Walks every file under external storage on a new thread and sorts each one into a junk group by
 * extension and directory names. It sends a running byte total on the EventBus and finally hands
 * the four groups to the callback. clean later deletes whatever is still checked.
 */
package tools

import android.app.Activity
import android.os.Environment
import androidx.core.util.Pair
import com.pelvaria.sqsq.R
import com.pelvaria.sqsq.model.RubbishFileModel
import com.pelvaria.sqsq.model.RubbishUiModel
import event.Event
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.concurrent.thread

/**
 * Scans the device's storage for junk in four groups (cache, apk, ad, temp), posting the size found so far
 * as event 1010, and deletes the checked files.
 */
object RubbishRepository {

    private val adDirs = setOf("ad", "ads", "adcache", "ad_cache", "splashad", "splash_ad")
    private val tempDirs = setOf("temp", "tmp", ".temp", ".tmp")
    private val tempExtensions = setOf("tmp", "temp", "log", "bak")
    private val cacheDirs = setOf("cache", ".cache", "caches", "thumbnails", ".thumbnails")

    fun scan(activity: Activity, callback: (ArrayList<RubbishUiModel>) -> Unit) {
        // Titles are resolved on the calling thread, and their order fixes the group indexes that
        // groupOf returns.
        val titles = listOf(R.string.cache_junk, R.string.apk_junk, R.string.ad_junk, R.string.temp_junk)
            .map { activity.getString(it) }
        thread {
            val groups = titles.map { ArrayList<RubbishFileModel>() }
            // Running byte total over all groups, sent together with the index of the group that
            // just grew.
            var found = 0L
            val root = Environment.getExternalStorageDirectory()
            root.walkTopDown().filter { it.isFile }.forEach { file ->
                val group = groupOf(file.relativeTo(root)) ?: return@forEach
                groups[group].add(RubbishFileModel().apply {
                    name = file.name
                    path = file.absolutePath
                    size = file.length()
                    // Every found file starts checked, so clean deletes it unless the user
                    // unchecks it.
                    isStatus = true
                })
                found += file.length()
                EventBus.getDefault().post(Event(1010, Pair(group, found)))
            }
            // The callback runs on the scan thread, not the main thread; mb is each group's size
            // sum in bytes.
            callback(ArrayList(titles.indices.map { i ->
                RubbishUiModel().apply {
                    text = titles[i]
                    list = groups[i]
                    mb = groups[i].sumOf { it.size }
                    type = 1
                }
            }))
        }
    }

    /** 0 cache, 1 apk, 2 ad, 3 temp, or null when the file (relative to the storage root) is no junk. */
    private fun groupOf(file: File): Int? {
        // A file at the storage root has no parent, which gives one empty segment that matches no
        // directory set.
        val dirs = file.parent.orEmpty().lowercase().split(File.separatorChar)
        val extension = file.extension.lowercase()
        // Order decides ties. Android/data/x/cache/a.tmp has a cache directory but a tmp
        // extension, so it lands in temp, 3; any .apk is 1 whatever its folder.
        return when {
            extension == "apk" -> 1
            dirs.any { it in adDirs } -> 2
            extension in tempExtensions || dirs.any { it in tempDirs } -> 3
            dirs.any { it in cacheDirs } -> 0
            else -> null
        }
    }

    /** Deletes the checked files of every group. */
    fun clean(list: ArrayList<RubbishUiModel>) {
        list.forEach { group ->
            group.list?.filter { it.isStatus }?.forEach { File(it.path).delete() }
        }
    }
}
