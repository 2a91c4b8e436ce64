/*
 * Chip pairing a route feature with how many steps carry it.
 */
package co.brivarix.ui

import unnamed.RouteFeature

data class RouteFeatureCount(val feature: RouteFeature, val count: Int): Chip
