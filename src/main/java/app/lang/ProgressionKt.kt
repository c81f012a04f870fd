/*
 * Computes the last element an integer progression actually reaches, using a modulo that never
 * goes negative so the steps line up however the operands' signs fall.
 */
package app.lang

fun Int.mod(y: Int): Int {
    val x = this % y
    return if (x < 0) x + y else x
}

fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return (a.mod(c) - b.mod(c)).mod(c)
}

// Last value actually reached when stepping from first towards last
fun clampLast(first: Int, last: Int, step: Int): Int {
    return when {
        step > 0 -> when {
            first < last ->
                last - differenceModulo(last, first, step)
            else ->
                last
        }
        step < 0 -> when {
            first > last ->
                last + differenceModulo(first, last, -step)
            else ->
                last
        }
        else ->
            throw IllegalArgumentException("Step is zero.")
    }
}
