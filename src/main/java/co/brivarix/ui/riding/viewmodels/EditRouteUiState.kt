/*
 * Two flags for route editing: navigation active and whether reverting is allowed.
 */
package co.brivarix.ui.riding.viewmodels

data class EditRouteUiState(
    val isNavigating: Boolean = false,
    val canRevertToOriginalRoute: Boolean = false
)
