/*
 * Pairs a badge quarter with its progress for display.
 */
package co.brivarix.ui.rides

import unnamed.BadgeQuarter

data class BadgeUiState(
    val quarter: BadgeQuarter,
    val progress: BadgeProgress
)
