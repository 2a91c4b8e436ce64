/*
 * Draws the app's banner notifications as a Material3 Button whose colours and leading icon come
 * from a NotificationLevel, followed by text and then optional retry, chevron and dismiss
 * controls, in that order. Several wrappers fix the level and text for specific situations. Two of
 * them collect a visibility flag from a view model and draw nothing while it is false, sending
 * taps to that view model's dialog method. ShowThenHide wraps any content, fades it out after a
 * delay in seconds, and restarts whenever its trigger key changes.
 */
package co.brivarix.ui.common.views.notifications

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.CrossButton
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.restriction.PowerSaverOnViewModel
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Every callback is optional. A null onClick still gives a pressable button, because the click
 * lambda only forwards when a handler exists, so a tap does nothing.
 */
@Composable
fun Notification(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    shape: Shape = BeelineTheme.shapes.medium,
    elevation: Dp = BeelineTheme.elevation.medium,
    level: NotificationLevel = NotificationLevel.WARNING,
    text: String = "Please update your Moto II",
    textStyle: TextStyle = BeelineTheme.typography.bodySubheadLeft,
    showChevron: Boolean = false,
) {
    // Content padding is set only on the end side, so the space before the text comes from the
    // icon's own horizontal padding or from the IconButton's size.
    Button(
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation),
        colors = ButtonDefaults.buttonColors(
            containerColor = level.backgroundColor,
            contentColor = level.textColor,
        ),
        contentPadding = PaddingValues(end = BeelineTheme.dimensions.spacingM),
        modifier = modifier.defaultMinSize(minHeight = 40.dp),
        onClick = { onClick?.invoke() },
        shape = shape,
    ) {
        // A clickable icon replaces the plain level icon when a click handler is given
        onIconClick?.let {
            IconButton(onClick = it) {
                Icon(painter = painterResource(level.icon), contentDescription = "")
            }
        } ?: Icon(
            painter = painterResource(level.icon),
            contentDescription = "",
            modifier = Modifier.padding(horizontal = BeelineTheme.dimensions.spacingM)
        )

        // Weight 1f gives the text all the width left after the icon and trailing controls. Those
        // controls stay against the end edge, and long text wraps instead of pushing them out.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = BeelineTheme.dimensions.spacingM),
            style = textStyle.copy(),
            color = level.textColor,
        )

        // The retry button has zero content padding, which keeps it as compact as plain text
        // inside the banner.
        onRetry?.let {
            TextButton(onClick = it, contentPadding = PaddingValues(0.dp)) {
                Text(text = stringResource(R.string.retry))
            }
        }

        // The chevron is only a drawing. Tapping the banner still goes to onClick, and the chevron
        // has no handler of its own.
        if (showChevron) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingS)
            )
        }

        // The cross is last in the row and gets the dismiss callback, a fixed 44dp size and the
        // dark navy theme colour.
        onDismiss?.let {
            CrossButton(it, Modifier.size(44.dp), BeelineTheme.colors.darkNavy)
        }
    }
}

@Composable
fun WaypointSwitchFailedNotification(
    modifier: Modifier = Modifier,
    onNotificationClick: () -> Unit
) {
    // The same callback serves both the banner tap and the cross, so either action reports to the
    // caller in the same way.
    Notification(
        modifier = modifier.fillMaxWidth().padding(bottom = BeelineTheme.dimensions.spacingS),
        onClick = onNotificationClick,
        level = NotificationLevel.WARNING,
        text = stringResource(R.string.notification_waypoint_switch_failed),
        onDismiss = onNotificationClick,
    )
}

@Composable
fun ActivitySwitchedConfirmationNotification(modifier: Modifier = Modifier) {
    // No callbacks are passed, so this confirmation cannot be dismissed or acted on from the
    // banner itself.
    Notification(
        modifier = modifier.fillMaxWidth().padding(bottom = BeelineTheme.dimensions.spacingS),
        level = NotificationLevel.CONFIRMATION,
        text = stringResource(id = R.string.activity_lock_switched_confirm)
    )
}

