/*
 * Forwards a client call that is not available yet. calls is a one-element holder filled in once
 * the call is opened. start waits for openTask to succeed when the slot is still empty and then
 * starts on the channel's async queue executor. delegate asserts that the slot has been filled, so
 * any use before then fails the assertion.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.util.Assert;

import java.util.concurrent.Executor;

public final class DeferredClientCall extends DelegatingLogger {

    public final FirestoreChannel channel;

    public final Logger5[] calls;

    public final Task openTask;

    public DeferredClientCall(FirestoreChannel channel, Logger5[] calls, Task openTask) {
        this.channel = channel;
        this.calls = calls;
        this.openTask = openTask;
    }

    @Override
    public final void start() {
        if (this.calls[0] == null) {
            Executor executor = this.channel.asyncQueue.getExecutor();
            // The deferred start runs only on success of openTask; if the task fails, start is
            // never passed on.
            OnSuccessListener listener = result -> super.start();
            this.openTask.addOnSuccessListener(executor, listener);
            return;
        }
        super.start();
    }

    @Override
    public final Logger5 delegate() {
        Assert.hardAssert(this.calls[0] != null, "ClientCall used before onOpen() callback");
        return this.calls[0];
    }
}
