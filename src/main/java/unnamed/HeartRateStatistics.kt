/*
 * Folds heart-rate readings into running totals for a ride and exposes them as a state flow.
 * Readings count only once the ride has a location, and the sums keep growing across later pauses.
 * The connection state decides only whether the latest reading is shown.
 */
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The heart rate over a ride (RideSession.rideStateFlow; the ride screen's heart-rate row shows the
 * average bpmTotal / sampleCount, [maxBpm] and [minBpm]): [heartRateBpm] is the last reading while
 * the monitor is connected, null otherwise.
 */
data class HeartRateStatistics @JvmOverloads constructor(
    @JvmField val heartRateBpm: Int? = null,
    @JvmField val sampleCount: Int = 0,
    @JvmField val bpmTotal: Long = 0L,
    @JvmField val maxBpm: Int? = null,
    @JvmField val minBpm: Int? = null,
) {
    /** These statistics with one more reading. */
    fun add(bpm: Int): HeartRateStatistics = HeartRateStatistics(
        bpm, sampleCount + 1, bpmTotal + bpm, maxOf(maxBpm ?: bpm, bpm), minOf(minBpm ?: bpm, bpm),
    )

    companion object {
        /**
         * The readings of [events] from the ride's first fix on ([tracking] no longer null), summed
         * up; the current reading is dropped while [status] is not connected. Shared in [scope]
         * (the ride's scope: finishing the ride stops it).
         */
        @JvmStatic
        fun of(
            tracking: StateFlow<LocationSample?>,
            events: Flow<HeartRateEvent>,
            status: StateFlow<HeartRateState>,
            scope: CoroutineScope,
        ): StateFlow<HeartRateStatistics> {
            // distinctUntilChanged keeps later fixes from restarting the events collection. When
            // tracking returns to null, transformLatest cancels that collection and nothing is
            // counted. The scan sits after that switch, so totals carry over when counting
            // resumes, and readings without a bpm are skipped. E.g. readings 80 then 90 give count
            // 2, total 170 (average 85), max 90 and min 80.
            val sums = tracking.map { it != null }.distinctUntilChanged()
                .transformLatest { started -> if (started) emitAll(events) }
                .mapNotNull { it.bpm }
                .scan(HeartRateStatistics()) { statistics, bpm -> statistics.add(bpm) }
            // A disconnect only hides the current reading; totals, max and min remain. Eagerly
            // starts collecting at once, before anyone subscribes.
            return combine(sums, status) { statistics, state ->
                if (state == HeartRateState.Connected) statistics else statistics.copy(heartRateBpm = null)
            }.stateIn(scope, SharingStarted.Eagerly, HeartRateStatistics())
        }
    }
}
