/*
 * Wraps one call to the repository's error handler, passing it the query and the match flag, as a
 * one-argument suspending lambda. invoke makes a fresh copy through create and runs it from label
 * 0. A run resumed after suspension only rethrows a failed result and then returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Function1
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons

class TrackLoadLambda(
    private val repository: SignOutManager,
    private val query: String,
    private val exactMatch: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return TrackLoadLambda(repository, query, exactMatch, completion)
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as TrackLoadLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                throwOnFailure(result)
                // The handler is read from the repository when the lambda runs, not when it is
                // constructed.
                val handler = repository.errorHandler
                label = 1
                if (handler.uploadRoutes(query, exactMatch, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
