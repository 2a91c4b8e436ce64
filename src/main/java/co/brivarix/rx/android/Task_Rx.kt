package co.brivarix.rx.android

import com.google.android.gms.tasks.Task
import io.reactivex.Completable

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
