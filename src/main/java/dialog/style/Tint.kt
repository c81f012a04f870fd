package dialog.style

/**
 * Two tint choices for dialog styling, blue or green.
 */
enum class Tint {
    BLUE,
    GREEN
}
