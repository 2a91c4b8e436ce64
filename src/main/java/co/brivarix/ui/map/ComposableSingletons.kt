/*
 * Holds two reusable composable lambdas that draw map control icons, a pin and a route, both
 * tinted with the theme's dark grey.
 */
package co.brivarix.ui.map

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

internal object MapControlIcons {
    /**
     * Kept as a property of the object, so every caller gets the same lambda instance.
     */
    val pinIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_pin_black),
            contentDescription = "",
            tint = BeelineTheme.colors.beelineDarkGrey
        )
    }

    val routeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_route),
            contentDescription = "",
            tint = BeelineTheme.colors.beelineDarkGrey
        )
    }
}
