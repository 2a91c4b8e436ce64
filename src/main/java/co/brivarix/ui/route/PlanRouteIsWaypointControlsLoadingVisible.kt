/*
 * True only when first and second are true and third is false.
 */
package co.brivarix.ui.route

fun planRouteIsWaypointControlsLoadingVisible(first: Boolean, second: Boolean, third: Boolean) =
    first && second && third.not()
