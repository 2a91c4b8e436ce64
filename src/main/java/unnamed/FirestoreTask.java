/*
 * Runnable that runs one of four static FirestoreClient routines chosen by taskId, so a single
 * class can serve as several distinct tasks.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreTask implements Runnable {
    public final int taskId;
    public final FirestoreClient client;

    public FirestoreTask(FirestoreClient firestoreClient, int taskId) {
        this.taskId = taskId;
        this.client = firestoreClient;
    }

    @Override
    public final void run() {
        // The id and client are both fixed at construction, so each run of one instance takes the
        // same branch.
        int taskId = this.taskId;
        FirestoreClient firestoreClient = this.client;
        switch (taskId) {
            case 0:
                FirestoreClient.j(firestoreClient);
                return;
            case 1:
                FirestoreClient.y(firestoreClient);
                return;
            case 2:
                FirestoreClient.z(firestoreClient);
                return;
            // Ids 0, 1 and 2 each pick their own routine; any other id, including negative ones,
            // falls through to q.
            default:
                FirestoreClient.q(firestoreClient);
                return;
        }
    }
}
