package reflect.model

/** A get or set accessor of a property (kotlin.reflect's KProperty.Accessor). */
interface Accessor<out V>
