package co.brivarix.ui.rides

import unnamed.BadgeQuarter
import unnamed.BadgeStatus

/**
 * Pairs a badge quarter with its status.
 */
data class BadgeUiState(
    val badge: BadgeQuarter,
    val state: BadgeStatus
)
