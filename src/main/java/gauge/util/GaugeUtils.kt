/*
 * Gauge helpers: one runs an action over every section while the gauge's section list is emptied,
 * and the other converts an arc length into degrees.
 */
package gauge.util

import com.pelvaria.sqsq.widget.speed.Gauge
import com.pelvaria.sqsq.widget.speed.components.Section

// 仪表章节拷贝迭代（先清空章节，逐个处理后重新加入）
fun Gauge.forEachSection(action: (Section) -> Unit) {
    val sectionsCopy = this.sections.toList()
    this.clearSections()
    sectionsCopy.forEach(action)
    this.addSections(sectionsCopy)
}

// 扫过角度计算（按圆半径换算）
fun computeSweepAngle(length: Float, radius: Float): Float {
    // Example: a length of 10 and a radius of 10 give 10 × 0.5 × 360 / (π × 10) ≈ 57.3 degrees.
    return (length * 0.5f * 360 / (Math.PI * radius)).toFloat()
}
