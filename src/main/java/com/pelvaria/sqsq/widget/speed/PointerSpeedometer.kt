/*
 * Draws, in order, the grey dial arc, each section over it, the coloured arc from the start up to
 * the speed, a white dot at its end, and the speed with its unit in the centre. All arcs share one
 * square oval fitted to the smaller side of the view.
 */
package com.pelvaria.sqsq.widget.speed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** A round speedometer: a 270° dial, its sections, the arc up to the speed, a pointer and the figure. */
class PointerSpeedometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Gauge(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dialPaint = strokePaint(Color.LTGRAY)
    private val sectionPaint = strokePaint(Color.GRAY)
    private val speedPaint = strokePaint(Color.rgb(0x21, 0x96, 0xF3))
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 24 * density
    }
    private val oval = RectF()

    private fun strokePaint(paintColor: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10 * density
        color = paintColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = dialPaint.strokeWidth
        // Half the stroke lies outside the radius, so subtracting one full stroke keeps it inside
        // the view: a 200 px wide view with a 20 px stroke gives radius 90.
        val radius = (min(width, height) - stroke) / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(oval, START_DEGREE, SWEEP_DEGREE, false, dialPaint)
        sections.forEach {
            sectionPaint.color = it.color
            // Relies on LineCap names matching Paint.Cap names.
            sectionPaint.strokeCap = Paint.Cap.valueOf(it.cap.name)
            // Section offsets are fractions of the sweep: offsets 0.5 to 1.0 start at 270 degrees
            // and span 135.
            canvas.drawArc(oval, START_DEGREE + SWEEP_DEGREE * it.startOffset, SWEEP_DEGREE * (it.endOffset - it.startOffset), false, sectionPaint)
        }
        // Speed 50 of 100 gives a 135 degree sweep and puts the dot at 270 degrees, the top. A
        // zero max gives no sweep instead of dividing by zero.
        val sweep = if (maxSpeed > 0) SWEEP_DEGREE * speed / maxSpeed else 0f
        canvas.drawArc(oval, START_DEGREE, sweep, false, speedPaint)
        val angle = Math.toRadians((START_DEGREE + sweep).toDouble())
        canvas.drawCircle(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat(), stroke * 0.4f, pointerPaint)
        canvas.drawText(String.format("%.1f %s", speed, unit), cx, cy + textPaint.textSize / 3, textPaint)
    }

    private companion object {
        const val START_DEGREE = 135f
        const val SWEEP_DEGREE = 270f
    }
}
