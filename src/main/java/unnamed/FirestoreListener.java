/*
 * One Firestore EventListener class serves several callbacks, chosen by the variant fixed at
 * construction. Variant 0 turns a query snapshot into a list of id/data documents plus a flag for
 * whether the result came from the server. Variants 1 and 2 forward document or query snapshots,
 * or close the request with an error. Variant 3 sends realtime pipeline snapshots into a channel.
 * Any other value hands off to FirebaseFirestore.f. The target is cast differently per variant, so
 * its type must match the variant chosen.
 */
package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.RealtimePipeline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FirestoreListener implements EventListener {
    public final int variant;
    public final Object target;

    public FirestoreListener(Object target, int variant){
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0 -> {
                PendingRequest request = (PendingRequest) target;
                QuerySnapshot snapshot = (QuerySnapshot) value;
                if (error != null) {
                    ((PendingRequestScope) request).fail(error);
                } else if (snapshot != null) {
                    List<DocumentSnapshot> documents = snapshot.getDocuments();
                    // The initial capacity comes from CollectionUtils2.sizeOrDefault with a
                    // fallback of 10; the list still grows if more documents arrive.
                    ArrayList list = new ArrayList<>(CollectionUtils2.sizeOrDefault(documents, 10));

                    for (DocumentSnapshot document : documents) {
                        Map data = document.getData();
                        // A document with no data map gets DefaultSourceId.EMPTY in place of null
                        // before it is wrapped.
                        if (data == null) {
                            data = DefaultSourceId.EMPTY;
                        }

                        list.add(new FirestoreDocument(document.getId(), data));
                    }

                    // The flag is the inverse of isFromCache. For example, a server-confirmed
                    // snapshot gives true and a snapshot served from the local cache gives false.
                    DocumentsResult result = new DocumentsResult(list, !snapshot.getMetadata().isFromCache());
                    ((PendingRequestScope) request).emit(result);
                } else {
                    // This branch is reached when Firestore delivers neither an error nor a
                    // snapshot.
                    ErrorThrower.illegalState("Required value was null.");
                }
            }
            case 1 -> {
                PendingRequest request = (PendingRequest) target;
                DocumentSnapshot snapshot = (DocumentSnapshot) value;
                if (error != null) {
                    // An error closes the request with a context message. A null snapshot with no
                    // error is ignored, so nothing is sent.
                    RequestErrors.closeWithError(request, "Error getting DocumentReference snapshot", error);
                } else if (snapshot != null) {
                    RequestValues.sendValue(request, snapshot);
                }
            }
            case 2 -> {
                PendingRequest request = (PendingRequest) target;
                QuerySnapshot snapshot = (QuerySnapshot) value;
                if (error != null) {
                    RequestErrors.closeWithError(request, "Error getting Query snapshot", error);
                } else if (snapshot != null) {
                    RequestValues.sendValue(request, snapshot);
                }
            }
            case 3 -> {
                PendingRequest request = (PendingRequest) target;
                RealtimePipeline.Snapshot snapshot = (RealtimePipeline.Snapshot) value;
                // Unlike variants 1 and 2, a null snapshot closes the channel. The error is passed
                // along even when it is itself null.
                if (snapshot != null) {
                    ((PendingRequestScope) request).channel.send(snapshot);
                } else {
                    ((PendingRequestScope) request).channel.close(false, error);
                }
            }
            // Every variant outside 0 to 3 lands here, with target cast to Runnable and value cast
            // to Void.
            default -> FirebaseFirestore.f((Runnable) target, (Void) value, error);
        }
    }
}
