/*
 * Bundles two no-argument callbacks into one immutable value for passing together.
 */
package co.brivarix.ui.navigation

data class AppOverlayActions(
    val onLocationServicesRequested: () -> Unit,
    val onFinishRide: () -> Unit,
)
