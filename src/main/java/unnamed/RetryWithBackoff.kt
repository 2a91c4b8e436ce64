/*
 * Supplies retryWhen-style handlers: each gets the failure and a zero-based attempt count and
 * returns whether the flow should resubscribe. The listener handlers wait with exponential
 * backoff, while the route-cache handler retries only I/O failures.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal object RetryWithBackoff {

    fun <T> tripsListener(): suspend FlowCollector<T>.(Throwable, Long) -> Boolean = { error, attempt ->
        AppLog.logger.error("Trips listener failed, resubscribing (attempt ${attempt + 1})", error)
        // doubles the wait on every attempt, up to 2^8 times the base delay
        delay(TripsListener.RETRY_BASE_DELAY * (1 shl attempt.coerceAtMost(8L).toInt()))
        true
    }

    fun <T> retryWhile(
        predicate: suspend (Throwable) -> Boolean,
    ): suspend FlowCollector<T>.(Throwable, Long) -> Boolean = { error, attempt ->
        if (attempt >= Long.MAX_VALUE) {
            false
        } else {
            predicate(error)
        }
    }

    fun <T> routeBackendFlag(): suspend FlowCollector<T>.(Throwable, Long) -> Boolean = { error, attempt ->
        if (attempt == 0L) {
            AppLog.logger.warn("RouteBackendResolver flag listener failed; retrying", error)
        }
        val shift = attempt.coerceAtMost(6L).toInt()
        delay(
            (RouteBackendResolver.RETRY_BASE_DELAY * (1 shl shift))
                .coerceAtMost(RouteBackendResolver.MAX_RETRY_DELAY),
        )
        true
    }

    fun routeCache(): suspend FlowCollector<RouteCacheState>.(Throwable, Long) -> Boolean = { error, attempt ->
        if (error !is IOException) {
            false
        } else {
            if (attempt == 0L) {
                AppLog.logger.warn("Could not open the route cache, reporting nothing as cached", error)
            } else {
                AppLog.logger.error("Route cache still unopenable, attempt ${attempt + 1}", error)
            }
            // The empty state is emitted before each wait, so collectors see nothing cached while
            // the cache cannot be opened; non-I/O errors end the flow instead.
            emit(RouteCacheState())
            delay(RouteCache.RETRY_DELAY)
            true
        }
    }
}
