/*
 * Each collection runs its own loop. emit suspends until the collector finishes, so ticks are
 * period plus the collector's handling time apart.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Ticks while collected: emits at once, then once every [period] (the ride map redraws the
 * recorded ride on each tick). Collection ends only when the collector is cancelled.
 */
fun timer(period: Duration): Flow<Unit> = flow {
    while (true) {
        emit(Unit)
        delay(period)
    }
}
