/*
 * Extension functions on LazyListScope that each append one section of rows to a home-screen lazy
 * list: messages, notification banners, firmware notices, saved places, saved routes and
 * integration route groups. The caller builds the screen by calling them in the order the rows
 * should appear. Each banner function adds one row or none, depending on its flag or nullable
 * input. List sections add one row per element. Each row's click lambdas capture that row's
 * element, so callbacks receive the element itself rather than an index.
 */
package co.brivarix.ui.home.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.model.route.Destination
import co.brivarix.model.route.Route
import co.brivarix.ui.common.views.compose.notifications.Notification
import co.brivarix.ui.common.views.compose.notifications.NotificationLevel
import co.brivarix.ui.home.HomeIntegrationRoutesUIState
import co.brivarix.ui.theme.BeelineTheme
import res.Drawables
import res.Strings
import data.ListEntry
import data.Message
import text.StringResolver

/**
 * Adds one row per message. Dismiss and action clicks both report the message shown in that row.
 */
fun LazyListScope.messages(
    list: List<Message>,
    onDismissClicked: (Message) -> Unit,
    onActionButtonClicked: (Message) -> Unit,
) {
    items(
        list.size,
    ) { index ->
        val item = list[index]
        HomeMessageItem(
            message = item,
            onDismissClicked = { onDismissClicked(item) },
            onActionButtonClicked = { onActionButtonClicked(item) },
        )
    }
}

fun LazyListScope.backgroundActivityNotification(
    show: Boolean,
    onClick: () -> Unit,
) {
    // Returning before item is called leaves the list with no entry at all, rather than an empty
    // row. The other flag-driven banners below follow the same pattern.
    if (!show) return

    item {
        HomeNotificationItem(
            title = stringResource(Strings.backgroundActivityWarning),
            notificationLevel = NotificationLevel.ERROR,
            onClick = onClick,
        )
    }
}

fun LazyListScope.connectionWarningNotification(
    connectionWarning: Int?,
    onClick: () -> Unit,
) {
    // connectionWarning is a string resource id that is resolved inside the row. Null means no
    // banner is added.
    if (connectionWarning == null) return

    item {
        HomeNotificationItem(
            title = stringResource(connectionWarning),
            notificationLevel = NotificationLevel.ERROR,
            onClick = onClick,
        )
    }
}

fun LazyListScope.marketingSignUpNotification(
    show: Boolean,
    onClick: () -> Unit,
) {
    if (!show) return

    item {
        HomeNotificationItem(
            title = stringResource(Strings.marketingSignUpPrompt),
            notificationLevel = NotificationLevel.UPDATE,
            onClick = onClick,
        )
    }
}

fun LazyListScope.roadRatingOnboardingNotification(
    show: Boolean,
    onClick: () -> Unit,
) {
    if (!show) return

    item {
        HomeNotificationItem(
            title = stringResource(Strings.roadRatingOnboardingPrompt),
            notificationLevel = NotificationLevel.UPDATE,
            onClick = onClick,
        )
    }
}

/**
 * Each pair's second value is shown as the title, and its first value is passed to onClick. For
 * example, the pair ("a", "b") shows "b", and a click reports "a".
 */
fun LazyListScope.firmwareUpdateNotifications(
    notifications: List<Pair<String, String>>,
    onClick: (String) -> Unit,
) {
    items(
        count = notifications.size,
    ) { index ->
        val notification = notifications[index]

        HomeNotificationItem(
            title = notification.second,
            notificationLevel = NotificationLevel.WARNING,
            onClick = { onClick(notification.first) },
        )
    }
}

fun LazyListScope.beelinePlusNotification(
    show: Boolean,
    onClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    if (!show) return

    item {
        // Unlike the other banners, this row uses Notification directly at PLUS level. It can be
        // closed, which reports through onCloseClick, and it spans the full width with small top
        // spacing.
        Notification(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(top = BeelineTheme.dimensions.spacingS),
            onClick = onClick,
            onCloseClick = onCloseClick,
            level = NotificationLevel.PLUS,
            text = stringResource(Strings.beelinePlusPromotion),
            closeable = true,
        )
    }
}

