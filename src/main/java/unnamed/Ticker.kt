/*
 * Each collector runs its own loop; with a zero or negative Duration, delay returns at once and
 * ticks run back to back.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/** Emits at once and then every [Duration] while collected. */
fun Duration.asTicker(): Flow<Unit> = flow {
    while (true) {
        emit(Unit)
        delay(this@asTicker)
    }
}
