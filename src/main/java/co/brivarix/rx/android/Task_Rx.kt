/*
 * Bridges Play services Tasks to RxJava. The completion listener is registered inside create, so
 * it is added only when the Completable or Single is subscribed, once for each subscription.
 * Success is checked before the exception, and a task that neither succeeded nor has an exception
 * is reported as cancelled.
 */
package co.brivarix.rx.android

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single

/** Completes when the task succeeds, fails with its exception otherwise; the result is dropped. */
fun <T> Task<T>.toCompletable(): Completable = Completable.create { emitter ->
    addOnCompleteListener { task ->
        val error = task.exception
        when {
            task.isSuccessful -> emitter.onComplete()
            error != null -> emitter.onError(error)
            else -> emitter.onError(IllegalStateException("Task cancelled"))
        }
    }
}

/** Emits the task's result passed through [mapper] when it succeeds, fails with its exception otherwise. */
fun <T, R : Any> Task<T>.toSingle(mapper: (T?) -> R): Single<R> = Single.create { emitter ->
    addOnCompleteListener { task ->
        val error = task.exception
        when {
            // If the mapper throws, the exception goes to the subscriber as an error instead of
            // escaping from the listener.
            task.isSuccessful -> try {
                emitter.onSuccess(mapper(task.result))
            } catch (e: Exception) {
                emitter.onError(e)
            }
            error != null -> emitter.onError(error)
            else -> emitter.onError(IllegalStateException("Task cancelled"))
        }
    }
}
