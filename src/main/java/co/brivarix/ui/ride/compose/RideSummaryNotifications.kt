/*
 * Wraps the shared Notification composable in four fixed variants for the ride summary: a warning
 * with text from the caller, and confirmations for a saved GPX file, a given rating and a saved
 * route. Each variant chooses only the level, the text and whether a tap handler and chevron are
 * passed; layout and styling stay with Notification.
 */
package co.brivarix.ui.ride.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.theme.BeelineTheme

/*
 * The ride summary's notifications, written from the decompiled RideSummaryNotificationsKt.java
 * beside this file (the copy built is this one).
 */

/** A warning with the error's text (a failed GPX export). */
@Composable
fun ErrorNotification(text: String, modifier: Modifier = Modifier) {
    Notification(modifier, level = NotificationLevel.WARNING, text = text)
}

/** The GPX file is saved; a tap shares it. */
@Composable
fun GpxExportCompleteNotification(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // This is the only variant here that passes a tap handler and the chevron, so it is the only
    // one that reacts to a tap.
    Notification(
        modifier,
        onClick = onClick,
        level = NotificationLevel.CONFIRMATION,
        text = stringResource(R.string.ride_summary_gpx_saved),
        showChevron = true,
    )
}

/** Thanks for the ride's rating. */
@Composable
fun RatingConfirmationNotification(modifier: Modifier = Modifier) {
    Notification(
        modifier.padding(bottom = BeelineTheme.dimensions.spacingS),
        level = NotificationLevel.CONFIRMATION,
        text = stringResource(R.string.ride_summary_rating_confirmation),
    )
}

/** The ride's route is saved under [text]. */
@Composable
fun SaveRouteNotification(text: String, modifier: Modifier = Modifier) {
    // The route name is passed as the format argument of the route_saved_notification string.
    Notification(
        modifier.padding(bottom = BeelineTheme.dimensions.spacingS),
        level = NotificationLevel.CONFIRMATION,
        text = stringResource(R.string.route_saved_notification, text),
    )
}
