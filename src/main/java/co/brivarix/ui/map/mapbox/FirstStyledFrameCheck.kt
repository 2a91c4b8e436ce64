/*
 * Returns true for a finished render frame once the awaitable style has completed.
 */
package co.brivarix.ui.map.mapbox

import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.Style
import unnamed.AwaitableValue

@Suppress("UNUSED_PARAMETER")
private suspend fun firstStyledFrameCheck(
    style: AwaitableValue<Style>,
    frame: RenderFrameFinished,
): Boolean {
    return style.isCompleted
}
