/*
 * Turns a route-planning error into a callout. The error's title and message are resolved in
 * composition and passed to Callout with the tap action, and Callout's slot gets an underlined
 * dismiss button. Both callbacks default to doing nothing.
 */
package co.brivarix.ui.route.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.UnderlineButton
import co.brivarix.ui.common.views.compose.Callout
import co.brivarix.ui.theme.BeelineTheme
import unnamed.PlanRouteError

/**
 * The route error as a callout: tapping it runs [onAction]; the underlined button below the text
 * runs [onDismiss].
 */
@Composable
fun PlanRouteErrorCallout(
    uiModel: PlanRouteError,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    Callout(uiModel.title.resolve(currentComposer), uiModel.message.resolve(currentComposer), modifier, onAction) {
        // The dismiss label comes from resources, and its click runs onDismiss, separate from the
        // callout's own tap.
        UnderlineButton(
            stringResource(R.string.action_dismiss),
            BeelineTheme.colors.beelineBlack,
            BeelineTheme.typography.bodySubheadLeft,
            onClick = onDismiss
        )
    }
}
