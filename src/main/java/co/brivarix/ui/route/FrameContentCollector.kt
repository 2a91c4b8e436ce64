/*
 * Collector that hands every emitted FrameRequest, in arrival order, to MapViewModel.frameContent
 * on the collecting coroutine.
 */
package co.brivarix.ui.route

import co.brivarix.map.camera.FrameRequest
import co.brivarix.ui.map.MapViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FrameContentCollector(
    private val model: MapViewModel,
) : FlowCollector<FrameRequest> {
    override suspend fun emit(value: FrameRequest) {
        model.frameContent(value)
    }
}
