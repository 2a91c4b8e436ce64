/*
 * Runs one database query for a transport context, with the branch picked by id. Id 0 checks
 * inside a transaction whether any event row points at the context's row id, and returns false
 * when the context has no row. Other ids run a DeviceChecker2 job with code 18 through the store's
 * runInTransaction and return its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextQueryTask implements GuardedWork {

	public final int id;
	public final AppComponents database;
	public final TransportFactory contextId;

	public ContextQueryTask(AppComponents database, TransportFactory contextId, int id) {
		this.id = id;
		this.database = database;
		this.contextId = contextId;
	}


	@Override
	public final Object execute() {
		switch (id) {
			case 0: {
				DependencyProvider store = (DependencyProvider) this.database.provider;
				SQLiteDatabase db = store.getDatabase();
				db.beginTransaction();

				Boolean hasEvents;
				try {
					Long contextRowId = DependencyProvider.findContextId(db, this.contextId);
					if (contextRowId == null) {
						hasEvents = Boolean.FALSE;
					} else {
						Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
								new String[]{contextRowId.toString()});

						try {
							hasEvents = cursor.moveToNext();
						} finally {
							cursor.close();
						}
					}

					// Reached only after the cursor is closed; an exception skips it, so
					// endTransaction ends the transaction without marking it successful.
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}

				return hasEvents;
			}
			default: {
				DependencyProvider store = (DependencyProvider) this.database.provider;
				return (Iterable) store.runInTransaction(new DeviceChecker2(18, store, this.contextId));
			}
		}
	}

}
