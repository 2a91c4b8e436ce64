/*
 * Holds five avoid-flags for route planning and converts between them and a set of RouteOption
 * values. Building from options and reading options back gives equal objects. toMap prepares the
 * flags for the Firebase database.
 */
package co.brivarix.model.route

import androidx.annotation.Keep
import co.brivarix.route.RouteOption
import co.brivarix.route.RouteOption.AVOID_FERRIES
import co.brivarix.route.RouteOption.AVOID_HIGHWAYS
import co.brivarix.route.RouteOption.AVOID_STEPS_AND_BARRIERS
import co.brivarix.route.RouteOption.AVOID_TOLLS
import co.brivarix.route.RouteOption.AVOID_UNPAVED
import com.google.firebase.database.Exclude

/// The properties here correspond to RouteOption values.
@Keep
data class RouteRestrictions(val avoidTolls: Boolean = false,
                             val avoidFerries : Boolean = false,
                             val avoidHighways: Boolean = false,
                             val avoidUnpaved: Boolean = false,
                             val avoidStepsAndBarriers: Boolean = false) {
    /**
     * Each flag is true exactly when its option is in the set. An empty set gives all false.
     */
    constructor(routeOptions: Set<RouteOption>) : this(
            routeOptions.contains(AVOID_TOLLS),
            routeOptions.contains(AVOID_FERRIES),
            routeOptions.contains(AVOID_HIGHWAYS),
            routeOptions.contains(AVOID_UNPAVED),
            routeOptions.contains(AVOID_STEPS_AND_BARRIERS)
    )

    /**
     * Lists only the options whose flag is true. For example, avoidTolls and avoidFerries give
     * {AVOID_TOLLS, AVOID_FERRIES}, and all false gives an empty set. RouteRestrictions(options)
     * rebuilds an equal object.
     */
    val options : Set<RouteOption>
    get() = listOfNotNull(
            AVOID_HIGHWAYS.takeIf { avoidHighways },
            AVOID_TOLLS.takeIf { avoidTolls },
            AVOID_FERRIES.takeIf { avoidFerries },
            AVOID_UNPAVED.takeIf { avoidUnpaved },
            AVOID_STEPS_AND_BARRIERS.takeIf { avoidStepsAndBarriers}).toSet()

    @Exclude fun toMap(): Map<String, Any?> {
        // All five keys are always present, and a HashMap accepts the null values.
        val map = HashMap<String, Any?>()
        // Only true values are stored; false ones are written as null
        map["avoidTolls"] = if (this.avoidTolls) this.avoidTolls else null
        map["avoidFerries"] = if (this.avoidFerries) this.avoidFerries else null
        map["avoidHighways"] = if (this.avoidHighways) this.avoidHighways else null
        map["avoidUnpaved"] = if (this.avoidUnpaved) this.avoidUnpaved else null
        map["avoidStepsAndBarriers"] = if (this.avoidStepsAndBarriers) this.avoidStepsAndBarriers else null
        return map
    }
}
