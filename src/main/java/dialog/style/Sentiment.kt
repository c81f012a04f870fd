package dialog.style

/**
 * Three sentiment options for dialog styling: positive, negative or neutral.
 */
enum class Sentiment {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
