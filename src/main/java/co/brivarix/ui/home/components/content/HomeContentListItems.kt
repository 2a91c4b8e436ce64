/*
 * Compose rows that the home list is built from: an empty state, section headers, message cards,
 * notification rows, place and route cards, and a closing "View all" row. HomeHeaderItem is the
 * shared header layout. The static-button and integration headers pass their button into its
 * trailing content slot. Every row takes its sizes, colours and text styles from BeelineTheme and
 * hands clicks back through callbacks. No row holds state except the refresh icon's running
 * animation. HomeRouteItem reads one Availability value twice: once to choose which callback a tap
 * calls and once to choose the trailing indicator.
 */
package co.brivarix.ui.home.components.content

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.brivarix.R
import co.brivarix.ui.common.views.buttons.RoundedTextButton
import co.brivarix.ui.common.views.compose.lists.ListEmptyItem
import co.brivarix.ui.common.views.notifications.Notification
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.common.views.notifications.image
import co.brivarix.ui.common.views.notifications.textColor
import co.brivarix.ui.theme.BeelineTheme
import unnamed.Availability
import unnamed.ErrorMessage
import unnamed.IntResource
import unnamed.NavigationTarget

/*
 * The home list's rows, written from the decompiled HomeContentListItemsKt.java beside this file
 * (which stays out as its copy).
 */

/** An empty-state row: a title and, when given, a subtitle under it. */
@Composable
fun HomeEmptyItem(modifier: Modifier = Modifier, title: String = "", subtitle: String? = null) {
    // The caller's modifier comes first, so the full width and the spacingM top gap are added
    // after whatever the caller set; title and subtitle pass straight to ListEmptyItem.
    ListEmptyItem(modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingM), title, subtitle)
}

/** A section header: a 24dp icon, a one-line title taking the space left, then [content]. */
@Composable
fun HomeHeaderItem(
    modifier: Modifier = Modifier,
    title: ErrorMessage = IntResource(R.string.home_places),
    iconResId: Int = R.drawable.ic_home_places,
    content: @Composable () -> Unit = {},
) {
    // Caller modifiers come before the full width and the top gap, and spacedBy puts spacingS
    // between the icon, the title and whatever the content slot emits.
    Row(
        modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingM),
        horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers get only the title.
        Image(painterResource(iconResId), null, Modifier.size(24.dp))
        // The title is an ErrorMessage that is turned into text during composition through the
        // current composer, and overflow is cut with an ellipsis.
        Text(
            title.resolve(currentComposer),
            Modifier.weight(1f),
            color = BeelineTheme.colors.darkNavy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BeelineTheme.typography.captionLeft,
        )
        // Content is laid out last, at the end of the row; with the default empty lambda the
        // header is just icon and title.
        content()
    }
}

/** A section header with a small white button at its end when [buttonText] is given. */
@Composable
fun HomeHeaderStaticButtonItem(
    modifier: Modifier = Modifier,
    title: Int = R.string.home_places,
    iconResId: Int = R.drawable.ic_home_places,
    buttonText: Int? = null,
    buttonIcon: Int? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // The resource id is wrapped in IntResource, the ErrorMessage form that HomeHeaderItem takes.
    HomeHeaderItem(modifier, IntResource(title), iconResId) {
        // Only buttonText decides whether the button appears: buttonIcon or onButtonClick alone
        // add nothing, and with a text but no onButtonClick the button shows and a tap calls
        // nothing.
        if (buttonText != null) {
            RoundedTextButton(
                modifier = Modifier.height(32.dp),
                onClick = { onButtonClick?.invoke() },
                backgroundColor = BeelineTheme.colors.white,
                text = stringResource(buttonText),
                leadingIconRes = buttonIcon,
                padding = PaddingValues(start = BeelineTheme.dimensions.spacingS, end = BeelineTheme.dimensions.spacingM),
                textStyle = BeelineTheme.typography.bodyLeft,
                textColor = BeelineTheme.colors.beelineDarkGrey,
            )
        }
    }
}

/**
 * An integration's header ("<title> routes") with a refresh button whose icon turns while
 * [isSyncing].
 */
