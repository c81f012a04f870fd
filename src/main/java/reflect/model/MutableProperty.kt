package reflect.model

/**
 * A mutable property.
 * [T] the type of class or superclass this property can be defined in
 * [V] the type of property
 */
interface MutableProperty<T : Any?, V> : DelegatedProperty1<T, V>, KProperty<V>{

    /** Represents a setter. */
    interface Setter<T, V> : PropertySetter<V>, (T, V) -> Unit

    /** Represents a setter. */
    val setter: Setter<T, V>
}
