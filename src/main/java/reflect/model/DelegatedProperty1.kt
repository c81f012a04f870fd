package reflect.model

/**
 * Represents a delegated property.
 */
interface DelegatedProperty1<T, V> : KProperty<V>, (T) -> V {
    /** Represents a getter. */
    interface Getter<T, V> : KProperty.Getter<V>, (T) -> V

    /** Represents a getter. */
    val getter: Getter<T, V>

    /**
     * Returns the delegate object for the given receiver.
     */
    fun getDelegate(receiver: T): Any?
}
