/*
 * A tree visitor that hands each tree passed to visitTree to the held Repo's
 * pruneCompletedTransactions.
 */
package unnamed;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Tree;

public final class PruneVisitor implements Tree.TreeVisitor {
    public final Repo repo;

    public PruneVisitor(Repo repo) {
        this.repo = repo;
    }

    @Override
    public final void visitTree(Tree tree) {
        this.repo.pruneCompletedTransactions(tree);
    }
}
