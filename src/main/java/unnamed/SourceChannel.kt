/*
 * Adapts a source reader to a byte channel: awaitBytes performs reads in this channel's context,
 * which fills queue, and cancel records closeCause and closes the source. The job is a child of
 * the caller's job, so cancelling the caller cancels the reads. The handler registered in init
 * fires as soon as the job starts cancelling, or at once if it already has. isClosed stays false
 * while buffered bytes remain after closing, so those bytes can still be read.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Channel that reads from [source] into [queue]; reads run in [context],
 * which carries a child job of the given context's job.
 */
@OptIn(InternalCoroutinesApi::class)
class SourceChannel(
    val source: SourceReader,
    context: CoroutineContext,
) : DecodeOptions {

    val queue: ChannelQueue = ChannelQueue()

    /**
     * With no Job in the given context, this job has no parent.
     */
    val job = Job(context[Job])

    var closeCause: FailureResult2? = null

    val context: CoroutineContext =
        context + job + CoroutineName("RawSourceChannel")

    override val buffer: ChannelQueue get() = queue

    override val isClosed: Boolean get() = closeCause != null && queue.isEmpty()

    init {
        job.invokeOnCompletion(
            onCancelling = true,
            invokeImmediately = true,
            handler = CompletionLambda(this, 23)
        )
    }

    override fun cancel(cause: Throwable?) {
        // Only the first cancel has any effect.
        if (closeCause != null) return

        // A null cause stays null; any other non-cancellation cause is wrapped, so an
        // IOException("eof") becomes CancellationException("eof") with the IOException as its
        // cause.
        val cancellation = cause?.let {
            it as? CancellationException
                ?: CancellationException(it.message ?: "Channel was cancelled", it)
        }

        job.cancel(cancellation)

        // Checked again because job.cancel runs onCancelling handlers before it returns, and
        // source.close is called only when this path is the one that sets closeCause.
        if (closeCause == null) {
            closeCause = FailureResult2(cancellation)
            source.close()
        }
    }

    /**
     * Each call returns a new or copied throwable, never the stored one itself.
     */
    override fun closedCause(): Throwable? = closeCause?.exception?.let {
        if (it is ExceptionHolder) {
            it.copy()
        } else if (it is CancellationException) {
            CancellationException(it.message, it)
        } else {
            WrappedException(it)
        }
    }

    /** Returns whether at least [min] bytes are buffered, reading more first while the channel is open. */
    override suspend fun awaitBytes(min: Int): Boolean {
        // After a close with a null cause there is no error to throw, so only the queue is
        // checked: with min 8 and 5 bytes queued, the result is false.
        if (closeCause != null) {
            val error = closedCause()
            if (error != null) throw error
            return queue.size >= min
        }
        withContext(context, ChannelLambda(this, min, 10))
        return queue.size >= min
    }
}
