/*
 * Chip with a rating percentage, graded BAD below 50, NEUTRAL from 50 to 65, otherwise GOOD.
 */
package co.brivarix.ui


data class RouteRating(val percentage: Int) : Chip {
    enum class Type { GOOD, NEUTRAL, BAD }

    val type: Type
        get() = when (percentage) {
            in Int.MIN_VALUE..49 -> Type.BAD
            in 50..65 -> Type.NEUTRAL
            else -> Type.GOOD
        }
}
