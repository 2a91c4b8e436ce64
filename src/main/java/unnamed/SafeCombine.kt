package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * combine over the list's flows, except that an empty list emits [transform] of no values once
 * (combine of no flows would never emit).
 */
inline fun <reified T, R> List<Flow<T>>.safeCombine(crossinline transform: suspend (Array<T>) -> R): Flow<R> =
    if (isEmpty()) flow { emit(transform(emptyArray())) } else combine(this) { transform(it) }
