/*
 * One-argument function whose kind selects a small storage operation keyed by the stored
 * workSpecId string. Depending on the kind, the argument is a RecordWriter to fill, a Frame to run
 * a compiled SQL statement on, a SharedPreferences to read, a TransactionHandle, or a String that
 * is combined with workSpecId into a path or string array. The SQL branches bind workSpecId as
 * their only parameter and close the statement in finally, even when stepping throws. Any
 * Throwable, including a ClassCastException from an argument of the wrong type, leaves through
 * rethrow unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WorkerQuery implements Function1 {
    public final int kind;
    /**
     * Used as a work spec id, preference key, path segment or option value, depending on kind.
     */
    public final String workSpecId;

    public WorkerQuery(String str, int i) {
        this.kind = i;
        this.workSpecId = str;
    }

    public WorkerQuery(String str, int i, Object extra) {
        this.kind = i;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            final int i = this.kind;
            boolean z = false;
            switch (i) {
                case 0:
                    RecordWriter recordWriter = (RecordWriter) _connection;
                    Property[] propertyArr = PropertyAccess.PROPERTIES;
                    final PreferenceKey enabled = Keys.ENABLED;
                    Property property = PropertyAccess.PROPERTIES[3];
                    // Stores option 1 under Keys.ENABLED before the record for workSpecId is
                    // written.
                    IntOption value = new IntOption(1);
                    enabled.getClass();
                    recordWriter.put(enabled, value);
                    PropertyAccess.writeRecord(recordWriter, workSpecId);
                    return Unit.INSTANCE;
                case 1:
                    PropertyAccess.addRecord((RecordWriter) _connection, workSpecId);
                    return Unit.INSTANCE;
                case 2:
                    PropertyAccess.writeRecord((RecordWriter) _connection, workSpecId);
                    return Unit.INSTANCE;
                case 3:
                    Frame connection = (Frame) _connection;
                    connection.getClass();
                    SqliteCursor statement = connection.compileStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindString(1, workSpecId);
                        // COUNT(*)>0 yields 1 or 0; if step returns no row, the result stays
                        // false.
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        statement.close();
                    }
                case 4:
                    Frame connection2 = (Frame) _connection;
                    connection2.getClass();
                    SqliteCursor statement2 = connection2.compileStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement2.bindString(1, workSpecId);
                        final ArrayList arrayList = new ArrayList();
                        // Collects every dependent work_spec_id; an id with no dependents gives an
                        // empty list.
                        while (statement2.step()) {
                            arrayList.add(statement2.getString(0));
                        }
                        return arrayList;
                    } finally {
                        statement2.close();
                    }
                case 5:
                    Frame connection3 = (Frame) _connection;
                    connection3.getClass();
                    // True when no prerequisite of this work spec is found in workspec with a
                    // state other than 2, which includes having no prerequisites at all.
                    SqliteCursor statement3 = connection3.compileStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement3.bindString(1, workSpecId);
                        if (statement3.step() && (int) statement3.getLong(0) != 0) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } finally {
                        statement3.close();
                    }
                case 6:
                    String str = (String) _connection;
                    str.getClass();
                    // Returns the three segments destinations, the argument and workSpecId; copyOf
                    // with the same length only makes a copy.
                    return (String[]) Arrays.copyOf(new String[]{"destinations", str, workSpecId}, 3);
                case 7:
                    String str2 = (String) _connection;
                    str2.getClass();
                    final String[] segments = FeedbackHelper.buildDestinations(str2, workSpecId);
                    final int length = segments.length;
                    // Grows the array by one slot for the trailing segment. Example: three
                    // segments from buildDestinations become four, the last being strava_activity.
                    final Object[] copyOf = Arrays.copyOf(segments, length + 1);
                    copyOf[length] = "strava_activity";
                    return (String[]) copyOf;
                case 8:
                    String str3 = (String) _connection;
                    str3.getClass();
                    return FeedbackHelper.buildDestinations(str3, workSpecId);
                case 9:
                    String str4 = (String) _connection;
                    str4.getClass();
                    final String[] segments2 = FeedbackHelper.buildDestinations(str4, workSpecId);
                    final int length2 = segments2.length;
                    final Object[] copyOf2 = Arrays.copyOf(segments2, length2 + 1);
                    // Same as kind 7, but appends komoot_activity.
                    copyOf2[length2] = "komoot_activity";
                    return (String[]) copyOf2;
                case 10:
                    String str5 = (String) _connection;
                    str5.getClass();
                    return FirebaseRouteStore.buildRoutePath(str5, workSpecId);
                // Kinds 11 to 15 share the route path building of kind 10.
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    String str6 = (String) _connection;
                    str6.getClass();
                    return FirebaseRouteStore.buildRoutePath(str6, workSpecId);
                case 16:
                    TransactionHandle transactionHandle = (TransactionHandle) _connection;
                    // Passes WorkTags.UPDATE_TAG and workSpecId to execute, then calls
                    // WorkTags.updateTag; this branch returns null, not Unit.
                    transactionHandle.execute(WorkTags.UPDATE_TAG, workSpecId);
                    WorkTags.updateTag(transactionHandle, workSpecId);
                    return null;
                case 17:
                    RecordWriter recordWriter2 = (RecordWriter) _connection;
                    PropertyAccess.addRecord(recordWriter2, workSpecId);
                    // Kinds 17 and 18 do the same thing: add the record, then write a count of 5.
                    PropertyAccess.writeCount(recordWriter2, 5);
                    return Unit.INSTANCE;
                case 18:
                    RecordWriter recordWriter3 = (RecordWriter) _connection;
                    PropertyAccess.addRecord(recordWriter3, workSpecId);
                    PropertyAccess.writeCount(recordWriter3, 5);
                    return Unit.INSTANCE;
                case 19:
                    RecordWriter recordWriter4 = (RecordWriter) _connection;
                    PropertyAccess.writeRecord(recordWriter4, workSpecId);
                    final PreferenceKey updated = Keys.UPDATED;
                    Property property2 = PropertyAccess.PROPERTIES[11];
                    final Float floatValue = 0.0f;
                    updated.getClass();
                    // The record is written first, then Keys.UPDATED is set to 0.0.
                    recordWriter4.put(updated, floatValue);
                    return Unit.INSTANCE;
                case 20:
                    Frame connection4 = (Frame) _connection;
                    connection4.getClass();
                    SqliteCursor statement4 = connection4.compileStatement("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement4.bindString(1, workSpecId);
                        if (statement4.step()) {
                            // A missing row and a NULL column both yield null; isNull is checked
                            // first, so a NULL column returns null rather than a number.
                            Long valueOf = !statement4.isNull(0) ? statement4.getLong(0) : null;
                            return valueOf;
                        }
                        Long valueOf = null;
                        return valueOf;
                    } finally {
                        statement4.close();
                    }
                case 21:
                    PropertyAccess.addRecord((RecordWriter) _connection, workSpecId);
                    return Unit.INSTANCE;
                case 22:
                    SharedPreferences preferences = (SharedPreferences) _connection;
                    preferences.getClass();
                    // contains separates an absent key, which returns null, from a stored 0; kind
                    // 24 does the same for ints.
                    return preferences.contains(workSpecId) ? Long.valueOf(preferences.getLong(workSpecId, 0)) : null;
                case 23:
                    SharedPreferences preferences2 = (SharedPreferences) _connection;
                    preferences2.getClass();
                    String orDefault = preferences2.getString(workSpecId, "");
                    // A missing key gives the default empty string, and a null result is also
                    // turned into the empty string.
                    return orDefault != null ? orDefault : "";
                case 24:
                    SharedPreferences preferences3 = (SharedPreferences) _connection;
                    preferences3.getClass();
                    return preferences3.contains(workSpecId) ? Integer.valueOf(preferences3.getInt(workSpecId, 0)) : null;
                case 25:
                    SharedPreferences preferences4 = (SharedPreferences) _connection;
                    preferences4.getClass();
                    // Returns the stored string, or null when the key is absent.
                    return preferences4.contains(workSpecId) ? preferences4.getString(workSpecId, null) : null;
                case 26:
                    String str7 = (String) _connection;
                    str7.getClass();
                    // When SerialRegistry.isBlank(argument) holds, the longer of the two strings
                    // wins, with the argument winning a tie; otherwise workSpecId is prefixed.
                    // Example: argument abc, not blank, with workSpecId x gives xabc.
                    return SerialRegistry.isBlank(str7) ? str7.length() >= workSpecId.length() ? str7 : workSpecId : workSpecId.concat(str7);
                case 27:
                    Frame connection5 = (Frame) _connection;
                    connection5.getClass();
                    SqliteCursor statement5 = connection5.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement5.bindString(1, workSpecId);
                        // Stepping once runs the delete for every SystemIdInfo row of this work
                        // spec; the branch returns Unit.
                        statement5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement5.close();
                    }
                case 28:
                    RecordWriter recordWriter5 = (RecordWriter) _connection;
                    Property[] propertyArr2 = PropertyAccess.PROPERTIES;
                    // Stores workSpecId itself as the value of Keys.OPTIONS.
                    recordWriter5.put(Keys.OPTIONS, workSpecId);
                    return Unit.INSTANCE;
                // Every kind not listed above, whether 29 or higher or negative, returns the names
                // stored in workname for this work spec.
                default:
                    Frame connection6 = (Frame) _connection;
                    connection6.getClass();
                    SqliteCursor statement6 = connection6.compileStatement("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        statement6.bindString(1, workSpecId);
                        final ArrayList arrayList2 = new ArrayList();
                        while (statement6.step()) {
                            arrayList2.add(statement6.getString(0));
                        }
                        return arrayList2;
                    } finally {
                        statement6.close();
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Generic throw that lets a checked Throwable escape without wrapping, because the cast to T
     * is erased. The declared RuntimeException return lets the caller write throw rethrow(th),
     * although this method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
