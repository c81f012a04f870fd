/*
 * Five content layouts a dialog body can use, from plain text to checkbox.
 */
package dialog.style

enum class DialogContentType {
    IMAGE_MESSAGE,
    DEFAULT_TEXT,
    WITH_HIGHLIGHT,
    WITH_LINK,
    WITH_CHECKBOX
}
