/*
 * Models the spoken navigation steps as small immutable value types under one marker interface.
 * Each kind carries what its announcement needs: a distance in metres, a street or place name, a
 * direction, or flags for arrival or the road's end. Every kind here also exposes its distance
 * through getDistance.
 */
package unnamed

/**
 * One spoken navigation step (a turn, a roundabout, an arrival, leaving or rejoining the route…).
 * The instruction formatters of AppComponent id 107 tell the kinds apart with instanceof; the kinds
 * that lie ahead at a distance also implement [HasDistance] (a null distance: the rider is there).
 */
interface Instruction

/** Reaching the destination: [arrived] once there, else it lies [distance] metres ahead; [destinationName] is its street. */
data class ArrivalInstruction(
    @JvmField val distance: Double?,
    @JvmField val destinationName: String?,
    @JvmField val arrived: Boolean,
) : Instruction, HasDistance {
    /**
     * As data classes, two instructions with equal fields are equal and hash alike.
     */
    override fun getDistance(): Double? = distance
}

/** Reaching a waypoint of the route: [reached] once there; [waypointName] is its street. */
data class WaypointInstruction(
    @JvmField val distance: Double?,
    @JvmField val waypointName: String?,
    @JvmField val reached: Boolean,
) : Instruction, HasDistance {
    override fun getDistance(): Double? = distance
}

/**
 * Taking exit [exitNumber] (1 = first; null: unknown) of a roundabout whose entry lies [entry] metres
 * ahead; a null entry means the rider is already on the roundabout.
 */
data class RoundaboutInstruction(
    @JvmField val entry: Double?,
    @JvmField val exitNumber: Int?,
) : Instruction, HasDistance {
    /**
     * The roundabout's distance is its entry, so a rider already on it reports null, like the
     * other kinds at their step.
     */
    override fun getDistance(): Double? = entry
}

/** Leaving the roundabout the rider is on. */
data class ExitRoundaboutInstruction(@JvmField val distance: Double?) : Instruction, HasDistance {
    override fun getDistance(): Double? = distance
}

/** Taking a ramp to the left, the right or straight on, towards [streetName]. */
data class RampInstruction(
    @JvmField val distance: Double?,
    @JvmField val direction: ForkDirection,
    @JvmField val streetName: String?,
) : Instruction, HasDistance {
    override fun getDistance(): Double? = distance
}

/** Keeping to one side (or straight on) onto [streetName]. */
data class KeepInstruction(
    @JvmField val distance: Double?,
    @JvmField val direction: TurnDirection,
    @JvmField val streetName: String?,
) : Instruction, HasDistance {
    override fun getDistance(): Double? = distance
}

/** Turning back. */
data class UTurnInstruction(@JvmField val distance: Double?) : Instruction, HasDistance {
    override fun getDistance(): Double? = distance
}

/** Turning [turnType] onto [streetName]; [endOfRoad] when the turn is where the road ends. */
data class TurnInstruction(
    @JvmField val distance: Double?,
    @JvmField val turnType: TurnDirection,
    @JvmField val streetName: String?,
    @JvmField val endOfRoad: Boolean,
) : Instruction, HasDistance {
    override fun getDistance(): Double? = distance
}
