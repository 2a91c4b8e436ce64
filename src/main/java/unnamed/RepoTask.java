/*
 * Runnable that runs one Firebase Realtime Database Repo operation chosen by kind: 0 deferred
 * initialization, 1 interrupt, and any other value resume. This lets each operation be queued on
 * an executor as a task.
 */
package unnamed;

import com.google.firebase.database.core.Repo;

public final class RepoTask implements Runnable {

    public final int kind;
    public final Repo repo;

    public RepoTask(Repo repo, int kind) {
        this.kind = kind;
        this.repo = repo;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Repo repo = this.repo;
        switch (kind) {
            case 0:
                repo.deferredInitialization();
                break;
            case 1:
                repo.interrupt();
                break;
            default:
                repo.resume();
                break;
        }
    }
}
