/*
 * Completes a database request: the server's error code and message become a DatabaseError, with
 * null meaning success. The path is handed to repo.onDisconnect only on success. The completion
 * listener is called in both cases, with the error or null and the path.
 */
package unnamed;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.connection.RequestResultCallback;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public final class RepoRequestCallback implements RequestResultCallback {
    public final DatabaseReference.CompletionListener listener;
    public final Path path;
    public final Repo repo;

    public RepoRequestCallback(Repo repo, Path path, DatabaseReference.CompletionListener completionListener) {
        this.repo = repo;
        this.path = path;
        this.listener = completionListener;
    }

    @Override
    public final void onRequestResult(String errorCode, String errorMessage) {
        DatabaseError fromErrorCode = Repo.fromErrorCode(errorCode, errorMessage);
        Path path = this.path;
        Repo repo = this.repo;
        if (fromErrorCode == null) {
            repo.onDisconnect.b(path);
        }
        repo.callOnComplete(this.listener, fromErrorCode, path);
    }
}
