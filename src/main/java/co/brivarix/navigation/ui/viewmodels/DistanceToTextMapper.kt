/*
 * Rx mapper that reduces a formatted DistanceText to its combined string.
 */
package co.brivarix.navigation.ui.viewmodels

import co.brivarix.distance.DistanceText
import io.reactivex.functions.Function

internal object DistanceToTextMapper : Function<DistanceText, String> {
    override fun apply(distance: DistanceText): String = distance.combined
}
