/*
 * Maps each notification level to a color resource id and a drawable resource id. Both `when`
 * expressions are exhaustive over the enum, so adding a level will not compile until both mappings
 * are given.
 */
@file:JvmName("NotificationLevelKt")

package co.brivarix.ui.common.views.compose.notifications

import co.brivarix.R

/**
 * Returns a color resource id, not a resolved color, so callers still need to look it up through
 * resources or colorResource.
 */
val NotificationLevel.color: Int
    get() = when (this) {
        NotificationLevel.ERROR -> R.color.notification_error
        NotificationLevel.WARNING -> R.color.notification_warning
        NotificationLevel.UPDATE -> R.color.notification_update
        NotificationLevel.CONFIRMATION -> R.color.notification_confirmation
        // PLUS uses the error color but keeps its own plus icon below.
        NotificationLevel.PLUS -> R.color.notification_error
    }

val NotificationLevel.image: Int
    get() = when (this) {
        NotificationLevel.ERROR -> R.drawable.ic_notification_error
        NotificationLevel.WARNING -> R.drawable.ic_notification_warning
        NotificationLevel.UPDATE -> R.drawable.ic_notification_update
        NotificationLevel.CONFIRMATION -> R.drawable.ic_notification_confirmation
        NotificationLevel.PLUS -> R.drawable.ic_notification_plus
    }
