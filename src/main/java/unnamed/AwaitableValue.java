/*
 * An awaitable result that a coroutine can suspend on, or read once complete.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AwaitableValue extends AwaitableBase {
    Throwable getCompletionExceptionOrNull();

    Object await(Continuation p0);

    Object getCompleted();
}
