/*
 * Wraps an ExecutorService so that it can be handed out without letting callers stop it. Tasks
 * from execute and from every submit variant pass through the SerializingExecutor superclass,
 * built with the same executor and a limit. invokeAll, invokeAny and the status queries go
 * straight to the delegate. shutdown and shutdownNow both throw UnsupportedOperationException, so
 * the delegate can only be stopped through a direct reference to it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingNonShutdownExecutor extends SerializingExecutor implements ExecutorService, AutoCloseable {
    public final ExecutorService delegate;

    public DelegatingNonShutdownExecutor(ExecutorService executor, int limit) {
        super(executor, limit);
        this.delegate = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void close() {
        // Returns quietly when the delegate has already terminated; otherwise close ends in
        // shutdown's exception, so a try-with-resources block over a live delegate fails on exit.
        if ((Object) this != ForkJoinPool.commonPool() && !isTerminated()) {
            shutdown();
            // shutdown() always throws, so this is never reached
            throw null;
        }
    }

    @Override
    public final List invokeAll(Collection tasks) throws InterruptedException {
        // The invokeAll and invokeAny overloads hand whole collections to the delegate and bypass
        // the superclass's execute.
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public final List shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        // Wraps the runnable and its fixed result into a callable so it reaches execute the same
        // way as submit(Callable).
        return submit(new RunnableAdapter(task, result, 0));
    }

    @Override
    public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(Callable task) {
        // The FutureTask is both the Runnable passed to execute and the Future returned; an
        // exception thrown by the task is captured and rethrown from get, not from execute.
        FutureTask future = new FutureTask(task);
        execute(future);
        return future;
    }

    @Override
    public final Future submit(Runnable task) {
        return submit(new TaskCallable(task, 2));
    }
}
