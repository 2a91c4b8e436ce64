/*
 * Exposes GPX processing state and nullable errors as flows, plus a Boolean flow that is true only
 * in Processing and a call to stop processing.
 */
package co.brivarix.ui.common.gpx

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ErrorMessage

interface GpxIndicatorViewModel {

    val stateFlow: Flow<State>

    fun isProcessingFlow(): Flow<Boolean> =
        stateFlow.map { it == State.Processing }

    val gpxErrors: Flow<GpxError?>

    fun stopProcessingGpxFile()

    enum class State { Processing, ProcessingCompleted, NotProcessing }

    data class GpxError(val title: Int, val body: ErrorMessage)
}
