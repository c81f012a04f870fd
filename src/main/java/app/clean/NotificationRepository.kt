/*
 * Stores collected notifications as one JSON array string in MMKV. add rewrites the whole array
 * with the new entry appended, and loadNotifications parses it into models sorted by post time.
 */
package app.clean

import android.content.Context
import com.pelvaria.sqsq.model.NotificationUIModel
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject

/** The notifications that NotificationCollectorService took from the status bar, newest first. */
class NotificationRepository(private val context: Context) {

    fun loadNotifications(): List<NotificationUIModel> {
        val saved = MMKV.defaultMMKV().getString(KEY, "")
        // Absent or empty storage, including the state after clear, gives an empty list.
        if (saved.isNullOrEmpty()) return emptyList()
        val jsonArray = JSONArray(saved)
        return (0 until jsonArray.length()).map {
            val o = jsonArray.getJSONObject(it)
            // A missing title or text reads back as an empty string; pkg and time are required
            // fields.
            NotificationUIModel(o.getString("pkg"), o.optString("title"), o.optString("text"), o.getLong("time"))
        }.sortedByDescending { it.time }
    }

    fun add(model: NotificationUIModel) {
        val kv = MMKV.defaultMMKV()
        val saved = kv.getString(KEY, "")
        // Read-modify-write: the stored array is parsed, extended and written back whole.
        val jsonArray = if (saved.isNullOrEmpty()) JSONArray() else JSONArray(saved)
        // A null title or text is saved as an empty string.
        jsonArray.put(
            JSONObject().put("pkg", model.pkg).put("title", model.title?.toString() ?: "")
                .put("text", model.text?.toString() ?: "").put("time", model.time)
        )
        kv.putString(KEY, jsonArray.toString())
    }

    /** Drops what was collected, once it is cleaned. */
    fun clear() {
        // Stores an empty string, which both readers treat as no list.
        MMKV.defaultMMKV().encode(KEY, "")
    }

    private companion object {
        const val KEY = "cleaned_notifications"
    }
}
