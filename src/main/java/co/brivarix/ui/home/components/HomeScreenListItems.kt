/*
 * Composables for the rows of a home screen list: section headers, route rows, notification rows,
 * message cards and an empty-state row. HomeHeaderItem is the shared header layout: an icon, a
 * one-line title and a trailing action slot. The two other header functions fill that slot with a
 * RoundedTextButton, and the integration header gives its button a looping Lottie refresh icon.
 * The remaining items wrap shared list components in full-width, theme-spaced layouts. Apart from
 * the remembered Lottie composition, nothing here keeps state, and every click goes straight to a
 * lambda passed in by the caller.
 */
package co.brivarix.ui.home.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import co.brivarix.ui.common.views.compose.buttons.RoundedTextButton
import co.brivarix.ui.common.views.compose.lists.ListEmptyItem
import co.brivarix.ui.common.views.compose.notifications.Notification
import co.brivarix.ui.common.views.compose.notifications.NotificationLevel
import co.brivarix.ui.common.views.compose.notifications.getColor
import co.brivarix.ui.common.views.compose.notifications.getImage
import co.brivarix.ui.common.views.compose.roundedCorners
import co.brivarix.ui.theme.BeelineTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import messages.Message
import text.TextSource

/**
 * Header row layout. The title comes from a TextSource, so callers can pass a resource or
 * formatted text. The default action is an empty lambda, which leaves only the icon and the title.
 */
@Composable
fun HomeHeaderItem(
    modifier: Modifier = Modifier,
    title: TextSource = TextSource.Resource(R.string.home_header_title),
    @DrawableRes icon: Int = R.drawable.ic_home_header,
    action: @Composable () -> Unit = { }
) {
    // fillMaxWidth is needed so the weighted title can push the action to the row's end edge. The
    // top padding of spacingM separates the header from the row above it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = BeelineTheme.dimensions.spacingM),
        horizontalArrangement = Arrangement.spacedBy(BeelineTheme.dimensions.spacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed at 24dp wide and decorative, so no content description is given.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.width(24.dp)
        )
        // weight(1f) makes the title take only the width left after the icon and the action are
        // measured. A long title is therefore cut to one line with an ellipsis rather than
        // squeezing the button.
        Text(
            modifier = Modifier.weight(1f),
            text = title.resolve(),
            color = BeelineTheme.colors.darkNavy,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BeelineTheme.typography.captionLeft
        )

        // Called inside the Row's scope, so whatever the action emits is laid out as the last
        // children of the header.
        action()
    }
}

/**
 * Header with an optional fixed button. buttonIcon and onButtonClick only matter when buttonTitle
 * is non-null. If onButtonClick is null, the button is still shown but does nothing when tapped.
 */
@Composable
fun HomeHeaderStaticButtonItem(
    modifier: Modifier = Modifier,
    @StringRes headerTitle: Int = R.string.home_header_title,
    @DrawableRes icon: Int = R.drawable.ic_home_header,
    @StringRes buttonTitle: Int? = null,
    buttonIcon: Int? = null,
    onButtonClick: (() -> Unit)? = null
) {
    HomeHeaderItem(
        modifier = modifier,
        title = TextSource.Resource(headerTitle),
        icon = icon,
    ) {
        // For example, with buttonTitle = null and a buttonIcon set, only the header icon and
        // title are drawn.
        if (buttonTitle != null) {
            // Height is fixed at 32dp, with the same start and end padding as the refresh button
            // in HomeIntegrationHeaderItem.
            RoundedTextButton(
                backgroundColor = BeelineTheme.colors.white,
                iconRes = buttonIcon,
                onClick = { onButtonClick?.invoke() },
                title = stringResource(id = buttonTitle),
                modifier = Modifier.height(32.dp),
                contentPadding = PaddingValues(start = BeelineTheme.dimensions.spacingS, end = BeelineTheme.dimensions.spacingM),
                textStyle = BeelineTheme.typography.bodyLeft,
                textColor = BeelineTheme.colors.beelineDarkGrey,
            )
        }
    }
}

/**
 * The header always shows a Refresh button. isRefreshing only starts or pauses the button's
 * animated icon, and it does not disable clicks.
 */
@Composable
fun HomeIntegrationHeaderItem(
    modifier: Modifier = Modifier,
    @StringRes headerTitle: Int = R.string.home_integration_title,
    @DrawableRes icon: Int = R.drawable.ic_home_integration,
    isRefreshing: Boolean = false,
    onRefreshClick: () -> Unit = { }
) {
    HomeHeaderItem(
        modifier = modifier,
        // The header title is formatted with the integration's own title
        title = TextSource.Resource(R.string.home_integration_header_format, TextSource.Resource(headerTitle)),
        icon = icon,
    ) {
        // iconRes is null because the startIcon slot supplies the icon. The composition is loaded
        // from the asset refresh.json and is null until loading finishes, so nothing is drawn at
        // first. restartOnPlay makes each new refresh start from the first frame. IterateForever
        // loops the icon until isRefreshing turns false, and then it pauses.
        RoundedTextButton(
            backgroundColor = BeelineTheme.colors.white,
            iconRes = null,
            startIcon = {
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset("refresh.json"))
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .padding(end = BeelineTheme.dimensions.spacingS)
                        .size(18.dp),
                    isPlaying = isRefreshing,
                    restartOnPlay = true,
                    iterations = LottieConstants.IterateForever,
                )
            },
            onClick = onRefreshClick,
            title = stringResource(id = R.string.refresh),
            modifier = Modifier.height(32.dp),
            contentPadding = PaddingValues(start = BeelineTheme.dimensions.spacingS, end = BeelineTheme.dimensions.spacingM),
            textStyle = BeelineTheme.typography.bodyLeft,
            textColor = BeelineTheme.colors.beelineDarkGrey,
        )
    }
}

