/*
 * PermissionRequest.request installs its rationale dialog only for DIALOG and MAIN_DIALOG.
 */
package constant

/** How a request that is not yet granted shows itself: nothing, a rationale dialog, or the lack page. */
enum class DisplayMode {
    NONE,
    DIALOG,
    MAIN_DIALOG,
    PAGE
}
