package unnamed

/** The direction of a turn, keep or continue instruction: the seven directions below. */
sealed interface TurnDirection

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
