/*
 * PointerSpeedometer converts these by name with Paint.Cap.valueOf, so renaming a constant breaks
 * that lookup.
 */
package gaugestyle

/** How a gauge section's arc ends (the names of android.graphics.Paint.Cap). */
enum class LineCap {
    BUTT,
    ROUND,
    SQUARE
}
