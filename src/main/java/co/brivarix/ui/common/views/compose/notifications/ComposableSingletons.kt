/*
 * Holds one shared composable lambda that draws the notification action string as black,
 * underlined subhead text inside a Row.
 */
package co.brivarix.ui.common.views.compose.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

object ComposableSingletons {
    /**
     * Its RowScope receiver means it can only be invoked inside a Row content block.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.notification_action),
        style = BeelineTheme.typography.bodySubheadLeft.copy(
            color = BeelineTheme.colors.beelineBlack,
            textDecoration = TextDecoration.Underline
        )
    )
}
}
