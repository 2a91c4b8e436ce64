/*
 * Packages one of two deferred jobs as a Callable, chosen by the constructor used: a Crashlytics
 * fatal-event write (taskId 0) or a Realtime Database user merge (taskId 1). Both constructors
 * store their arguments in the same Object fields. call then casts the fields back according to
 * taskId, so what each field holds depends on which constructor ran.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.operation.Merge;
import com.google.firebase.database.core.operation.OperationSource;

import java.util.concurrent.Callable;

public final class DeferredWriteTask implements Callable<Object>{
    public final Object receiver;

    public final Object input;

    public final Object argument;

    public final Object secondary;

    /**
     * Holds milliseconds for the fatal event. For the merge it holds the long passed as
     * applyLocally, which is forwarded unchanged to the persistence and pending-write calls.
     */
    public final long timeMillis;

    public final boolean userFlag;

    public final int taskId;

    public DeferredWriteTask(SyncTree syncTree, boolean user, Path path, CompoundWrite write, long applyLocally, CompoundWrite unwrappedWrite) {
        this.taskId = 1;
        this.receiver = syncTree;
        this.userFlag = user;
        this.input = path;
        this.secondary = write;
        this.timeMillis = applyLocally;
        this.argument = unwrappedWrite;
    }

    public DeferredWriteTask(com.google.firebase.crashlytics.internal.common.b controller, long timeMillis, Throwable e, Thread thread, SettingsProvider settingsData, boolean flag) {
        this.taskId = 0;
        this.receiver = controller;
        this.timeMillis = timeMillis;
        this.input = e;
        this.secondary = thread;
        this.argument = settingsData;
        this.userFlag = flag;
    }

    @Override
    public Object call() {
        // Only id 0 takes the fatal-event path; any other id runs the merge.
        switch (this.taskId) {
            case 0:
                return writeFatalEvent();
            default:
                return applyUserMerge();
        }
    }

    private Task writeFatalEvent() {
        SettingsProvider settingsData = (SettingsProvider) this.argument;
        // Integer division truncates to whole seconds; for example, 1,234,567 ms becomes 1234.
        long seconds = this.timeMillis/1000;
        com.google.firebase.crashlytics.internal.common.b controller = (com.google.firebase.crashlytics.internal.common.b) this.receiver;
        String sessionId = controller.f();
        // Without an open session nothing is persisted, and a completed task with a null result is
        // returned.
        if (sessionId == null) {
            Logger.getLogger().e("Tried to write a fatal exception while no session was open.");
            return Tasks.forResult(null);
        }
        controller.c.a();
        controller.m.persistFatalEvent((Throwable) this.input, (Thread) this.secondary, sessionId, seconds);
        controller.c(this.timeMillis);
        controller.a(false, settingsData, false);
        controller.b(new SettingsDefaults().identifier, this.userFlag);
        // With automatic data collection off, the result is a completed null task. Otherwise the
        // settings task is chained on the controller's common executor, with a PendingResponse
        // continuation that carries this task and the session id.
        return !controller.b.isAutomaticDataCollectionEnabled() ? Tasks.forResult(null) : settingsData.getSettingsAsync().onSuccessTask(controller.e.common, new PendingResponse(1, this, sessionId));
    }

    private Object applyUserMerge() {
        CompoundWrite argument = (CompoundWrite) this.argument;
        Path path = (Path) this.input;
        SyncTree syncTree = (SyncTree) this.receiver;
        // Only user merges are persisted, and persistence saves the write passed as write. The
        // pending-write tree and the applied Merge use the unwrapped write instead.
        if (this.userFlag) {
            syncTree.persistenceManager.saveUserMerge(path, (CompoundWrite) this.secondary, this.timeMillis);
        }
        syncTree.pendingWriteTree.addMerge(path, argument, this.timeMillis);
        return syncTree.applyOperationToSyncPoints(new Merge(OperationSource.USER, path, argument));
    }
}