/**
 * A single-line route row, 40dp tall, on a white rounded surface. The action icon appears only
 * when onActionButtonClicked is non-null.
 */
@Composable
fun HomeRouteItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    onActionButtonClicked: (() -> Unit)? = null
) {
    // run makes the caller's modifier the receiver, so the caller's modifiers apply before width,
    // height and click handling.
    Surface(
        modifier = modifier.run {
            fillMaxWidth()
                .height(40.dp)
                .clickable(onClick = onClick)
        },
        shape = roundedCorners(BeelineTheme.cornerRadius.medium),
        color = Color.White,
        shadowElevation = BeelineTheme.elevation.small,
    ) {
        // The Row fills the Surface, so taps on the row body reach the Row's clickable. Both
        // clickables call the same onClick.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the action icon is present, weight(1f) leaves exactly 40dp for it. Without the
            // icon, the title spans the whole row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = BeelineTheme.dimensions.spacingM),
                text = title,
                color = BeelineTheme.colors.darkNavy,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BeelineTheme.typography.bodyLeft
            )
            // The icon has its own clickable, so tapping it calls onActionButtonClicked rather
            // than onClick.
            if (onActionButtonClicked != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_route_action),
                    contentDescription = null,
                    modifier = Modifier
                        .width(40.dp)
                        .clickable(onClick = onActionButtonClicked)
                )
            }
        }
    }
}

/**
 * Wraps Notification with full width and spacingS top padding. isClickable is always true, and
 * taps arrive through onNotScrollableClick.
 */
@Composable
fun HomeNotificationItem(
    title: String,
    notificationLevel: NotificationLevel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { }
) {
    Notification(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = BeelineTheme.dimensions.spacingS),
        text = title,
        level = notificationLevel,
        onNotScrollableClick = onClick,
        isClickable = true,
    )
}

/**
 * A message card with a tinted icon and text, followed by a row of buttons. The style is chosen by
 * the NotificationLevel mapped from message.type.
 */
@Composable
fun HomeMessageItem(
    message: Message,
    modifier: Modifier = Modifier,
    onDismissClicked: () -> Unit = {},
    onActionButtonClicked: () -> Unit = {}
) {
    // Computed once and used for the icon, its tint and the text colour, so all three always
    // match.
    val level = message.type.toNotificationLevel()
    Card(
        modifier = modifier.run {
            fillMaxWidth()
        },
        shape = roundedCorners(BeelineTheme.cornerRadius.medium),
        colors = CardDefaults.cardColors(
            containerColor = BeelineTheme.colors.white,
            contentColor = BeelineTheme.colors.white
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = BeelineTheme.elevation.small),
    ) {
        Column(
            modifier = Modifier.padding(BeelineTheme.dimensions.spacingM)
        ) {
            Row {
                Image(
                    painter = painterResource(id = level.getImage()),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(colorResource(id = level.getColor())),
                    modifier = Modifier.padding(top = 2.dp)
                )
                // A null message text shows as an empty string. No maxLines is set, so the text
                // wraps across as many lines as it needs.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = BeelineTheme.dimensions.spacingM),
                    text = message.text.orEmpty(),
                    color = colorResource(id = level.getColor()),
                    overflow = TextOverflow.Ellipsis,
                    style = BeelineTheme.typography.bodySubheadLeft
                )
            }
            // Dismiss is always shown. The spacer and the action button appear only when
            // actionTitle is non-null. Both buttons use weight(1f), so with an action each gets
            // half of the width left after the spacer, and without one Dismiss fills the row.
            Row(modifier = Modifier.padding(top = BeelineTheme.dimensions.spacingM)) {
                RoundedTextButton(
                    modifier = Modifier.weight(1f),
                    backgroundColor = BeelineTheme.colors.beelineSteelLight,
                    textColor = BeelineTheme.colors.darkNavy,
                    title = stringResource(id = R.string.dismiss),
                    onClick = onDismissClicked,
                    elevation = BeelineTheme.elevation.small,
                    textStyle = BeelineTheme.typography.bodyLeft,
                )
                message.actionTitle?.let { actionTitle ->
                    Spacer(modifier = Modifier.width(BeelineTheme.dimensions.spacingM))
                    RoundedTextButton(
                        modifier = Modifier.weight(1f),
                        backgroundColor = BeelineTheme.colors.beelineYellow,
                        textColor = BeelineTheme.colors.darkNavy,
                        title = actionTitle,
                        onClick = onActionButtonClicked,
                        elevation = BeelineTheme.elevation.medium,
                        textStyle = BeelineTheme.typography.bodySubheadLeft,
                    )
                }
            }
        }
    }
}

/**
 * Wraps ListEmptyItem with full width. A null subtitle is passed through unchanged.
 */
@Composable
fun HomeEmptyItem(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String? = null
) {
    // Only the top padding is non-zero. The other sides are set to 0dp explicitly.
    ListEmptyItem(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = BeelineTheme.dimensions.spacingM, bottom = 0.dp, start = 0.dp, end = 0.dp),
        title = title,
        subtitle = subtitle,
    )
}
