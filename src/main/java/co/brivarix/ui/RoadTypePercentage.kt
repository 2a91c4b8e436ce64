/*
 * Chip holding a percentage share for one of three road categories.
 */
package co.brivarix.ui


data class RoadTypePercentage(val type: Type, val percentage: Int): Chip {
    enum class Type { CYCLE_LANES, HIGHWAYS, UNPAVED }
}
