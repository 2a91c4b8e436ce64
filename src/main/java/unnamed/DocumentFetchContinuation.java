/*
 * Holds the suspended state of a FirestoreRouteSource.loadRoute call: the resume result, the state
 * label, and the document reference and id kept across the suspension point. invokeSuspend records
 * the result and re-enters loadRoute with this object.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocumentFetchContinuation extends ContinuationImpl {
    public final FirestoreRouteSource source;
    public Object result;
    public int label;
    public DocumentReference reference;
    public String documentId;

    public DocumentFetchContinuation(FirestoreRouteSource firestoreRouteSource, ContinuationImpl completion) {
        super(completion);
        this.source = firestoreRouteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FirebaseFirestoreException {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption, the Kotlin coroutine
        // convention for reusing this continuation rather than wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadRoute(null, this);
    }
}
