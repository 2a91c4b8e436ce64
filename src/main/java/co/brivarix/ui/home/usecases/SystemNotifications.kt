package co.brivarix.ui.home.usecases

import unnamed.PointGroup

/**
 * Unlike the UI state, no field has a default, so every source must supply a value when this is
 * built.
 */
internal data class SystemNotifications(
    val messages: PointGroup,
    val connectionWarning: Int?,
    val firmwareUpdates: PointGroup,
    val showBackgroundRestricted: Boolean,
    val showPowerSaverOn: Boolean,
)
