/*
 * Runs coroutines whose failures go to a callback instead of the scope's exception handling. The
 * extension launch wraps the block in one try, and both launchWithErrorHandler forms route to it:
 * one takes the scope as an argument, and the other is called on the scope with an optional
 * handler.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

/**
 * Launches [block] in this scope; a failure of it goes to [onError] instead of the scope (the
 * account screens' view models show it), while cancellation stays cancellation.
 */
fun CoroutineScope.launch(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    launchJob {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown before the general catch, so a cancelled job ends as cancelled and onError
            // never sees it.
            throw e
        } catch (e: Throwable) {
            onError(e)
        }
    }

/** [launch] with the scope named: [block] runs in [scope], and a failure of it goes to [onError]. */
fun launchWithErrorHandler(scope: CoroutineScope, onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(onError, block)

/**
 * [launch] on this scope; with a null [onError] a failure of [block] is not caught and goes to the
 * scope as a plain launch's would.
 */
@JvmName("launchWithErrorHandlerOn")
fun CoroutineScope.launchWithErrorHandler(onError: ((Throwable) -> Unit)?, block: suspend CoroutineScope.() -> Unit): Job =
    if (onError == null) launchJob(block = block) else launch(onError, block)