fun LazyListScope.places(
    list: List<ListEntry>,
    onHeaderButtonClick: () -> Unit,
    onPlaceClick: (ListEntry) -> Unit,
    onPlaceActionButtonClick: (ListEntry) -> Unit,
) {
    // The header is added even when the list is empty, so its button stays reachable.
    item {
        HomeHeaderStaticButtonItem(
            modifier = Modifier,
            headerTitle = Strings.placesTitle,
            icon = Drawables.placesIcon,
            buttonTitle = Strings.placesButtonLabel,
            buttonIcon = Drawables.placesButtonIcon,
            onButtonClick = onHeaderButtonClick,
        )
    }

    // An empty list gets a placeholder row, and the items call below then adds zero rows. So an
    // empty list yields header plus placeholder (2 rows), while three places yield header plus 3
    // rows.
    if (list.isEmpty()) {
        item {
            HomeEmptyItem(
                buttonLabel = Strings.placesButtonLabel,
                buttonIcon = Drawables.placesButtonIcon,
            )
        }
    }

    items(
        list.size,
    ) { index ->
        val item = list[index]
        // Every entry's value must be a Destination, because the cast throws for any other type.
        HomeRouteItem(
            title = (item.value() as Destination).title,
            modifier = Modifier,
            onActionButtonClicked = { onPlaceActionButtonClick(item) },
            onClick = { onPlaceClick(item) },
        )
    }
}

fun LazyListScope.routes(
    list: List<ListEntry>,
    onHeaderButtonClick: () -> Unit,
    onRouteClick: (ListEntry) -> Unit,
    onRouteActionButtonClick: (ListEntry) -> Unit,
) {
    item {
        HomeHeaderStaticButtonItem(
            modifier = Modifier,
            headerTitle = Strings.routesTitle,
            icon = Drawables.routesIcon,
            buttonTitle = Strings.routesButtonLabel,
            buttonIcon = Drawables.routesButtonIcon,
            onButtonClick = onHeaderButtonClick,
        )
    }
    if (list.isEmpty()) {
        item {
            HomeEmptyItem(
                buttonLabel = Strings.routesButtonLabel,
                buttonIcon = Drawables.routesButtonIcon,
            )
        }
    }
    items(
        list.size,
    ) { index ->
        val item = list[index]
        // Same layout as places, except every entry's value must be a Route for this cast to
        // succeed.
        HomeRouteItem(
            title = (item.value() as Route).title,
            modifier = Modifier,
            onClick = { onRouteClick(item) },
            onActionButtonClicked = { onRouteActionButtonClick(item) },
        )
    }
}

/**
 * Generic over the route type: routeTitle supplies each row's text, and onRouteClick receives the
 * route object.
 */
fun <ROUTE> LazyListScope.integrationRoutes(
    title: Int,
    icon: Int,
    state: HomeIntegrationRoutesUIState<ROUTE>,
    routeTitle: (ROUTE) -> String,
    onHeaderButtonClick: () -> Unit,
    onRouteClick: (ROUTE) -> Unit,
    onErrorClick: (Boolean) -> Unit,
) {
    // A hidden state adds nothing, not even the header.
    if (!state.isVisible()) return

    item {
        // The header's refresh control shows progress while the state is loading and forwards taps
        // to onHeaderButtonClick.
        HomeIntegrationHeaderItem(
            modifier = Modifier,
            headerTitle = title,
            icon = icon,
            isRefreshing = state.isLoading(),
            onRefreshClick = onHeaderButtonClick,
        )
    }
    // The error pair holds resolvable text first and a Boolean second, which is handed to
    // onErrorClick unchanged.
    state.error?.let {
        item {
            HomeNotificationItem(
                title = it.first.resolve(),
                notificationLevel = NotificationLevel.WARNING,
                onClick = { onErrorClick(it.second) },
            )
        }
    }
    // The placeholder is checked separately from the error, so both rows can appear together
    // before any routes.
    state.placeholder?.let { text ->
        item {
            HomeEmptyItem(
                title = text.resolve(),
            )
        }
    }
    // Route rows are added after the error and placeholder rows. Unlike places and routes, these
    // rows get no action-button callback.
    state.routes.let { routes ->
        items(
            routes.size,
        ) { index ->
            val route = routes[index]
            HomeRouteItem(
                title = routeTitle(route),
                modifier = Modifier,
                onClick = { onRouteClick(route) },
            )
        }
    }
}
