/*
 * Applies a partial field update to the trips/{uid} document in Firestore without waiting for the
 * result; a failure is passed to a TripFailureListener that is given the uid. Firestore's update
 * fails when the document does not already exist.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

public final class TripUpdater {
    public final FirebaseFirestore firestore;

    public TripUpdater(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public final void updateTrip(String uid, Map updateData) {
        DocumentReference reference = this.firestore.collection("trips").document(uid);
        reference.update(updateData).addOnFailureListener(new TripFailureListener(uid, 1));
    }
}
