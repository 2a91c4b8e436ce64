/*
 * Task-backed call that registers or unregisters a listener on a connection and completes a
 * TaskCompletionSource with the outcome. Mode 0 wraps a ScheduledTransition: it invokes the
 * register call and records the transition in the handler's listener map. Mode 1 wraps a
 * ListenerKey: it removes the map entry and invokes its unregister call. The query methods read
 * mode 0's registration directly but look up mode 1's in that map.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlayServicesTaskCallback extends ApiCallTask {
    public final TaskCompletionSource completer;
    public int mode;
    public Object target;

    /**
     * The delegating constructor leaves mode at 0 and target null, so both are overwritten
     * afterwards.
     */
    public PlayServicesTaskCallback(ListenerKey listenerKey, TaskCompletionSource taskCompletionSource) {
        this(4, taskCompletionSource);
        this.mode = 1;
        this.target = listenerKey;
    }

    private final void onFeatureChanged(ResultTracker tracker, boolean z) {
    }

    private final void onFeatureUnchanged(ResultTracker tracker, boolean z) {
    }

    @Override
    public final void reportFailure(Status status) {
        // trySetException leaves an already completed task unchanged, so a late failure cannot
        // replace an earlier outcome.
        this.completer.trySetException(new StatusException(status));
    }

    @Override
    public final void reportException(Exception exc) {
        this.completer.trySetException(exc);
    }

    @Override
    public final void attachTracker(ResultTracker tracker, boolean z) {
    }

    @Override
    public final void run(ConnectionHandler handler) throws DeadObjectException {
        // A DeadObjectException is reported and then rethrown to the caller of run. Other
        // RemoteExceptions are only reported, and runtime exceptions go straight to the completer.
        try {
            dispatch(handler);
        } catch (DeadObjectException e) {
            reportFailure(StatusCallback.statusFromException(e));
            throw e;
        } catch (RemoteException e2) {
            reportFailure(StatusCallback.statusFromException(e2));
        } catch (RuntimeException e3) {
            this.completer.trySetException(e3);
        }
    }

    @Override
    public final Feature[] getFeatures(ConnectionHandler handler) {
        switch (this.mode) {
            case 0:
                return ((ScheduledTransition) this.target).registerMethod.features;
            default: {
                ScheduledTransition registration = (ScheduledTransition) handler.listeners.get((ListenerKey) this.target);
                // Returns null if no registration is stored under the key, for example after it
                // was removed.
                return registration == null ? null : registration.registerMethod.features;
            }
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ConnectionHandler handler) {
        switch (this.mode) {
            case 0:
                return ((ScheduledTransition) this.target).registerMethod.autoResolveMissingFeatures;
            default: {
                ScheduledTransition registration = (ScheduledTransition) handler.listeners.get((ListenerKey) this.target);
                // An absent registration counts as false.
                return registration != null && registration.registerMethod.autoResolveMissingFeatures;
            }
        }
    }

    @Override
    public final int getMethodKey(ConnectionHandler handler) {
        switch (this.mode) {
            case 0:
                return ((ScheduledTransition) this.target).registerMethod.methodKey;
            default: {
                ScheduledTransition registration = (ScheduledTransition) handler.listeners.get((ListenerKey) this.target);
                // An absent registration yields -1.
                return registration != null ? registration.registerMethod.methodKey : -1;
            }
        }
    }

    // Mode 0 registers a listener, any other mode unregisters one.
    public final void dispatch(ConnectionHandler handler) throws RemoteException {
        switch (this.mode) {
            case 0: {
                ScheduledTransition scheduledTransition = (ScheduledTransition) this.target;
                ListenerRegistration registerMethod = scheduledTransition.registerMethod;
                ((RemoteInvocation) ((RegisterMethodImpl) registerMethod).builder.registerCall).accept(handler.client, this.completer);
                // The transition is stored only after the register call is issued, and only if the
                // holder has a key; a null key leaves the map unchanged.
                ListenerKey listenerKey = registerMethod.holder.key;
                if (listenerKey != null) {
                    handler.listeners.put(listenerKey, scheduledTransition);
                }
                return;
            }
            default: {
                // Removing first means a second unregister for the same key finds nothing and
                // completes the task with false, without calling unregister again.
                ScheduledTransition scheduledTransition = (ScheduledTransition) handler.listeners.remove((ListenerKey) this.target);
                if (scheduledTransition != null) {
                    ((RemoteInvocation) ((UnregisterMethodImpl) scheduledTransition.unregisterMethod).builder.unregisterCall).accept(handler.client, this.completer);
                    // Clears the holder's key after unregistering.
                    scheduledTransition.registerMethod.holder.key = null;
                } else {
                    this.completer.trySetResult(Boolean.FALSE);
                }
                return;
            }
        }
    }

    public PlayServicesTaskCallback(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.completer = taskCompletionSource;
    }

    /**
     * Register form: target is the transition itself, with mode 0.
     */
    public PlayServicesTaskCallback(ScheduledTransition scheduledTransition, TaskCompletionSource taskCompletionSource) {
        this(3, taskCompletionSource);
        this.mode = 0;
        this.target = scheduledTransition;
    }
}
