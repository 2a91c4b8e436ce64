/*
 * Invoking it builds a cv7 from the stored state and the provider's component, then runs the
 * suspend block with it.
 */
package unnamed

import kotlin.Unit

class RouteStateCollector(
    private val block: suspend (cv7) -> Unit,
    private val state: ValueSettable
) {
    suspend operator fun invoke(scope: ComponentProvider4) {
        val collectorScope = cv7(
            this@RouteStateCollector.state,
            scope.getComponent()
        )
        block(collectorScope)
    }
}
