/*
 * One class implements several single-method interfaces, and kind picks the behavior where a
 * switch offers more than one. As a ResultMapper it either loads transport contexts that have
 * events or reports whether a cursor has rows. Other interfaces compare expressions, log
 * rain-style failures, delegate to Query.a or return a double unchanged. The static helpers each
 * build a message by string concatenation and throw. Because they are declared void, callers still
 * need their own return or throw after the call.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.components.DependencyException;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.util.BiFunction;
import com.google.firebase.firestore.util.IntFunction;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxLogger;
import com.revenuecat.purchases.PurchasesOrchestrator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModeFunction implements ResultMapper, IntFunction, BiFunction, Expected.Action, DoubleMapper, PurchasesUpdatedListener {
    public static final int DEFAULT_KIND = 0;
    public final int kind;

    public ModeFunction(int i) {
        this.kind = i;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * Appends the code after the text, so ("code ", 3) gives the message "code 3".
     */
    public static void throwIllegalStateWithCode(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithCause(Object o, Object o1, Object o2, Throwable e) {
        // Concatenating onto the empty string turns null arguments into the text "null" instead of
        // failing.
        String message = "" + o + o1 + o2;
        throw new IllegalStateException(message, e);
    }

    public static void throwIllegalArgumentWithPeriod(Object o, String s) {
        // The message is s, then o, then a closing period, so ("Bad value ", 5) gives "Bad value
        // 5.".
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append('.').toString());
    }

    public static void throwIllegalStateJoined(Object o, String s, Object o1) {
        throw new IllegalStateException(new StringBuilder(s).append(o).append(o1).toString());
    }

    public static void throwIllegalStateAppended(Object o, StringBuilder builder) {
        builder.append(o);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwDatabaseException(String s) {
        throw new DatabaseException(s);
    }

    public static void throwIllegalArgumentForOperator(String s, FieldFilter.Operator operator, Object o) {
        throw new IllegalArgumentException(new StringBuilder(s).append(operator.toString()).append(o)
                .toString());
    }

    public static void throwRuntimeWithValue(String s, Object o, Throwable e) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString(), e);
    }

    public static void throwRuntime(String s, Throwable e) {
        throw new RuntimeException(s, e);
    }

    public static void throwIllegalArgumentCause(Throwable e) {
        throw new IllegalArgumentException(e);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * IOException is checked, so it is caught at once and rethrown through sneakyThrow; this lets
     * the method throw it without a throws clause.
     */
    public static void throwIOExceptionWithCode(int i, String s) {
        try {
            String message = new StringBuilder(s).append(i).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalStateWithValue(Object o, String s) {
        String message = new StringBuilder(s).append(o).toString();
        throw new IllegalStateException(message);
    }

    public static void throwDependencyException(Object o, String s, Object o1) {
        throw new DependencyException(new StringBuilder(s).append(o).append(o1).toString());
    }

    public static void throwIllegalStateConcat(Object o, String s, Object o1) {
        String message = new StringBuilder(s).append(o).append(o1).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentConcat(Object o, String s, Object o1) {
        String message = new StringBuilder(s).append(o).append(o1).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 18:
                SQLiteDatabase db = (SQLiteDatabase) obj;
                // DISTINCT is needed because the join yields one row per event, and a context with
                // several events would otherwise appear several times.
                Cursor rawQuery = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    List arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        SearchDataRegistry contextBuilder = TransportFactory.newBuilder();
                        // Columns 1 to 3 are backend_name, priority and extras; column 0, the _id,
                        // is selected but not read.
                        contextBuilder.setBackendName(rawQuery.getString(1));
                        contextBuilder.priority = PriorityMapper.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // A null extras column stays null; otherwise it is Base64-decoded with
                        // flags 0, the default alphabet.
                        contextBuilder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(contextBuilder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed in finally, so it is released even if building a
                    // context throws.
                    rawQuery.close();
                }
            default:
                Cursor cursor = (Cursor) obj;
                // A cursor counts as non-empty only when getCount is above zero.
                boolean z = false;
                if (cursor.getCount() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }

    @Override
    public double mapValue(double d) {
        switch (this.kind) {
            default:
                // For every kind the value is returned unchanged.
                return d;
        }
    }

    @Override
    public Object apply(int i) {
        switch (this.kind) {
            default:
                return Query.a(i);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        switch (this.kind) {
            default:
                // The receiver is always null, so this call throws a NullPointerException.
                ((PurchasesOrchestrator.Companion) null).a(billingResult, list);
                return;
        }
    }

    @Override
    public void run(Object obj) {
        switch (this.kind) {
            // Kind 6 reports a failed reset; any other kind reports a failed add.
            case 6:
                String error = (String) obj;
                MapboxLogger.logE("RainStateApplier", "Failed to reset rain to style default: ".concat(error));
                return;
            default:
                String error2 = (String) obj;
                MapboxLogger.logE("RainStateApplier", "Failed to add rain: ".concat(error2));
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 4 builds a greater-than expression; every other kind builds a less-than with
            // the same operands.
            case 4:
                Expression a = (Expression) obj;
                return Expression.greaterThan(a, obj2);
            default:
                Expression a2 = (Expression) obj;
                return Expression.lessThan(a2, obj2);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original Throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
