/*
 * Follows the model's tracking snapshots and mirrors each change of snapshot status into the
 * model's recording state. Consecutive snapshots with the same status are skipped. A null snapshot
 * maps to NotStarted. Once the recording state is Finished, it stays Finished for the rest of
 * collection. The call suspends for as long as the snapshot flow keeps emitting.
 */
package co.brivarix.ui.common.riding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.FlowBuilder
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TrackingSnapshot

private class TrackingSnapshotUpdater(
    private val model: RideRecordingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var snapshots: Flow<TrackingSnapshot?> = this@TrackingSnapshotUpdater.model.trackingSnapshotFlow

        // Only react when the snapshot's status changes
        var areEquivalent = { previous: TrackingSnapshot?, current: TrackingSnapshot? ->
            previous?.status == current?.status
        }
        var defaultKeySelector = FlowBuilder.defaultKeySelector
        // With this equivalence, two nulls count as equal. A null followed by a snapshot whose
        // status is null also counts as unchanged.
        var distinctSnapshots = FlowBuilder.distinctUntilChangedBy(snapshots, defaultKeySelector, areEquivalent)

        distinctSnapshots.collect(object : FlowCollector<TrackingSnapshot?> {
            override suspend fun emit(value: TrackingSnapshot?) {
                // The check is by identity, and it runs before mapping, so Finished is terminal.
                if ((this@TrackingSnapshotUpdater.model.recordingState) === RideRecordingViewModel.RecordingState.Finished) {
                    // Don't overwrite the "finished" state if it's already set
                    return
                }

                val state = value?.let { model.recordingStateOf(it) }
                    ?: RideRecordingViewModel.RecordingState.NotStarted

                model.recordingState = state
            }
        })
    }
}
