/*
 * Keeps angle arithmetic in one place, so bearings and turns all wrap the same way.
 */
package co.brivarix.math

/**
 * Angle arithmetic in degrees for bearings and compass rotations.
 */
object UnitConverter {

    /** The angle brought into 0 (inclusive) to 360 (exclusive). */
    fun mod360(angle: Float): Float {
        // Kotlin's % keeps the sign of the left operand, so -30 % 360 is -30, which is then
        // shifted up to 330.
        val a = angle % 360f
        return if (a < 0f) a + 360f else a
    }

    /** The signed turn from [from] to [to], between -180 (exclusive) and 180 (inclusive). */
    fun mod180(from: Float, to: Float): Float {
        val d = mod360(to - from)
        // A turn of more than half a circle goes the other way: from 10 to 350 gives 340, which is
        // reported as -20.
        return if (d > 180f) d - 360f else d
    }

    fun normalizeAngle(angle: Float): Float = mod360(angle)

    fun angleDifference(from: Float, to: Float): Float = mod180(from, to)

    /** A relative bearing for display, in 0 to 360. */
    fun convert(angle: Float): Float = mod360(angle)
}
