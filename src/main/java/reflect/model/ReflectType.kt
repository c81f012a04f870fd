package reflect.model

/** The type a function returns (kotlin.reflect's KType). */
interface ReflectType
