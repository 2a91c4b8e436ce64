package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Holds the executor on which the importers post their callbacks (ExecutorDispatchRunnable); the
 * graph builds one per importer with kind 1: the main thread's executor.
 */
public final class ExecutorHolder {
    public final Executor executor;
    public final int kind;

    public ExecutorHolder(Context context, int kind) {
        this.executor = ContextCompat.getMainExecutor(context);
        this.kind = kind;
    }
}
