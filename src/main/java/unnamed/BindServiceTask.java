/*
 * Task that registers a completion source with a ServiceConnectionManager and then dispatches a
 * bind request to it. The whole body runs under the manager's lock, so adding to the pending list,
 * bumping the connect counter and dispatching happen as one step against other holders of that
 * lock.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BindServiceTask extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final BindRequest request;
    public final ServiceConnectionManager connection;

    public BindServiceTask(ServiceConnectionManager connection, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, BindRequest bindRequest) {
        // The first source goes to ServiceTask; only the second one is added to the pending tasks
        // and watched for completion.
        super(taskCompletionSource);
        this.completionSource = taskCompletionSource2;
        this.request = bindRequest;
        this.connection = connection;
    }

    @Override
    public final void execute() {
        synchronized (connection.lock) {
            ServiceConnectionManager connection = this.connection;
            TaskCompletionSource completionSource = this.completionSource;
            connection.pendingTasks.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new CompletionListener(connection, completionSource, 2));
            // getAndIncrement returns the previous count, so a count of 1 or more logs the
            // warning; the request is still dispatched afterwards.
            if (this.connection.connectCount.getAndIncrement() > 0) {
                this.connection.logger.warn("Already connected to the service.");
            }
            ServiceConnectionManager connection2 = this.connection;
            ServiceConnectionManager.dispatch(connection2, request);
        }
    }
}
