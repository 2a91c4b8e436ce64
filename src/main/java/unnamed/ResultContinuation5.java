/*
 * Continuation state for a suspended getCachedSnapshot call on a FirestoreRouteSource: it stores
 * the resumed result and calls that method again with itself.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {

    public Object result;

    public int label;

    public final FirestoreRouteSource source;

    public ResultContinuation5(FirestoreRouteSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) throws FirebaseFirestoreException {
        this.result = result;
        // Sets the top bit of label, which getCachedSnapshot can test to tell a resumed call from
        // a fresh one, while the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.source.getCachedSnapshot(null, this);
    }
}
