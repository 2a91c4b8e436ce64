/*
 * Adds the home list's notification rows as LazyListScope extensions, which the list builder calls
 * one after another. Each function turns its input into rows of HomeMessageItem,
 * HomeNotificationItem or PlusHomeNotification. Each wraps the click so the caller gets back the
 * message or address that the row belongs to. The five Boolean notifications share one private
 * helper and differ only in their text and level.
 */
package co.brivarix.ui.home.components.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.brivarix.R
import co.brivarix.ui.common.views.notifications.NotificationLevel
import co.brivarix.ui.home.components.content.HomeMessageItem
import co.brivarix.ui.home.components.content.HomeNotificationItem
import co.brivarix.ui.plus.PlusHomeNotification
import co.brivarix.ui.plus.PlusNotificationUiState
import co.brivarix.ui.theme.BeelineTheme
import unnamed.NavigationTarget

/*
 * The home screen's notification rows, written from the decompiled
 * HomeNotificationListItemsKt.java beside this file (which stays out as its copy). Each optional
 * notification adds at most one row; messages and firmware updates one row per entry.
 */

/** One row per message, keyed by the message's key. */
fun LazyListScope.messages(
    messages: List<NavigationTarget>,
    onDismissClicked: (NavigationTarget) -> Unit,
    onActionButtonClicked: (NavigationTarget) -> Unit,
) {
    // Keys must be unique across the whole lazy list; keying by message lets a row keep its state
    // when messages above it are removed.
    items(messages, key = { it.key }) { message ->
        HomeMessageItem(message, onDismissClick = { onDismissClicked(message) }, onActionClick = { onActionButtonClicked(message) })
    }
}

/** [text] is a string resource; null adds no row. */
fun LazyListScope.connectionWarningNotification(text: Int?, onClick: () -> Unit) {
    // Added without a key, so the row is identified by its position; the text is looked up inside
    // the item's composition and shown at ERROR level.
    if (text != null) item { HomeNotificationItem(stringResource(text), NotificationLevel.ERROR, onClick = onClick) }
}

/** One row per (MAC address, text) pair, keyed "firmware_<MAC address>"; a click gives the address. */
fun LazyListScope.firmwareUpdateNotifications(updates: List<Pair<String, String>>, onClick: (String) -> Unit) {
    // The prefix keeps these keys apart from other rows' keys: an address "A1" gives the key
    // "firmware_A1", and the pair is destructured so the click reports the address.
    items(updates, key = { "firmware_" + it.first }) { (macAddress, message) ->
        HomeNotificationItem(message, NotificationLevel.WARNING, onClick = { onClick(macAddress) })
    }
}

/** A null state adds no row. */
fun LazyListScope.beelinePlusNotification(state: PlusNotificationUiState?, onClick: () -> Unit) {
    if (state != null) {
        // The spacingS top gap matches the one HomeNotificationItem adds for itself.
        item { PlusHomeNotification(state, Modifier.padding(top = BeelineTheme.dimensions.spacingS), onClick) }
    }
}

fun LazyListScope.marketingSignUpNotification(show: Boolean, onClick: () -> Unit) =
    notification(show, R.string.update_marketing_preferences, NotificationLevel.UPDATE, onClick)

fun LazyListScope.roadRatingOnboardingNotification(show: Boolean, onClick: () -> Unit) =
    notification(show, R.string.beelov_onboarding_ride_quality_card_title, NotificationLevel.UPDATE, onClick)

fun LazyListScope.whatsNewNotification(show: Boolean, onClick: () -> Unit) =
    notification(show, R.string.whats_new_title, NotificationLevel.UPDATE, onClick)

/**
 * The background activity and power saver notices use ERROR level, while the three notices above
 * use UPDATE.
 */
fun LazyListScope.backgroundActivityNotification(show: Boolean, onClick: () -> Unit) =
    notification(show, R.string.le_insights_requires_background_activity, NotificationLevel.ERROR, onClick)

fun LazyListScope.powerSaverOnNotification(show: Boolean, onClick: () -> Unit) =
    notification(show, R.string.le_insights_requires_silence_power_saver, NotificationLevel.ERROR, onClick)

/**
 * A false show adds no item. A true one adds an unkeyed item whose text is resolved from the
 * resource within that item.
 */
private fun LazyListScope.notification(show: Boolean, text: Int, level: NotificationLevel, onClick: () -> Unit) {
    if (show) item { HomeNotificationItem(stringResource(text), level, onClick = onClick) }
}
