package unnamed

import com.segment.analytics.kotlin.core.retry.RetryState
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Suspend blocks run for [uploader]; [kind] 0 runs a store action, any other
 * kind passes the store and the retry state to [RetryStateSaver].
 */
class UploadRetryLambda(
    val uploader: LoggerUploaderKt,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            // The store is cast to DefaultStore, so a different store implementation fails here.
            val store = this.uploader.analytics.store() as DefaultStore
            store.perform(StoreAction(store, 19))
            Unit
        }
        else -> {
            val store = this.uploader.analytics.store()
            val retryState: RetryState = this.uploader.retryState
            // The value returned by the saver becomes the block's result.
            RetryStateSaver.save(store, retryState)
        }
    }
}
