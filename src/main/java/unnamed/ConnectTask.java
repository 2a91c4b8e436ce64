/*
 * Task that, under the connection's lock, registers a completion source with the connection,
 * counts a bind and then submits a wrapped task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final ServiceTask task;
    public final BillingServiceConnection connection;

    public ConnectTask(BillingServiceConnection billingServiceConnection, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, ServiceTask task2) {
        // The first source goes to the base task; the second is the one the connection tracks.
        super(taskCompletionSource);
        this.completionSource = taskCompletionSource2;
        this.task = task2;
        this.connection = billingServiceConnection;
    }

    @Override
    public final void execute() {
        synchronized (this.connection.lock) {
            BillingServiceConnection connection = this.connection;
            TaskCompletionSource completionSource = this.completionSource;
            connection.pendingSources.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new ConnectCompleteListener(connection, completionSource, 0));
            // getAndIncrement returns the count from before this call, so an earlier bind only
            // logs a warning and does not stop the submit.
            if (this.connection.bindCount.getAndIncrement() > 0) {
                this.connection.logger.warn("Already connected to the service.");
            }
            BillingServiceConnection.submitTask(this.connection, this.task);
        }
    }
}
