/*
 * Turns the routing backend's maneuver strings into typed RouteManeuver values, then maps those
 * onto JunctionType indicators. parseManeuver splits on "-" and takes the class from the first
 * part, the direction from the second and, for roundabouts only, an exit from the third.
 * maneuverTypeOf then reads only the class and the direction to choose an icon. The two functions
 * share just the directionIds table and the TurnDirection objects it holds, so a direction id
 * missing from that table reaches maneuverTypeOf as a null direction.
 */
package co.brivarix.routing.maneuver

import unnamed.JunctionType
import unnamed.JunctionType.*
import unnamed.LeftTurn
import unnamed.RightTurn
import unnamed.SharpLeftTurn
import unnamed.SharpRightTurn
import unnamed.SlightLeftTurn
import unnamed.SlightRightTurn
import unnamed.StraightStrategy
import unnamed.TurnDirection

/**
 * The maneuver that starts a route step, as the routing backend names it in a step's "maneuver"
 * ("type", "type-direction" or "type-direction-exit"; see [parseManeuver]). [direction] is null when
 * the backend gives none or one not known here. The Wire messages of the same names (unnamed.Depart,
 * unnamed.Roundabout…) are the stored form of a route and are a different thing.
 */
sealed interface RouteManeuver {
    /**
     * Null covers both a string with no second part and a second part that directionIds does not
     * hold.
     */
    val direction: TurnDirection?
}

/**
 * Each type holds only its direction; as data classes, two maneuvers of the same type and
 * direction compare equal.
 */
data class Turn(override val direction: TurnDirection?) : RouteManeuver
data class UTurn(override val direction: TurnDirection?) : RouteManeuver
data class Depart(override val direction: TurnDirection?) : RouteManeuver
data class Arrive(override val direction: TurnDirection?) : RouteManeuver
data class EndOfRoad(override val direction: TurnDirection?) : RouteManeuver
data class NewName(override val direction: TurnDirection?) : RouteManeuver

/** Entering a roundabout and leaving it by exit [exitNumber] (1 = first; null: unknown). */
data class Roundabout(override val direction: TurnDirection?, val exitNumber: Int?) : RouteManeuver
data class ExitRoundabout(override val direction: TurnDirection?) : RouteManeuver
data class Enter(override val direction: TurnDirection?) : RouteManeuver
data class Exit(override val direction: TurnDirection?) : RouteManeuver
data class Fork(override val direction: TurnDirection?) : RouteManeuver
data class Keep(override val direction: TurnDirection?) : RouteManeuver
data class ContinueDirection(override val direction: TurnDirection?) : RouteManeuver
data class Merge(override val direction: TurnDirection?) : RouteManeuver

/** The id of each direction in the backend's maneuver strings (written without the "-" that separates the parts). */
private val directionIds: Map<String, TurnDirection> = mapOf(
    "left" to LeftTurn,
    "slightleft" to SlightLeftTurn,
    "sharpleft" to SharpLeftTurn,
    "right" to RightTurn,
    "slightright" to SlightRightTurn,
    "sharpright" to SharpRightTurn,
    "straight" to StraightStrategy,
)

/**
 * Reads a step's maneuver: "type", "type-direction" or "type-direction-exit". Null, blank or
 * unrecognised types give null; an unknown or missing direction gives a null direction. A bare
 * "continue" means straight ahead; "slight" turns a left or right into a slight turn (null for any
 * other direction); a roundabout exit of 0 or one that is no number is no exit.
 */
