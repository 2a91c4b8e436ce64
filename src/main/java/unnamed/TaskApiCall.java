/*
 * One remote API call whose outcome goes into a TaskCompletionSource. runTask hands the client and
 * the source to the registered remote call. A RemoteException fails the task through a Status
 * mapped to an exception. A RuntimeException fails it directly, and a DeadObjectException is
 * thrown on to the caller. The feature list, auto-resolve flag and minimum version come straight
 * from the ApiFeatureSet.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class TaskApiCall extends ApiCallBase {
    public final TaskCompletionSource taskSource;
    public final ApiFeatureSet apiCall;
    public final ExceptionMapper exceptionMapper;

    /**
     * Translates the status into an exception and fails the task with it.
     */
    @Override
    public final void failWithStatus(Status status) {
        // trySetException leaves an already completed task as it is, so a second failure report
        // does not throw.
        this.taskSource.trySetException(this.exceptionMapper.getException(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskSource.trySetException(exception);
    }

    @Override
    public final void setResult(ResultHolder holder, boolean success) {
        ((Map) holder.pendingCalls).put(this.taskSource, Boolean.valueOf(success));
        this.taskSource.getTask().addOnCompleteListener(new CompletionListener(holder, this.taskSource));
    }

    @Override
    public final void runTask(CallContext context) {
        try {
            ApiClient apiClient = context.client;
            ((RemoteCall) ((BuilderApiCall) this.apiCall).builder.remoteCall).accept(apiClient, this.taskSource);
        } catch (DeadObjectException deadObject) {
            // DeadObjectException extends RemoteException, so it must be caught first; it escapes
            // instead of failing the task.
            throw rethrow(deadObject);
        } catch (RemoteException remoteException) {
            // Any other remote error becomes a Status and then, through failWithStatus, the mapped
            // exception.
            failWithStatus(StatusCallback.statusFromException(remoteException));
        } catch (RuntimeException runException) {
            // Runtime errors from the remote call fail the task with the exception as thrown.
            this.taskSource.trySetException(runException);
        }
    }

    @Override
    public final Feature[] getRequiredFeatures(CallContext context) {
        return this.apiCall.features;
    }

    @Override
    public final boolean shouldAutoResolve(CallContext context) {
        return this.apiCall.autoResolve;
    }

    @Override
    public final int getMinVersion(CallContext context) {
        return this.apiCall.minVersion;
    }

    public TaskApiCall(int method, ApiFeatureSet registrationHolder, TaskCompletionSource taskCompletionSource, ExceptionMapper exceptionMapper) {
        super(method);
        this.taskSource = taskCompletionSource;
        this.apiCall = registrationHolder;
        this.exceptionMapper = exceptionMapper;
        // Method 2 combined with auto-resolve is refused: the warning is logged and construction
        // ends with a NullPointerException.
        if (method == 2 && registrationHolder.autoResolve) {
            Logger3.warn("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without being wrapped; the
        // RuntimeException return type only lets callers write "throw rethrow(...)", and that
        // outer throw is never reached.
        throw (T) thrown;
    }
}
