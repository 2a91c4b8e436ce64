/*
 * Removes a Firestore snapshot listener. It passes the stored event listener, client and query
 * listener to one of three static removal routines, chosen by kind.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerRegistration implements ListenerRegistration {
	public final AsyncEventListener listener;
	public final FirestoreClient client;
	public final QueryListener queryListener;
	public final int kind;

	public QueryListenerRegistration(AsyncEventListener asyncEventListener, FirestoreClient firestoreClient, QueryListener queryListener, int n) {
		this.kind = n;
		this.listener = asyncEventListener;
		this.client = firestoreClient;
		this.queryListener = queryListener;
	}

	@Override
	public final void remove() {
		// kind 0 uses the document reference routine, 1 the query routine, and any other value the
		// realtime pipeline routine.
		switch (this.kind) {
			default: {
				RealtimePipeline.d(this.listener, this.client, this.queryListener);
				break;
			}
			case 1: {
				Query.f(this.listener, this.client, this.queryListener);
				break;
			}
			case 0: {
				DocumentReference.a(this.listener, this.client, this.queryListener);
			}
		}
	}
}
