/*
 * Maps each NotificationLevel to its icon drawable, background colour and text colour. The colour
 * getters are composable because they read the theme. JvmName keeps these functions under
 * NotificationLevelKt for Java callers.
 */
@file:JvmName("NotificationLevelKt")

package co.brivarix.ui.common.views.notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import co.brivarix.R
import co.brivarix.ui.theme.BeelineTheme

/*
 * The looks of each NotificationLevel, written from the decompiled NotificationLevelKt.java beside
 * this file (which stays out as its copy).
 */

/** The level's icon. */
val NotificationLevel.icon: Int
    get() = when (this) {
        // Each when here lists all four levels with no else, so a new level needs an icon and both
        // colours before it compiles.
        NotificationLevel.ERROR -> R.drawable.ic_notification_error
        NotificationLevel.WARNING -> R.drawable.ic_notification_warning
        NotificationLevel.UPDATE -> R.drawable.ic_notification_update
        NotificationLevel.CONFIRMATION -> R.drawable.ic_notification_confirmation
    }

/** The same icon as [icon]. */
val NotificationLevel.image: Int
    get() = icon

/** Error red, warning orange; update and confirmation on white (told apart by the text colour). */
val NotificationLevel.backgroundColor: Color
    @Composable get() = when (this) {
        NotificationLevel.ERROR -> BeelineTheme.colors.errorRed
        NotificationLevel.WARNING -> BeelineTheme.colors.alertOrange
        NotificationLevel.UPDATE, NotificationLevel.CONFIRMATION -> BeelineTheme.colors.white
    }

/** Black on the coloured backgrounds; map blue for updates, dark grey for confirmations. */
val NotificationLevel.textColor: Color
    @Composable get() = when (this) {
        NotificationLevel.ERROR, NotificationLevel.WARNING -> BeelineTheme.colors.beelineBlack
        NotificationLevel.UPDATE -> BeelineTheme.colors.mapBlue
        NotificationLevel.CONFIRMATION -> BeelineTheme.colors.beelineDarkGrey
    }
