/*
 * Sends a named analytics event through Bi with its value under the property "value", and
 * optionally a second property "tag".
 */
package app.clean

import android.content.Context
import com.library.bi.Bi
import com.library.bi.BiEventModel

/** Hands the screens' events to the analytics SDK (Bi). */
object EventConstants {

    fun reportEvent(context: Context, event: String, value: String) {
        Bi.track(BiEventModel().apply {
            eventName = event
            propertiesObject = mapOf("value" to value)
        })
    }

    fun reportEventWithTag(context: Context, event: String, value: String, tag: String) {
        Bi.track(BiEventModel().apply {
            eventName = event
            propertiesObject = mapOf("value" to value, "tag" to tag)
        })
    }
}
