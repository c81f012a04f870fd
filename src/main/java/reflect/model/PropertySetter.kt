/*
 * Marker for a property's set accessor of value type V, yielding Unit.
 */
package reflect.model

interface PropertySetter<V> : Accessor<Unit>