fun parseManeuver(value: String?): RouteManeuver? {
    // Returns early for null and for blank strings such as "  ", which would otherwise reach the
    // type match and fall through to else.
    if (value.isNullOrBlank()) return null
    // For example, "turn-sharpleft" gives ["turn", "sharpleft"] and "roundabout-right-3" gives
    // ["roundabout", "right", "3"]; the ids hold no "-" of their own, so each part is a whole id.
    val parts = value.split("-")
    val type = parts[0]
    // Only the bare word is forced straight ahead: "continue-left" falls through to the when below
    // with LeftTurn, and "continue-north" gives a null direction.
    if (parts.size == 1 && type == "continue") return ContinueDirection(StraightStrategy)
    // getOrNull keeps a one-part string such as "arrive" from throwing, and an id not found in the
    // map, such as "north", gives null.
    val direction = parts.getOrNull(1)?.let { directionIds[it] }
    // An unknown type gives null even when a valid direction was read. For a roundabout,
    // "roundabout-right-3" gives exit 3, while "roundabout-right-0" and "roundabout-right-x" give
    // a null exit, and a bare "roundabout" gives Roundabout(null, null).
    return when (type) {
        "turn" -> Turn(direction)
        "uturn" -> UTurn(direction)
        "depart" -> Depart(direction)
        "arrive" -> Arrive(direction)
        "endofroad" -> EndOfRoad(direction)
        "newname" -> NewName(direction)
        "roundabout" -> Roundabout(direction, parts.getOrNull(2)?.toIntOrNull()?.takeIf { it != 0 })
        "exitroundabout" -> ExitRoundabout(direction)
        "enter" -> Enter(direction)
        "exit" -> Exit(direction)
        "fork" -> Fork(direction)
        "keep" -> Keep(direction)
        "continue" -> ContinueDirection(direction)
        "merge" -> Merge(direction)
        "slight" -> when (direction) {
            // Here "slight" is the type and not a direction id, so "slight-left" becomes
            // Turn(SlightLeftTurn); "slight-straight" and a bare "slight" match the else branch
            // and give null.
            LeftTurn -> Turn(SlightLeftTurn)
            RightTurn -> Turn(SlightRightTurn)
            else -> null
        }
        else -> null
    }
}

/**
 * The junction indicator of a maneuver (its icon on the riding screen and the device): a turn
 * keeps its direction, the others tell only left, right or (where they have one) straight and
 * slight. Roundabouts show the clockwise one. Null for those without one (entering, leaving a
 * roundabout, no direction).
 */
fun maneuverTypeOf(maneuver: RouteManeuver): JunctionType? {
    val direction = maneuver.direction
    // Slight and sharp variants count as a side too, so side() cannot tell them apart; where a
    // slight icon exists, slight() is tried first.
    val left = direction == LeftTurn || direction == SlightLeftTurn || direction == SharpLeftTurn
    val right = direction == RightTurn || direction == SlightRightTurn || direction == SharpRightTurn
    // For example, Depart with StraightStrategy is neither left nor right and gets
    // DEPART_STRAIGHT, while UTurn with StraightStrategy or a null direction gets null.
    fun side(onLeft: JunctionType, onRight: JunctionType, ahead: JunctionType?) = if (left) onLeft else if (right) onRight else ahead
    // Returns null for anything but the two slight directions, so the ?: below falls back to
    // side(): Fork(SharpLeftTurn) gives FORK_LEFT, and Fork(SlightLeftTurn) gives
    // FORK_SLIGHT_LEFT.
    fun slight(onLeft: JunctionType, onRight: JunctionType) =
        if (direction == SlightLeftTurn) onLeft else if (direction == SlightRightTurn) onRight else null
    // The when has no else and covers every class of the sealed interface, so adding a
    // RouteManeuver class stops compilation until it is handled here.
    return when (maneuver) {
        is Turn, is ContinueDirection, is NewName -> direction?.let(JunctionType::fromMovement)
        is UTurn -> side(U_TURN_LEFT, U_TURN_RIGHT, null)
        is Depart -> side(DEPART_LEFT, DEPART_RIGHT, DEPART_STRAIGHT)
        is Arrive -> side(ARRIVE_LEFT, ARRIVE_RIGHT, ARRIVE_STRAIGHT)
        is EndOfRoad -> side(END_OF_ROAD_LEFT, END_OF_ROAD_RIGHT, null)
        is Fork -> slight(FORK_SLIGHT_LEFT, FORK_SLIGHT_RIGHT) ?: side(FORK_LEFT, FORK_RIGHT, FORK_STRAIGHT)
        is Keep -> side(KEEP_LEFT, KEEP_RIGHT, null)
        is Merge -> slight(MERGE_SLIGHT_LEFT, MERGE_SLIGHT_RIGHT) ?: side(MERGE_LEFT, MERGE_RIGHT, null)
        is Exit -> slight(OFF_RAMP_SLIGHT_LEFT, OFF_RAMP_SLIGHT_RIGHT) ?: side(OFF_RAMP_LEFT, OFF_RAMP_RIGHT, null)
        is Roundabout -> ROUNDABOUT_CLOCKWISE
        is ExitRoundabout, is Enter -> null
    }
}
