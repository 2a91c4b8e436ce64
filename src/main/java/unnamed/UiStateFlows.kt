package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A screen's state flow from its sources' combination: a state equal to the last one is not emitted again. */
fun <T> Flow<T>.toUiStateFlow(): Flow<T> = distinctUntilChanged()
