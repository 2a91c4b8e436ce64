/*
 * Runs a pause or resume over every Repo registered for one Context, holding the lock on the
 * manager's repos map. Index 0 interrupts each repo and stops the context once no repo has
 * listeners left. Any other index resumes each repo. A context with no entry in the map is
 * skipped.
 */
package unnamed;

import com.google.firebase.database.core.Context;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;

import java.util.Iterator;
import java.util.Map;

public final class RepoManagerTask implements Runnable {
    public final int index;
    public final Context context;
    public final RepoManager repoManager;

    public RepoManagerTask(RepoManager repoManager, Context context, int index) {
        this.index = index;
        this.repoManager = repoManager;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                // The lock keeps the map from changing while its repos are iterated.
                synchronized (this.repoManager.repos) {
                    if (this.repoManager.repos.containsKey(this.context)) {
                        // the context is stopped only when no repo has listeners left
                        boolean allIdle = true;
                        Iterator it = ((Map) this.repoManager.repos.get(this.context)).values().iterator();
                        while (it.hasNext()) {
                            Repo repo = (Repo) it.next();
                            // interrupt runs before the listener check, so every repo is
                            // interrupted even after a busy one is found. Once allIdle is false,
                            // hasListeners is no longer called.
                            repo.interrupt();
                            allIdle = allIdle && !repo.hasListeners();
                        }
                        if (allIdle) {
                            this.context.stop();
                        }
                    }
                }
                return;
            default:
                // Any index other than 0 resumes the repos.
                synchronized (this.repoManager.repos) {
                    if (this.repoManager.repos.containsKey(this.context)) {
                        Iterator it2 = ((Map) this.repoManager.repos.get(this.context)).values().iterator();
                        while (it2.hasNext()) {
                            ((Repo) it2.next()).resume();
                        }
                    }
                }
                return;
        }
    }
}
