/*
 * Runs a BackgroundJob as a Runnable and posts its results to the Android main thread. The
 * constructor links a TaskCallable and a TaskFuture to this task and starts it PENDING, with a
 * one-count latch and two cleared flags. run only calls the job's execute. postResult creates one
 * shared main-looper handler on first use and sends it message 1 carrying this task and the
 * result.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    public static final ThreadPoolExecutor defaultExecutor;
    public static ResultHandler mainHandler;
    public static volatile ThreadPoolExecutor executor;
    public final AtomicBoolean cancelled;
    public final CountDownLatch latch;
    public final AtomicBoolean notified;
    public final TaskCallable onSuccessCallback;
    public final BackgroundJob task;
    public final TaskFuture worker;
    public volatile TaskStatus state;

    static {
        TaskThreadFactory factory = new TaskThreadFactory(2);
        // Keeps five core threads and grows toward 128 only once the queue of 10 is full; extra
        // idle threads end after 1 second.
        defaultExecutor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(10), factory);
        executor = defaultExecutor;
    }

    public BackgroundTask(BackgroundJob callable) {
        task = callable;
        state = TaskStatus.PENDING;
        cancelled = new AtomicBoolean();
        notified = new AtomicBoolean();
        onSuccessCallback = new TaskCallable(this, 1);
        worker = new TaskFuture(this, onSuccessCallback);
        latch = new CountDownLatch(1);
    }

    public final void postResult(Object obj) {
        ResultHandler handler;
        // The class-wide lock ensures only one handler is created when results are posted from
        // several threads at once.
        synchronized (BackgroundTask.class) {
            handler = mainHandler;
            if (handler == null) {
                handler = new ResultHandler(Looper.getMainLooper());
                mainHandler = handler;
            }
        }
        handler.obtainMessage(1, new BoundCall(this, obj)).sendToTarget();
    }

    @Override
    public final void run() {
        task.execute();
    }
}
