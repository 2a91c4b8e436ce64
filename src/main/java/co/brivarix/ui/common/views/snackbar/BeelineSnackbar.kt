/*
 * Renders material3 snackbar events as the app's notification card. BeelineSnackbarVisuals carries
 * the text and level given to the host, and BeelineSnackbar unpacks them into a full-width
 * Notification. A tap and the dismiss button both call the event's dismiss, which lets the
 * snackbar host go on to its next queued event.
 */
package co.brivarix.ui.common.views.snackbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.theme.BeelineTheme

/*
 * The app's snackbar, written from the decompiled BeelineSnackbarKt.java beside this file (the copy
 * built is this one).
 */

/** What a snackbar shows: [message] as a notification of [notificationLevel]. */
data class BeelineSnackbarVisuals(
    override val message: String,
    val notificationLevel: NotificationLevel,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
) : SnackbarVisuals

/**
 * Shows a snackbar event (its visuals must be [BeelineSnackbarVisuals]) as a full-width notification
 * padded by spacing M; a tap on it or its dismiss button dismisses the event.
 */
@Composable
fun BeelineSnackbar(event: SnackbarData, modifier: Modifier = Modifier) {
    // The cast throws ClassCastException for any other SnackbarVisuals, so every showSnackbar call
    // that feeds this host must pass BeelineSnackbarVisuals.
    val visuals = event.visuals as BeelineSnackbarVisuals
    Notification(
        modifier.fillMaxWidth().padding(BeelineTheme.dimensions.spacingM),
        onClick = { event.dismiss() },
        onDismiss = { event.dismiss() },
        level = visuals.notificationLevel,
        text = visuals.message,
    )
}
