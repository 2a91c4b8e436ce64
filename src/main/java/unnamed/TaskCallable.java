/*
 * Callable wrapping a Runnable. Kind 0 passes it to AsyncQueue.d and returns that result; every
 * other kind runs it on the calling thread and returns null.
 */
package unnamed;

import com.google.firebase.firestore.util.AsyncQueue;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Runnable task;

    public TaskCallable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return AsyncQueue.d(this.task);
            case 1:
                this.task.run();
                return null;
            case 2:
                this.task.run();
                return null;
            default:
                this.task.run();
                return null;
        }
    }
}
