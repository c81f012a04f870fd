package reflect.model

/** The visibility of Kotlin declaration. */
enum class Visibility {
    /** Public visibility. */
    PUBLIC,

    /** Protected visibility. */
    PROTECTED,

    /** Internal visibility. */
    INTERNAL,

    /** Private visibility. */
    PRIVATE
}
