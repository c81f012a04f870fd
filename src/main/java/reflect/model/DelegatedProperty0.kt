package reflect.model

/**
 * Represents a delegated property.
 */
interface DelegatedProperty0<V> : KProperty<V>, () -> V {
    /** Represents a getter. */
    interface Getter<V> : KProperty.Getter<V>, () -> V

    /** Represents a getter. */
    val getter: DelegatedProperty0.Getter<V>

    /**
     * Returns the delegate object.
     */
    val delegate: Any?
}
