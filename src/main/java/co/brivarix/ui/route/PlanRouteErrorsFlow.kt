/*
 * Combines a search target and a flag into a Pair, unchanged.
 */
package co.brivarix.ui.route

import unnamed.SearchTarget

fun planRouteErrorsFlow(target: SearchTarget, flag: Boolean) = Pair(target, flag)
