/*
 * Holds one detail card's text plus icon and label resource ids; built without arguments, it shows
 * empty elevation-gain text.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.brivarix.R

data class RouteDetailCardUiState(
    val value: String = "",
    @DrawableRes val icon: Int = R.drawable.ic_altitude,
    @StringRes val label: Int = R.string.elevation_gain,
)
