/*
 * Maps each notification level to a color resource and an icon drawable. Both use exhaustive when
 * expressions, so adding a level requires updating both mappings.
 */
@file:JvmName("NotificationLevelKt")

package co.brivarix.ui.common.views.notification

import s2.Colors
import s2.Drawables

/**
 * ERROR and PLUS resolve to the same color.
 */
val NotificationLevel.color: Int
    get() {
        return when (this) {
            NotificationLevel.ERROR -> Colors.primary
            NotificationLevel.WARNING -> Colors.warning
            NotificationLevel.UPDATE -> Colors.accent
            NotificationLevel.CONFIRMATION -> Colors.secondary
            NotificationLevel.PLUS -> Colors.primary
        }
    }

/**
 * Every level has its own drawable.
 */
val NotificationLevel.image: Int
    get() {
        return when (this) {
            NotificationLevel.ERROR -> Drawables.errorIcon
            NotificationLevel.WARNING -> Drawables.warningIcon
            NotificationLevel.UPDATE -> Drawables.updateIcon
            NotificationLevel.CONFIRMATION -> Drawables.confirmationIcon
            NotificationLevel.PLUS -> Drawables.plusIcon
        }
    }
