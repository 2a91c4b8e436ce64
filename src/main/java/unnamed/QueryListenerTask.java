/*
 * Runnable that passes a Firestore client and a query listener to a static FirestoreClient method:
 * n for id 0, r for any other id.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerTask implements Runnable {

	public final int id;
	public final FirestoreClient client;
	public final QueryListener listener;

	public QueryListenerTask(FirestoreClient client, QueryListener listener, int id) {
		this.id = id;
		this.client = client;
		this.listener = listener;
	}

	@Override
	public final void run() {
		switch(id) {
			case 0:
				FirestoreClient.n(client, listener);
				break;
			default:
				FirestoreClient.r(client, listener);
		}
	}
}
