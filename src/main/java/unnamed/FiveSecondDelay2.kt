/*
 * Suspends five seconds, then returns true; also holds a positivity check.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun FiveSecondDelay2(cause: Throwable): Boolean {
    delay(5.seconds)
    return true
}

fun isPositive(value: Int) = value > 0
