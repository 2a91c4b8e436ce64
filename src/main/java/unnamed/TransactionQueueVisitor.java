/*
 * Tree visitor that, for each visited node, has the Firebase Realtime Database Repo add that
 * subtree's pending transaction queues to the list given at construction.
 */
package unnamed;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Tree;

import java.util.List;

public final class TransactionQueueVisitor implements Tree.TreeVisitor {
   public final Repo repo;
   public final List pendingQueues;

   public TransactionQueueVisitor(Repo repo, List pendingQueues) {
      this.repo = repo;
      this.pendingQueues = pendingQueues;
   }

   @Override
   public final void visitTree(Tree tree) {
      this.repo.aggregateTransactionQueues(this.pendingQueues, tree);
   }
}
