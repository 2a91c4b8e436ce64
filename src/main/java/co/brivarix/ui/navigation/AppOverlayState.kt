/*
 * Immutable overlay state carrying one flag about requesting location services.
 */
package co.brivarix.ui.navigation

data class AppOverlayState(
    val shouldRequestLocationServices: Boolean,
)
