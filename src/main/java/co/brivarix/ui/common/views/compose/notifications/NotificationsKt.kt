/*
 * Builds the app's notification banners in Jetpack Compose, plus a helper that shows content
 * briefly and then fades it out. `Notification` is the one shared banner: a full-width `Button`
 * whose colours and leading icon come from the private `NotificationLevel` extension lookups. Each
 * named wrapper picks a level, a string resource, an optional chevron or cross, and the same
 * bottom spacing. `BackgroundRestrictedNotification` shows its banner only while the view model's
 * visibility flow allows it. `ShowThenHide` wraps any of these in a timed fade-out.
 */
package co.brivarix.ui.common.views.compose.notifications

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.brivarix.R
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel
import co.brivarix.ui.theme.BeelineTheme
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private val NotificationLevel.textColor: Color
    @Composable
    get() =
        when (this) {
            NotificationLevel.ERROR -> BeelineTheme.colors.beelineBlack
            NotificationLevel.WARNING -> BeelineTheme.colors.beelineBlack
            NotificationLevel.CONFIRMATION -> BeelineTheme.colors.beelineDarkGrey
            NotificationLevel.UPDATE -> BeelineTheme.colors.mapBlue
            NotificationLevel.PLUS -> BeelineTheme.colors.beelineBlack
        }

/**
 * Container colour for each level. `ERROR` and `WARNING` differ only here, since both use black
 * text. `PLUS` shares `WARNING`'s orange but has its own icon.
 */
private val NotificationLevel.backgroundColor: Color
    @Composable
    get() =
        when (this) {
            NotificationLevel.ERROR -> BeelineTheme.colors.errorRed
            NotificationLevel.WARNING -> BeelineTheme.colors.alertOrange
            NotificationLevel.CONFIRMATION -> BeelineTheme.colors.white
            NotificationLevel.UPDATE -> BeelineTheme.colors.white
            NotificationLevel.PLUS -> BeelineTheme.colors.alertOrange
        }


@Composable
fun BackgroundRestrictedNotification(
    modifier: Modifier = Modifier,
    viewModel: BackgroundRestrictedViewModel,
) {
    // `collectAsStateWithLifecycle` collects the flow only while the lifecycle is at least
    // started, so the banner stops updating while the screen is in the background.
    val isNotificationVisible = viewModel
        .isNotificationVisible()
        .collectAsStateWithLifecycle()

    // Only a `false` value skips rendering entirely. Because nothing is emitted, the banner takes
    // no space and its padding is not applied.
    if (isNotificationVisible.value == false) { return }

    Notification(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = BeelineTheme.dimensions.spacingS),
        onClick = viewModel::showBackgroundRestrictedDialog,
        level = NotificationLevel.ERROR,
        text = stringResource(id = R.string.notification_background_restricted),
        showChevron = true,
    )
}

private val NotificationLevel.icon: Int
    get() =
        when (this) {
            NotificationLevel.ERROR -> R.drawable.icon_warning_black
            NotificationLevel.WARNING -> R.drawable.icon_stars
            NotificationLevel.CONFIRMATION -> R.drawable.icon_sign_ok
            NotificationLevel.UPDATE -> R.drawable.icon_inprogress
            NotificationLevel.PLUS -> R.drawable.icon_beeline_plus_logo
        }

@Composable
fun Notification(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onRetryClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
    onCrossClick: (() -> Unit)? = null,
    cornerRadius: Dp = BeelineTheme.cornerRadius.medium,
    elevation: Dp = BeelineTheme.elevation.medium,
    level: NotificationLevel = NotificationLevel.WARNING,
    text: String = "Please update your Moto II",
    textFont: TextStyle = BeelineTheme.typography.bodySubheadLeft,
    showChevron: Boolean = false,
    showCross: Boolean = false
) {
    // The outer `Button` makes the whole banner one tap target. Its lambda tolerates a null
    // `onClick`: the banner stays clickable, and a tap simply does nothing.
    Button(
        onClick = { onClick?.invoke() },
        shape = RoundedCornerShape(cornerRadius),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = elevation,
            disabledElevation = 0.dp
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = level.backgroundColor,
            contentColor = level.textColor
        ),
        contentPadding = PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = BeelineTheme.dimensions.spacingM,
            bottom = 0.dp
        ),
        modifier = modifier.defaultMinSize(minHeight = 40.dp)
    ) {
        // The nested `IconButton` handles its own taps. A tap on the leading icon therefore goes
        // to `onIconClick` rather than the banner's `onClick`.
        IconButton(onClick = { onIconClick?.invoke() }) {
            Icon(
                painter = painterResource(id = level.icon),
                contentDescription = ""
            )
        }
        // `weight(1f)` gives the text all the row width left after the icons, which pushes the
        // chevron or cross to the far end. The vertical padding, together with the 40.dp minimum
        // height, sets the banner's height.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = BeelineTheme.dimensions.spacingM),
            color = level.textColor,
            style = textFont
        )
        if (onRetryClick != null) {
            TextButton(
                onClick = onRetryClick,
                contentPadding = PaddingValues(0.dp)
            ) {
            }
        }
        if (showChevron) {
            Icon(
                painter = painterResource(id = R.drawable.icon_back_chevron),
                contentDescription = "",
                modifier = Modifier.padding(start = BeelineTheme.dimensions.spacingS),
            )
        }
        // The cross has its own `clickable`, so a tap on it calls `onCrossClick` instead of
        // `onClick`.
        if (showCross) {
            Icon(
                painter = painterResource(id = R.drawable.icon_cross_black),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = BeelineTheme.dimensions.spacingS)
                    .clickable { onCrossClick?.invoke() }
            )
        }
    }
}

@Composable
fun WaypointSwitchFailedNotification(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Notification(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = BeelineTheme.dimensions.spacingS),
        onClick = onClick,
        level = NotificationLevel.WARNING,
        text = stringResource(id = R.string.notification_waypoint_switch_failed),
        showCross = true
    )
}

/**
 * This banner passes no click handler, so it only informs the user. It uses the default
 * `WARNING`-free `CONFIRMATION` level, which gives dark grey text on white.
 */
@Composable
fun ActivitySwitchedConfirmationNotification(
    modifier: Modifier = Modifier
) {
    Notification(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = BeelineTheme.dimensions.spacingS),
        level = NotificationLevel.CONFIRMATION,
        text = stringResource(id = R.string.notification_activity_switched)
    )
}

@Composable
fun MotoNotSupportedNotification(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Notification(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = BeelineTheme.dimensions.spacingS),
        onClick = onClick,
        level = NotificationLevel.WARNING,
        text = stringResource(id = R.string.notification_moto_not_supported),
        showChevron = true
    )
}

/**
 * Shows the content, then fades it out after `delay` seconds. With the default of 3, the content
 * is visible for 3 seconds, `isVisible` then turns false, and `onHidden` runs.
 */
@Composable
fun ShowThenHide(
    key: Any? = Unit,
    delay: Int = 3,
    onHidden: () -> Unit = {},
    composable: @Composable () -> Unit
) {
    // Keying `remember` on `key` resets visibility to true whenever `key` changes. This lets the
    // same call site show new content again.
    var isVisible by remember(key) { mutableStateOf(true) }
    AnimatedVisibility(visible = isVisible, enter = fadeIn(), exit = fadeOut()) { composable() }

    // Hides the content after the given number of seconds
    LaunchedEffect(key) {
        delay(delay.seconds)
        isVisible = false
        // Runs right after `isVisible` becomes false, so it fires when the fade-out begins, not
        // when it finishes.
        onHidden()
    }
}
