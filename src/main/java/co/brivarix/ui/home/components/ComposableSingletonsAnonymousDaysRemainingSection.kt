/*
 * Holds one stored composable lambda that draws the days-remaining drawable, tinted through a
 * ColorFilter with the theme's dark grey and given no content description.
 */
package co.brivarix.ui.home.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

/**
 * Keeping the lambda in an object-level val means every caller reuses one instance.
 */
internal object ComposableSingletonsAnonymousDaysRemainingSection {
    // Icon tinted with the theme's dark grey
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_days_remaining),
            contentDescription = null,
            colorFilter = ColorFilter.tint(BeelineTheme.colors.beelineDarkGrey)
        )
    }
}
