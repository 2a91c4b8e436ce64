/*
 * Immutable app state that wraps only the overlay state.
 */
package co.brivarix.ui.navigation

data class AppState(
    val overlayState: AppOverlayState,
)
