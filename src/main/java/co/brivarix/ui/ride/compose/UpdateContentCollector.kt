/*
 * Flow collector that passes each emitted coordinate list to the map model's updateContent and
 * exposes that method as its function delegate.
 */
package co.brivarix.ui.ride.compose

import co.brivarix.ui.map.MapViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import co.brivarix.coordinate.Coordinate

private class UpdateContentCollector(private val model: MapViewModel) : FlowCollector<List<Coordinate>>, FunctionAdapter {
    override suspend fun emit(value: List<Coordinate>) {
        model.updateContent(value)
    }

    // Equal to any collector adapting the same model's updateContent
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * A new reference is built on each call, so equality depends on references to the same
     * receiver and method comparing equal, not on identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(2, model, MapViewModel::class.java, "updateContent", "updateContent(Ljava/util/List;)V", 4)

    /**
     * The hash follows the delegate, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
