/*
 * Completion handler for one get request. It forwards the result to the request's callback only if
 * the connection still maps requestId to this exact request. Otherwise it drops the result,
 * logging at debug level when enabled.
 */
package unnamed;

import com.google.firebase.database.connection.PersistentConnectionImpl;

import java.util.Map;

public final class OutstandingGetCallback implements RequestResultCallback {
    public final PersistentConnectionImpl connection;
    public final Long requestId;
    public final OutstandingGetRequest request;

    public OutstandingGetCallback(PersistentConnectionImpl persistentConnectionImpl, Long l, OutstandingGetRequest request) {
        this.connection = persistentConnectionImpl;
        this.requestId = l;
        this.request = request;
    }

    @Override // unnamed.RequestResultCallback
    public void onComplete(Map map) {
        PersistentConnectionImpl persistentConnectionImpl = this.connection;
        // The check compares by identity, so a missing entry and a different request under the
        // same id both count as already removed.
        if (persistentConnectionImpl.outstandingGets.get(this.requestId) != this.request) {
            if (persistentConnectionImpl.logger.logsDebug()) {
                persistentConnectionImpl.logger.debug("Ignoring on complete for get " + this.requestId + " because it was removed already.");
            }
            return;
        }
        // Removing first means a repeat completion for this id finds no match and is ignored.
        persistentConnectionImpl.outstandingGets.remove(this.requestId);
        this.request.callback.onComplete(map);
    }
}
