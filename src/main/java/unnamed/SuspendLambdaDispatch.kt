package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.Unit

/**
 * Runs [block] with [value], then cancels [scope] with a [PrimaryBlockFinished] cause.
 */
fun <T> cancelAfterPrimary(
    block: suspend (T) -> Unit,
    value: T,
    scope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    block(value)
    scope.cancel(PrimaryBlockFinished())
}

/**
 * Runs [block] with [value], then cancels [scope] with a [SecondaryBlockFinished] cause.
 */
fun <T> cancelAfterSecondary(
    block: suspend (T) -> Unit,
    value: T,
    scope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    block(value)
    scope.cancel(SecondaryBlockFinished())
}
