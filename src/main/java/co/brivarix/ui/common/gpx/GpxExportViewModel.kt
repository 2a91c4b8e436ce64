/*
 * Runs GPX exports of a ride or route through GpxExporter on the injected scope, and exposes
 * progress, errors and file events as flows for the UI. startExport cancels any earlier job, sets
 * Processing, then passes the result to handleSuccess or handleError. A success stores the
 * exported file's URI string in the SavedStateHandle and emits the file name. saveGpxToDestination
 * later reads that stored URI to copy the file. Error and saved-destination values stay in state
 * flows until acknowledged, while download and share events are one-shot shared flows.
 */
package co.brivarix.ui.common.gpx

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import co.brivarix.R
import unnamed.ErrorState
import unnamed.ExportError
import unnamed.ExportResult
import unnamed.ExportSuccess
import unnamed.IntResource
import unnamed.Labelled
import unnamed.ResultValue

class GpxExportViewModel(
    private val gpxExporter: GpxExporter,
    private val scope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
) : GpxIndicatorViewModel {

    /**
     * Holds the latest export coroutine so reset can cancel it before a new export, a stop or
     * clearing.
     */
    private var job: Job? = null

    private val _state = MutableStateFlow(GpxIndicatorViewModel.State.NotProcessing)
    override val stateFlow = _state.asStateFlow()

    private val _errors = MutableStateFlow<GpxIndicatorViewModel.GpxError?>(null)
    override val gpxErrors: StateFlow<GpxIndicatorViewModel.GpxError?> = _errors.asStateFlow()

    /**
     * With no replay, a name emitted while nothing collects is dropped. The one-slot buffer only
     * keeps emit from suspending on a slow collector.
     */
    private val _onGpxFileDownloaded = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)
    val onGpxFileDownloaded = _onGpxFileDownloaded as Flow<String>

    /**
     * This is a state flow, unlike the download and share events, so the saved destination stays
     * visible to new collectors until acknowledgeSavedConfirmation sets it back to null.
     */
    private val _onGpxFileSaved = MutableStateFlow<Uri?>(null)
    val onGpxFileSaved = _onGpxFileSaved as Flow<Uri?>

    private val _onGpxFileShared = MutableSharedFlow<Uri>(replay = 0, extraBufferCapacity = 1)
    val onGpxFileShared = _onGpxFileShared as Flow<Uri>

    val uiState = combine(
        isProcessingFlow(),
        gpxErrors,
        onGpxFileSaved
    ) { isProcessing, error, fileSaved ->
        GpxExportUiState(isProcessing, error, fileSaved)
    }

    private fun handleSuccess(value: ExportSuccess) {
        // Remember the exported file's URI so saveGpxToDestination can read it later
        savedStateHandle[KEY_PENDING_EXPORT_URI] = value.payload.value.toString()
        _state.value = GpxIndicatorViewModel.State.ProcessingCompleted
        scope.launch { _onGpxFileDownloaded.emit(value.name) }
    }

    private fun handleError(value: ExportError) {
        _state.value = GpxIndicatorViewModel.State.NotProcessing
        // Both not-found errors map to one message body, and every error uses the same header.
        val message = when (value) {
            ExportError.NoConnection -> R.string.activities_error_export_gpx_no_connection_body
            ExportError.Corrupt -> R.string.activities_error_export_gpx_corrupt_body
            ExportError.RouteNotFound, ExportError.RideNotFound -> R.string.activities_error_export_gpx_not_found_body
            ExportError.Unknown -> R.string.activities_error_export_gpx_unknown_body
        }
        _errors.value = GpxIndicatorViewModel.GpxError(R.string.activities_error_export_gpx_header, IntResource(message))
    }

    private fun startExport(export: suspend () -> ExportResult) {
        // The previous job is cancelled first, so the job field only ever tracks the newest
        // export.
        reset()
        _state.value = GpxIndicatorViewModel.State.Processing
        job = scope.launch {
            // ErrorState passes on its wrapped error, while ExportSuccess is handled whole.
            when (val r = export()) {
                is ErrorState -> handleError(r.error)
                is ExportSuccess -> handleSuccess(r)
            }
        }
    }

    fun acknowledgeError() {
        _errors.value = null
    }

    fun acknowledgeSavedConfirmation() {
        _onGpxFileSaved.value = null
    }

    fun exportRide(ride: ResultValue) {
        startExport {
            gpxExporter.exportResult(ride)
        }
    }

    fun exportRoute(trip: Labelled) {
        startExport {
            gpxExporter.exportRoute(trip)
        }
    }

    override fun stopProcessingGpxFile() {
        reset()
        _state.value = GpxIndicatorViewModel.State.NotProcessing
    }

    private fun reset() {
        job?.cancel()
    }

    /**
     * Does the same as stopProcessingGpxFile.
     */
    fun onCleared() {
        reset()
        _state.value = GpxIndicatorViewModel.State.NotProcessing
    }

    fun saveGpxToDestination(destination: Uri) {
        // Returns without doing anything until some export has succeeded, because only
        // handleSuccess writes this key.
        val uriString = savedStateHandle.get<String>(KEY_PENDING_EXPORT_URI) ?: return
        val pendingSource = Uri.parse(uriString)
        gpxExporter.saveToDestination(pendingSource, destination)
        // TODO: show a confirmation, replace the _onGpxFileSaved URI event, about success or failure
        _onGpxFileSaved.value = destination
    }

    fun share(uri: Uri) {
        // Sharing first clears any pending save confirmation.
        acknowledgeSavedConfirmation()
        // TODO: delete the pending export record?
        scope.launch { _onGpxFileShared.emit(uri) }
    }

    companion object {
        /**
         * handleSuccess writes the source URI string under this key and saveGpxToDestination reads
         * it. Because it lives in the SavedStateHandle, it survives process recreation.
         */
        @Deprecated("Not actually deprecated, just suppressing the warning about context. Should be fixed by injecting dependencies into the view model.")
        const val KEY_PENDING_EXPORT_URI = "gpx_export_pending_source_uri"
    }

}
