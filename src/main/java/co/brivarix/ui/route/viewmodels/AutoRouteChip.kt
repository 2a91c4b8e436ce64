/*
 * Holds the label, optional icon, visibility, highlight and click action for one chip; by default
 * it is visible and not highlighted.
 */
package co.brivarix.ui.route.viewmodels

import unnamed.ErrorMessage
import unnamed.ErrorText

data class AutoRouteChip(
    val label: ErrorMessage = ErrorText(""),
    val icon: Int? = null,
    val isVisible: Boolean = true,
    val isHighlighted: Boolean = false,
    val onClick: () -> Unit = {},
)
