/*
 * Marker interfaces for a property and its getter, with no members.
 */
package reflect.model

/** A property (kotlin.reflect's KProperty); [Getter] is its get accessor. */
interface KProperty<out V> : KCallable {
    interface Getter<out V> : Accessor<V>
}
