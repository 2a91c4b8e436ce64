package unnamed

import co.brivarix.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

@OptIn(FlowPreview::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class FlowCollectLambda2(
    @JvmField val owner: SearchState,
    @JvmField val variant: Int,
) : suspend (FlowCollector<List<DistanceProvider>>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<DistanceProvider>>, value: Any?) {
        when (variant) {
            // True switches to the latest selected item; false emits the empty item list instead.
            0 -> collector.emitAll(
                if (value as Boolean)
                    owner.selectedItem.transformLatest(FlowCollectLambda2(owner, 2))
                else
                    flowOf(emptyList())
            )

            1 -> {
                val query = value as String
                // Each new query restarts the remote query whenever the loading state changes.
                collector.emitAll(
                    owner.isLoading.transformLatest { withHistory ->
                        emitAll(owner.context.results(query, withHistory, owner.locationBias.value))
                    }
                )
            }

            else -> {
                val contentSpec = value as ContentSpec?
                val flow = if (contentSpec != null) {
                    // A known content spec is used directly: the places its suggestion stands for.
                    flow { emit((contentSpec as SearchSuggestionItem).fetchResults()) }
                } else {
                    // A null spec falls back to running the query, once it has rested for a second.
                    owner.query.debounce(1.seconds).transformLatest(FlowCollectLambda2(owner, 1))
                }
                // A failed search clears the results and sets the error message (a lost connection
                // has its own) before the empty list is emitted.
                collector.emitAll(
                    flow.catch { error ->
                        AppLog.logger.error("Search failed", error)
                        owner.items.value = emptyList()
                        owner.error.value = if (error is java.io.IOException) R.string.plan_route_error_no_connection else R.string.error_something_wrong
                        emit(emptyList())
                    }
                )
            }
        }
    }
}

/** The search's results as they change: empty while the search is closed (SearchState launches it). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SearchResultsJob(private val owner: SearchState) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.isRefreshing.transformLatest(FlowCollectLambda2(owner, 0)).collect { owner.items.value = it }
    }
}