@Composable
fun HomeIntegrationHeaderItem(
    modifier: Modifier = Modifier,
    title: Int = R.string.strava,
    iconResId: Int = R.drawable.ic_home_strava,
    isSyncing: Boolean = false,
    onSyncClicked: () -> Unit = {},
) {
    // The header text is the format resource with the integration's own name resource as its
    // argument, so the default R.string.strava is resolved inside home_integration_header_format.
    HomeHeaderItem(modifier, IntResource(R.string.home_integration_header_format, IntResource(title)), iconResId) {
        // The button is always shown and always calls onSyncClicked, whether syncing or not. Its
        // icon's angle animates from 0 to 360 over 500 ms with linear easing and restarts, one
        // full turn per half second. When isSyncing is false the target is 0, so the value stays
        // at 0 and the icon stands still. The transition is remembered inside the icon slot and
        // applied as rotationZ in a graphics layer, so the turning does not change layout.
        RoundedTextButton(
            modifier = Modifier.height(32.dp),
            onClick = onSyncClicked,
            backgroundColor = BeelineTheme.colors.white,
            text = stringResource(R.string.refresh),
            leadingIcon = {
                val rotation by rememberInfiniteTransition().animateFloat(
                    0f,
                    if (isSyncing) 360f else 0f,
                    infiniteRepeatable(tween(500, easing = LinearEasing), RepeatMode.Restart),
                )
                Icon(
                    painterResource(R.drawable.ic_refresh),
                    null,
                    Modifier.padding(end = BeelineTheme.dimensions.spacingS).requiredSize(18.dp)
                        .graphicsLayer { rotationZ = rotation },
                    tint = BeelineTheme.colors.beelineDarkGrey,
                )
            },
            padding = PaddingValues(start = BeelineTheme.dimensions.spacingS, end = BeelineTheme.dimensions.spacingM),
            textStyle = BeelineTheme.typography.bodyLeft,
            textColor = BeelineTheme.colors.beelineDarkGrey,
        )
    }
}

/**
 * A message card: the level's icon and the text, then a dismiss button and, when the message has
 * an action text, its action button.
 */
@Composable
fun HomeMessageItem(
    message: NavigationTarget,
    modifier: Modifier = Modifier,
    onDismissClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
) {
    // The message's own level is mapped to a NotificationLevel, whose image gives the icon and
    // whose textColor gives both the icon's tint and the text colour.
    val level = message.level.toNotificationLevel()
    // The card sets white as both container and content colour; the texts and icons inside set
    // their own colours.
    Card(
        modifier.fillMaxWidth(),
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white, contentColor = BeelineTheme.colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.small),
    ) {
        Column(Modifier.padding(BeelineTheme.dimensions.spacingM)) {
            Row {
                // The icon sits 2dp below the row's top and is tinted with the level's text
                // colour.
                Image(
                    painterResource(level.image),
                    null,
                    Modifier.padding(top = 2.dp),
                    colorFilter = ColorFilter.tint(level.textColor),
                )
                // A null text shows as an empty line. With no maxLines the text wraps to as many
                // lines as it needs, and weight(1f) keeps it beside the icon.
                Text(
                    message.text ?: "",
                    Modifier.weight(1f).padding(start = BeelineTheme.dimensions.spacingM),
                    color = level.textColor,
                    overflow = TextOverflow.Ellipsis,
                    style = BeelineTheme.typography.bodySubheadLeft,
                )
            }
            // Both buttons have weight(1f). With an action they split the width equally around the
            // spacingM spacer; without one, the dismiss button fills the row.
            Row(Modifier.padding(top = BeelineTheme.dimensions.spacingM)) {
                RoundedTextButton(
                    modifier = Modifier.weight(1f),
                    onClick = onDismissClick,
                    elevation = BeelineTheme.elevation.small,
                    backgroundColor = BeelineTheme.colors.beelineSteelLight,
                    text = stringResource(R.string.dismiss),
                    textStyle = BeelineTheme.typography.bodyLeft,
                    textColor = BeelineTheme.colors.darkNavy,
                )
                // Read into a local so that the null check lets it be passed on as non-null text.
                val actionText = message.actionText
                if (actionText != null) {
                    Spacer(Modifier.size(BeelineTheme.dimensions.spacingM))
                    // The action button is yellow, uses the higher medium elevation and the
                    // subhead text style, while the dismiss button stays steel-light at small
                    // elevation.
                    RoundedTextButton(
                        modifier = Modifier.weight(1f),
                        onClick = onActionClick,
                        elevation = BeelineTheme.elevation.medium,
                        backgroundColor = BeelineTheme.colors.beelineYellow,
                        text = actionText,
                        textStyle = BeelineTheme.typography.bodySubheadLeft,
                        textColor = BeelineTheme.colors.darkNavy,
                    )
                }
            }
        }
    }
}

