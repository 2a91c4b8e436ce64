/*
 * Rounds distances for display. Both scales round the small measure to a whole number, and the
 * subclasses differ only in adjustMajor. roundToLong rounds halves up and throws on NaN.
 */
package unnamed

import kotlin.math.roundToLong

/**
 * How DistanceFormatterImpl rounds a distance before writing it. The small measure (m, ft, yd) is
 * always whole; the large one (km, mi) keeps one decimal under [WholeScale] only below 1, and
 * always under [FractionalScale] (where a whole result is written without it).
 */
sealed class UnitScale {
    fun adjustMinor(value: Double): Double = value.roundToLong().toDouble()

    abstract fun adjustMajor(value: Double): Double

    /**
     * Example: 0.46 becomes 4.6, rounds to 5 and gives 0.5.
     */
    protected fun oneDecimal(value: Double): Double = (value * 10).roundToLong() / 10.0
}

object WholeScale : UnitScale() {
    /**
     * At 1 and above the decimal is dropped, so 1.4 gives 1.0; 0.96 also gives 1.0, through
     * oneDecimal.
     */
    override fun adjustMajor(value: Double): Double =
        if (value >= 1.0) value.roundToLong().toDouble() else oneDecimal(value)
}

object FractionalScale : UnitScale() {
    override fun adjustMajor(value: Double): Double = oneDecimal(value)
}

/** Whether a unit is written short ("km") or long ("kilometres"). */
enum class LengthStyle { Short, Long }
