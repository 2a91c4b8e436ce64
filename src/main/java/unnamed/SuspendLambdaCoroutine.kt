package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Runs [block] on [source] and hands back its outcome as a [Result] instead of throwing.
 */
fun catchingContentBlock(
    block: suspend (ContentSource) -> Unit,
    source: ContentSource,
): suspend CoroutineScope.() -> Result<Unit> = {
    runCatching { block(source) }
}

/**
 * Runs [block] on [source], then drains whatever content is left.
 * A failure in either step is swallowed.
 */
fun drainingContentBlock(
    block: suspend (ContentSource) -> Unit,
    source: ContentSource,
): suspend CoroutineScope.() -> Unit = {
    try {
        // Swallowing the failure here lets the drain below still run, so leftover content is
        // consumed even when the block throws.
        block(source)
    } catch (_: Throwable) {
    }
    try {
        // Long.MAX_VALUE drains with no byte limit.
        drain(source.channel(), Long.MAX_VALUE)
    } catch (_: Throwable) {
    }
}
