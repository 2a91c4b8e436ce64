/*
 * Holds one detail chip: a required type plus an optional label, rating and drawable id, all null
 * by default.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.annotation.DrawableRes
import co.brivarix.ui.RouteRating
import unnamed.ErrorMessage

data class RouteDetailChipUiState(
    val label: ErrorMessage? = null,
    val rating: RouteRating.Type? = null,
    @DrawableRes val icon: Int? = null,
    val type: RouteDetailsChipType,
)
