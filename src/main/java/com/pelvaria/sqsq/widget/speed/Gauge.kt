/*
 * Base view holding the state a gauge draws: the section list, the max, the unit and the current
 * speed. Every setter ends in update, which only invalidates, so subclasses redraw from these
 * fields in onDraw.
 */
package com.pelvaria.sqsq.widget.speed

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelvaria.sqsq.widget.speed.components.Section

/** A speed gauge: the speed shown (0..maxSpeed), its unit and the coloured sections of the dial. */
abstract class Gauge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val sectionList = ArrayList<Section>()
    private var speedAnimator: ValueAnimator? = null

    val sections: List<Section>
        get() = sectionList

    var maxSpeed = 100f
        set(value) {
            field = value
            update()
        }

    var unit = ""
        set(value) {
            field = value
            update()
        }

    /** The speed the dial shows now (moves towards the target during speedTo). */
    var speed = 0f
        private set

    fun addSections(sections: List<Section>) {
        // Each section is stored as attachGauge returns it, not as it was passed in.
        sections.forEach { sectionList.add(it.attachGauge(this)) }
        update()
    }

    fun clearSections() {
        sectionList.forEach { it.clearGauge() }
        sectionList.clear()
        update()
    }

    fun update() {
        invalidate()
    }

    /** Shows [speed] at once. */
    fun setSpeedAt(speed: Float) {
        speedAnimator?.cancel()
        // Clamped to 0..maxSpeed: with maxSpeed 100, a value of 150 shows 100 and -5 shows 0.
        this.speed = speed.coerceIn(0f, maxSpeed)
        update()
    }

    /** Moves the dial to [speed] in [moveDuration] ms. */
    fun speedTo(speed: Float, moveDuration: Long) {
        speedAnimator?.cancel()
        // Starts from the speed shown now, so an interrupted move carries on from where the dial
        // stopped instead of jumping.
        speedAnimator = ValueAnimator.ofFloat(this.speed, speed.coerceIn(0f, maxSpeed)).apply {
            duration = moveDuration
            addUpdateListener {
                this@Gauge.speed = it.animatedValue as Float
                update()
            }
            start()
        }
    }
}
