/*
 * Runs one of two database jobs, chosen by kind, inside a single SQLite transaction and returns
 * the result. Kind 0 reads every row of log_event_dropped and passes the cursor, a fresh map and
 * an empty RegexMatch to a CursorMapper, then returns the DroppedEventsReport it builds. Any other
 * kind finds events older than the configured maximum age, records each transport's count as
 * dropped for MESSAGE_TOO_OLD, deletes those events and returns how many rows were deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DatabaseTask implements DatabaseCallable {
    public final int kind;
    public final DependencyProvider store;

    public DatabaseTask(DependencyProvider storage, int kind) {
        this.kind = kind;
        this.store = storage;
    }

    @Override
    public Object call() {
        // Only 0 selects the report query; every other value, not just 1, takes the purge branch.
        switch (this.kind) {
            case 0:
                DependencyProvider store = this.store;
                int defaultValue = DroppedEventsReport.DEFAULT_VALUE;
                RegexMatch regexMatch = new RegexMatch(5);
                regexMatch.first = null;
                regexMatch.items = new ArrayList();
                regexMatch.second = null;
                regexMatch.text = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    DroppedEventsReport droppedEventsReport = (DroppedEventsReport) DependencyProvider.mapCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorMapper(store, hashMap, regexMatch, 11));
                    // This is reached only if mapping returns normally; if mapping throws, the
                    // finally block ends the transaction without marking it successful.
                    database.setTransactionSuccessful();
                    return droppedEventsReport;
                } finally {
                    database.endTransaction();
                }
            default:
                DependencyProvider store2 = this.store;
                // events older than this timestamp are counted as dropped and deleted
                long cutoffMs = store2.clock.getTime() - store2.config.maxEventAgeMs;
                SQLiteDatabase db = store2.getDatabase();
                db.beginTransaction();
                try {
                    // One cutoff argument feeds both the count query and the delete, so inside one
                    // transaction the counted rows are exactly the deleted ones. For example,
                    // clock time 10,000 with a maximum age of 3,000 gives cutoff 7,000.
                    String[] args = {String.valueOf(cutoffMs)};
                    Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    while (cursor.moveToNext()) {
                        try {
                            int count = cursor.getInt(0);
                            String string = cursor.getString(1);
                            store2.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, string);
                        } catch (Throwable throwable) {
                            // Closes the cursor before rethrowing, so a failed record call does
                            // not leave it open; the outer finally then ends the transaction
                            // unsuccessfully.
                            cursor.close();
                            throw throwable;
                        }
                    }
                    cursor.close();
                    int delete = db.delete("events", "timestamp_ms < ?", args);
                    db.setTransactionSuccessful();
                    return Integer.valueOf(delete);
                } finally {
                    db.endTransaction();
                }
        }
    }
}
