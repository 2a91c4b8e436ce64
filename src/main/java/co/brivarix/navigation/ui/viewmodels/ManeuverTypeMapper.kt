/*
 * Rx mapper that classifies a present maneuver through ManeuverTypes.of into an integer type; an
 * empty input, or a null result from it, yields an empty Optional.
 */
package co.brivarix.navigation.ui.viewmodels

import co.brivarix.navigation.guidance.maneuver.ManeuverTypes
import co.brivarix.optional.Optional
import co.brivarix.route.Maneuver
import io.reactivex.functions.Function

internal object ManeuverTypeMapper: Function<Optional<Maneuver>, Optional<Int>> {
    override fun apply(maneuver: Optional<Maneuver>): Optional<Int> =
        Optional.ofNullable(maneuver.value?.let(ManeuverTypes::of))
}
