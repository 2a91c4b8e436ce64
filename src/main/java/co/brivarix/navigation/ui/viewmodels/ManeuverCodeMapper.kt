/*
 * Rx mapper giving a maneuver's code as a string; empty when the maneuver or its code is absent.
 */
package co.brivarix.navigation.ui.viewmodels

import co.brivarix.optional.Optional
import co.brivarix.route.Maneuver
import io.reactivex.functions.Function

internal object ManeuverCodeMapper : Function<Optional<Maneuver>, Optional<String>> {
    override fun apply(maneuver: Optional<Maneuver>): Optional<String> =
        Optional.ofNullable(maneuver.value?.code?.toString())
}
