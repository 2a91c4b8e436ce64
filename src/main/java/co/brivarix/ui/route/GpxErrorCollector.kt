/*
 * Collects nullable GPX errors and passes each value, null included, along with the MutableState
 * it was built with, to setGpxError.
 */
package co.brivarix.ui.route

import androidx.compose.runtime.MutableState
import co.brivarix.ui.common.gpx.GpxIndicatorViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class GpxErrorCollector(
    private val errorDelegate: MutableState<GpxIndicatorViewModel.GpxError?>,
) : FlowCollector<GpxIndicatorViewModel.GpxError?> {
    override suspend fun emit(value: GpxIndicatorViewModel.GpxError?) {
        setGpxError(errorDelegate, value)
    }
}