@Composable
fun PowerSaverOnNotification(powerSaverOnViewModel: PowerSaverOnViewModel, modifier: Modifier = Modifier) {
    // The flag is collected as Compose state, so the banner appears or disappears by recomposition
    // whenever the view model's value changes.
    val isActive by powerSaverOnViewModel.isNotificationVisible().collectAsState()

    // Returning early emits nothing, so the full-width modifier and bottom padding take no space
    // while the banner is hidden.
    if(!isActive) {
        return
    }

    Notification(
        modifier = modifier.fillMaxWidth().padding(bottom = BeelineTheme.dimensions.spacingS),
        onClick = powerSaverOnViewModel::showPowerSaverOnDialog,
        level = NotificationLevel.ERROR,
        text = stringResource(id = R.string.power_save_enabled),
        showChevron = true
    )
}

@Composable
fun BackgroundRestrictedNotification(restricted: BackgroundRestrictedViewModel, modifier: Modifier = Modifier) {

    val isActive by restricted.isNotificationVisible.collectAsState()

    if(!isActive) {
        return
    }

    Notification(
        modifier = modifier.fillMaxWidth().padding(bottom = BeelineTheme.dimensions.spacingS),
        onClick = restricted::showBackgroundRestrictedDialog,
        level = NotificationLevel.ERROR,
        text = stringResource(id = R.string.background_data_disabled_notification_text),
        showChevron = true,
    )
}

/**
 * This wrapper does not fill the width or add bottom padding. The caller's modifier is passed
 * through unchanged.
 */
@Composable
fun MotoNotSupportedNotification(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) = Notification(
    modifier = modifier,
    onClick = onClick,
    onDismiss = onDismiss,
    level = NotificationLevel.WARNING,
    text = stringResource(id = R.string.incomplete_moto_setup)
)

@Composable
fun ShowThenHide(
    triggerHide: Any = Unit,
    delay: Int = 3,
    onHidden: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Keying remember on triggerHide resets visibility to true whenever a new key arrives. For
    // example, a counter going from 1 to 2 shows the content again.
    var isVisible by remember(triggerHide) {
        mutableStateOf(true)
    }
    AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) {
        content()
    }
    // The same key restarts this effect and cancels any countdown still running, so an older timer
    // cannot hide re-shown content. The delay call is the coroutine function, and the Int
    // parameter only supplies the seconds: 3 becomes three seconds, and zero or a negative value
    // hides the content at once. onHidden runs as the fade-out starts, not after it ends.
    LaunchedEffect(triggerHide) {
        delay(delay.seconds)
        isVisible = false
        onHidden()
    }
}

/**
 * Uses every default, giving a WARNING banner with no controls after the text.
 */
@Preview
@Composable
private fun NotificationPreview() {
    BeelineTheme {
        Notification(text = "Test notification message")
    }
}

@Preview
@Composable
private fun NotificationWithChevronPreview() {
    BeelineTheme {
        Notification(
            modifier = Modifier.padding(PaddingValues(all = 30.dp)),
            text = "Do something",
            showChevron = true
        )
    }
}

@Preview
@Composable
private fun NotificationWithCrossPreview() {
    BeelineTheme {
        Notification(
            modifier = Modifier.padding(PaddingValues(all = 30.dp)),
            text = "Heavy rain expected",
            level = NotificationLevel.ERROR,
            onDismiss = { },
        )
    }
}

/**
 * Shows the IconButton branch for the leading icon together with the retry button.
 */
@Preview
@Composable
private fun NotificationWithRetryAndClickableIconPreview() {
    BeelineTheme {
        Notification(
            modifier = Modifier.padding(PaddingValues(all = 30.dp)),
            text = "Heavy rain expected",
            level = NotificationLevel.WARNING,
            onRetry = { },
            onIconClick = { }
        )
    }
}
