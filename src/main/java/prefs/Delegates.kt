/*
 * Backs Kotlin delegated properties with MMKV's default instance: each read and write goes
 * straight to storage, under the given key or else the property name, so the delegate caches
 * nothing.
 */
package prefs

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The total size cleaned so far: JunkClean adds to it, the about tab shows it. */
const val KEY_CLEANED_SIZE = "cleaned_size"

/** A property kept in MMKV under [key] (the property's name if none), [default] until it is written. */
@Suppress("UNCHECKED_CAST")
fun <T> of(default: T, key: String? = null): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val kv = MMKV.defaultMMKV()
        val name = key ?: property.name
        // The branch is picked from the runtime type of default, not from T, so T must be Long,
        // Int, Boolean, Float or a nullable String; a null default takes the String branch.
        return when (default) {
            is Long -> kv.decodeLong(name, default)
            is Int -> kv.decodeInt(name, default)
            is Boolean -> kv.decodeBool(name, default)
            is Float -> kv.decodeFloat(name, default)
            else -> kv.decodeString(name, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val kv = MMKV.defaultMMKV()
        val name = key ?: property.name
        when (value) {
            is Long -> kv.encode(name, value)
            is Int -> kv.encode(name, value)
            is Boolean -> kv.encode(name, value)
            is Float -> kv.encode(name, value)
            else -> kv.encode(name, value as String?)
        }
    }
}
