/*
 * Pairs a ResultCallback with a new TaskCompletionSource, created per holder, whose task can be
 * completed later.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskHolder{
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final ResultCallback callback;
        public TaskHolder(ResultCallback callback) {
            super();
            this.callback = callback;
        }
}
