/*
 * Function that, once given a FirestoreClient, forwards a captured target together with listen
 * options, a listener and an activity to one of two static calls chosen by kind. All five values
 * are fixed at construction, and apply only reads them, so one instance can be applied more than
 * once.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.util.Function;

public final class QueryListenFunction implements Function {
    public final int kind;
    public final Object target;
    public final AsyncEventListener listener;
    public final EventManager.ListenOptions options;
    public final Activity activity;

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Activity activity2 = this.activity;
        AsyncEventListener asyncEventListener = this.listener;
        EventManager.ListenOptions listenOptions = this.options;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0 casts the target to a core Query; a target of any other type fails here
                // with ClassCastException.
                return DocumentReference.c((Query) obj2, listenOptions, asyncEventListener, activity2, (FirestoreClient) obj);
            // Every kind other than 0 lands here, so the target must then be a
            // com.google.firebase.firestore.Query.
            default:
                return com.google.firebase.firestore.Query.a((com.google.firebase.firestore.Query) obj2, listenOptions, asyncEventListener, activity2, (FirestoreClient) obj);
        }
    }

    /**
     * Arguments come in a different order from the fields: target, options, listener, activity,
     * then kind.
     */
    public QueryListenFunction(Object obj, EventManager.ListenOptions listenOptions, AsyncEventListener asyncEventListener, Activity activity2, int i) {
        this.kind = i;
        this.target = obj;
        this.options = listenOptions;
        this.listener = asyncEventListener;
        this.activity = activity2;
    }
}