/** A notification row of the given level, with a chevron; a click calls [onClick]. */
@Composable
fun HomeNotificationItem(
    message: String,
    level: NotificationLevel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Full width with a spacingS gap above, tapped anywhere to call onClick; the chevron is always
    // shown.
    Notification(
        modifier.fillMaxWidth().padding(top = BeelineTheme.dimensions.spacingS),
        onClick = onClick,
        level = level,
        text = message,
        showChevron = true,
    )
}

/**
 * A place or route card, 40dp high. A route not yet downloaded (pending or failed) starts its
 * download when clicked ([onDownloadClick]); one downloading ignores clicks; an available one is
 * opened ([onClick]). Downloading shows a spinner, a failure an error icon; the action button
 * shows when [onActionClick] is given.
 */
@Composable
fun HomeRouteItem(
    name: String,
    modifier: Modifier = Modifier,
    availability: Availability = Availability.AVAILABLE,
    onClick: () -> Unit = {},
    onDownloadClick: () -> Unit = {},
    onActionClick: (() -> Unit)? = null,
) {
    // The same availability chooses the tap's callback here and the trailing indicator below, so
    // the two stay in step; for example, FAILED calls onDownloadClick and shows the red error
    // icon.
    Card(
        onClick = {
            when (availability) {
                Availability.FAILED, Availability.PENDING -> onDownloadClick()
                Availability.DOWNLOADING -> Unit
                Availability.AVAILABLE -> onClick()
            }
        },
        modifier = modifier.fillMaxWidth().height(40.dp),
        shape = BeelineTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = BeelineTheme.colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.small),
    ) {
        // The row fills the 40dp card and centres its parts vertically.
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // The name takes the width left by the indicator and the action button and is cut to
            // one line with an ellipsis.
            Text(
                name,
                Modifier.weight(1f).padding(horizontal = BeelineTheme.dimensions.spacingM),
                color = BeelineTheme.colors.darkNavy,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BeelineTheme.typography.bodyLeft,
            )
            // Only the failed icon has a content description. Pending and downloading both show a
            // spinner, even though a tap on a pending row starts its download; available shows
            // nothing.
            when (availability) {
                Availability.FAILED -> Icon(
                    painterResource(R.drawable.ic_route_download_failed),
                    stringResource(R.string.download_failed),
                    Modifier.padding(end = BeelineTheme.dimensions.spacingS).requiredSize(16.dp),
                    tint = BeelineTheme.colors.errorRed,
                )
                // Here size comes before padding, so the end padding sits inside the 16dp box and
                // the spinner is drawn narrower than 16dp; the failed icon pads first and keeps
                // its full 16dp.
                Availability.PENDING, Availability.DOWNLOADING -> CircularProgressIndicator(
                    Modifier.size(16.dp).padding(end = BeelineTheme.dimensions.spacingS),
                    color = BeelineTheme.colors.beelineSteel,
                )
                Availability.AVAILABLE -> Unit
            }
            // The action button is 40dp, as high as the card, and is shown only when onActionClick
            // is given; its icon has no content description.
            if (onActionClick != null) {
                IconButton(onActionClick, Modifier.size(40.dp)) {
                    Icon(painterResource(R.drawable.ic_route_action), null, tint = BeelineTheme.colors.beelineSteel)
                }
            }
        }
    }
}

/** The full-width "View all" row closing a section. */
@Composable
fun ViewAllItem(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Padding is spacingM at start and end and spacingS at top and bottom, following
    // PaddingValues' start, top, end, bottom order.
    TextButton(
        onClick,
        modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            BeelineTheme.dimensions.spacingM,
            BeelineTheme.dimensions.spacingS,
            BeelineTheme.dimensions.spacingM,
            BeelineTheme.dimensions.spacingS,
        ),
    ) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The label is a fixed string rather than a string resource, unlike the other rows'
            // texts, and a spacingXS gap separates it from the 16dp icon.
            Text("View all", color = BeelineTheme.colors.darkNavy, style = BeelineTheme.typography.bodyLeft)
            Spacer(Modifier.width(BeelineTheme.dimensions.spacingXS))
            Icon(painterResource(R.drawable.ic_view_all), null, Modifier.size(16.dp), tint = BeelineTheme.colors.beelineSteel)
        }
    }
}
