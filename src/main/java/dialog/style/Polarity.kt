package dialog.style

/**
 * Four polarity options, including NONE and BOTH, for dialog styling.
 */
enum class Polarity {
    POSITIVE,
    NEGATIVE,
    NONE,
    BOTH
}
