/*
 * Sorts a failed sync pass into retry or failure by exception type, and turns an outcome into
 * WorkManager's result.
 */
package unnamed

import androidx.work.ListenableWorker
import com.google.firebase.firestore.FirebaseFirestoreException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/** How one run of a route sync worker ended: done, to be run again later, or given up. */
enum class SyncOutcome {
    SUCCESS,
    RETRY,
    FAILURE,
}

/** The WorkManager result for [this] outcome. */
fun SyncOutcome.toWorkerResult(): ListenableWorker.Result = when (this) {
    // Retry has WorkManager run the worker again later under its backoff policy; failure ends this
    // run without another attempt.
    SyncOutcome.SUCCESS -> ListenableWorker.Result.success()
    SyncOutcome.RETRY -> ListenableWorker.Result.retry()
    SyncOutcome.FAILURE -> ListenableWorker.Result.failure()
}

/**
 * The outcome of a sync pass that threw [e]: network and unavailable-backend errors are worth a
 * retry, any other error fails the run. Cancellation is passed on.
 */
fun syncOutcomeFor(e: Exception): SyncOutcome = when (e) {
    is CancellationException -> throw e
    is IOException -> SyncOutcome.RETRY
    is FirebaseFirestoreException ->
        if (e.code == FirebaseFirestoreException.Code.UNAVAILABLE) SyncOutcome.RETRY else SyncOutcome.FAILURE
    else -> SyncOutcome.FAILURE
}
