package reflect.model

/** Something that can be called: a function or a property (kotlin.reflect's KCallable). */
interface KCallable
