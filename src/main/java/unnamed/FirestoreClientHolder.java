/*
 * Lazily builds one FirestoreClient from the provider's FirebaseFirestore instance and a private
 * AsyncQueue; client stays null until ensureClient runs, and the synchronized check creates it
 * once even under concurrent first calls.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;

public final class FirestoreClientHolder {
    public final AsyncQueue asyncQueue;
    public FirestoreClient client;
    public final FirestoreProvider firestoreProvider;

    public FirestoreClientHolder(FirestoreProvider firestoreProvider) {
        this.firestoreProvider = firestoreProvider;
        this.asyncQueue = new AsyncQueue();
    }

    public final synchronized void ensureClient() {
        if (this.client == null) {
            this.client = FirebaseFirestore.d((FirebaseFirestore) this.firestoreProvider.instance, this.asyncQueue);
        }
    }
}
