/*
 * Models the entries in a route distance picker: a concrete distance with its own label, or one
 * shared option that has no value.
 */
package co.brivarix.ui.route.viewmodels

import co.brivarix.R
import unnamed.ErrorMessage
import unnamed.IntResource

sealed interface GenerateDistanceOption {
    val description: ErrorMessage
    /**
     * Null only for AnyDistance; Distance always carries a number.
     */
    val value: Int?

    data class Distance(
        override val value: Int,
        override val description: ErrorMessage,
    ) : GenerateDistanceOption

    data object AnyDistance : GenerateDistanceOption {
        override val value: Int? = null
        override val description: ErrorMessage = IntResource(R.string.any_distance)
    }
}
