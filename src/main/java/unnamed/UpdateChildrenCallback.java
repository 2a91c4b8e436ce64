/*
 * Handles the server's reply to an onDisconnect updateChildren request. It turns the error code
 * into a DatabaseError and passes it to warnIfWriteFailed. On success it records each update under
 * path in the repo's onDisconnect tree. It always reports the outcome to the completion listener.
 */
package unnamed;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.connection.RequestResultCallback;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.Node;

import java.util.Map;
import java.util.Set;

public final class UpdateChildrenCallback implements RequestResultCallback {
    public final DatabaseReference.CompletionListener listener;
    public final Path path;
    public final Map updates;
    public final Repo repo;

    public UpdateChildrenCallback(Repo repo, Path path, Map updates, DatabaseReference.CompletionListener listener) {
        this.repo = repo;
        this.path = path;
        this.updates = updates;
        this.listener = listener;
    }

    @Override
    public void onRequestResult(String errorCode, String errorMessage) {
        DatabaseError error = Repo.fromErrorCode(errorCode, errorMessage);
        this.repo.warnIfWriteFailed("onDisconnect().updateChildren", this.path, error);
        if (error == null) {
            // Each key is a path relative to path and is joined onto it before being stored;
            // nothing is recorded on error.
            for (Map.Entry<Path, Node> entry : (Set<Map.Entry<Path, Node>>) this.updates.entrySet()) {
                Path rel = this.path.child(entry.getKey());
                Node value = entry.getValue();
                this.repo.onDisconnect.c(rel, value);
            }
        }
        // Runs on both success and failure, with a null error on success.
        this.repo.callOnComplete(this.listener, error, this.path);
    }
}
