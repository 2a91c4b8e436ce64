package co.brivarix.ui.common.riding

import unnamed.ComponentProvider4
import unnamed.Flow2
import unnamed.FlowBuilder
import unnamed.FlowCollector3
import unnamed.TrackingSnapshot

private class TrackingSnapshotUpdater(
    private val model: RideRecordingViewModel,
) {
    suspend operator fun invoke(scope: ComponentProvider4) {
        var snapshots: Flow2<TrackingSnapshot?> = this@TrackingSnapshotUpdater.model.trackingSnapshotFlow

        // Only react when the snapshot's status changes
        var areEquivalent = { previous: TrackingSnapshot?, current: TrackingSnapshot? ->
            previous?.status == current?.status
        }
        var defaultKeySelector = FlowBuilder.defaultKeySelector
        // Two snapshots count as equal when their statuses match, so updates that change only
        // other fields never reach the collector.
        var distinctSnapshots = FlowBuilder.distinctUntilChangedBy(snapshots, defaultKeySelector, areEquivalent)

        distinctSnapshots.collect(object : FlowCollector3<TrackingSnapshot?> {
            override suspend fun emit(value: TrackingSnapshot?) {
                // Once recording is Finished, later snapshots, including null ones, leave the
                // state untouched.
                if ((this@TrackingSnapshotUpdater.model.recordingState) === RideRecordingViewModel.RecordingState.Finished) {
                    // Don't overwrite the "finished" state if it's already set
                    return
                }

                // A null snapshot, or one with no recording state, resets the state to NotStarted.
                val state = value?.let { model.recordingStateOf(it) }
                    ?: RideRecordingViewModel.RecordingState.NotStarted

                model.recordingState = state
            }
        })
    }
}
