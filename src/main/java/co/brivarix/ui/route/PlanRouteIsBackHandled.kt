/*
 * True if either input is true, false only when both are false.
 */
package co.brivarix.ui.route

fun planRouteIsBackHandled(first: Boolean, second: Boolean) = first || second
