/*
 * Maps each route restriction to the string resource for its avoid option. The when has no else,
 * so every Restriction must be listed here.
 */
package co.brivarix.ui.common.resources

import androidx.annotation.StringRes

import co.brivarix.R
import co.brivarix.route.Restriction

@StringRes fun Restriction.getNameId(): Int = when (this) {
    Restriction.TOLLS -> R.string.route_planning_options_avoid_tolls
    Restriction.MOTORWAYS -> R.string.route_planning_options_avoid_highways
    Restriction.FERRIES -> R.string.route_planning_options_avoid_ferries
}
