/*
 * Names turn directions as data objects in two overlapping sealed families. fromDeltaRadians maps
 * a signed angle to a TurnDirection, and only the slight turns fall outside ForkDirection.
 */
package unnamed

/** The direction of a turn, keep or continue instruction: the seven directions below. */
sealed interface TurnDirection {
    companion object {
        /** The direction of a turn by [radians] (positive to the right): straight within 20°, slight to 45°, sharp past 135°. */
        fun fromDeltaRadians(radians: Double): TurnDirection {
            val degrees = Math.toDegrees(radians)
            val right = degrees > 0
            return when {
                // Each band includes its upper edge: exactly 20° is straight, 45° slight and 135°
                // a plain turn. Example: 0.5 rad ≈ 28.6° gives SlightRightTurn, and -2.5 rad ≈
                // -143.2° gives SharpLeftTurn.
                Math.abs(degrees) <= 20.0 -> StraightStrategy
                Math.abs(degrees) <= 45.0 -> if (right) SlightRightTurn else SlightLeftTurn
                Math.abs(degrees) <= 135.0 -> if (right) RightTurn else LeftTurn
                else -> if (right) SharpRightTurn else SharpLeftTurn
            }
        }
    }
}

/** The direction of a fork, merge or ramp instruction: left, right or straight on (forks also sharp left or right). */
sealed interface ForkDirection

data object LeftTurn : TurnDirection, ForkDirection
data object SlightLeftTurn : TurnDirection
data object SharpLeftTurn : TurnDirection, ForkDirection
data object RightTurn : TurnDirection, ForkDirection
data object SlightRightTurn : TurnDirection
data object SharpRightTurn : TurnDirection, ForkDirection

/** Straight on. */
data object StraightStrategy : TurnDirection, ForkDirection
