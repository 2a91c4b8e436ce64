/*
 * Applies one Firebase child event to a map of decoded items keyed by child key, returning a new
 * map each call. Added, Changed and Moved events decode the snapshot's value with the supplied
 * decoder and store the result under the key. Removed deletes the key. Decoding problems are
 * reported or logged and leave any earlier entry for that key in place.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.firebase.database.ChildEvent;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FirebaseChildEventReducer
extends SuspendLambda
implements Function3 {
    /**
     * Previous state; it is read but never modified, since invokeSuspend works on a copy.
     */
    public LinkedHashMap accumulated;
    public ChildEvent event;
    /**
     * Turns a child key and its Map value into an item; a null result is reported and not stored.
     */
    public final Function2 decoder;

    public FirebaseChildEventReducer(Function2 function2, Continuation continuation3) {
        // Arity 3 covers the accumulated map, the event and the continuation.
        super(3, continuation3);
        this.decoder = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each call builds a fresh instance holding its own map and event, so repeated calls share
        // no per-call fields, and runs the body straight away.
        FirebaseChildEventReducer firebaseChildEventReducer = new FirebaseChildEventReducer(this.decoder, (Continuation)object3);
        firebaseChildEventReducer.accumulated = (LinkedHashMap)object;
        firebaseChildEventReducer.event = (ChildEvent)object2;
        return firebaseChildEventReducer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        LinkedHashMap linkedHashMap = this.accumulated;
        ChildEvent childEvent = this.event;
        // Rethrows if the value resumed with is a failure result.
        ResultKt.throwOnFailure(object);
        // Copying leaves the caller's map unchanged, and the LinkedHashMap copy keeps its key
        // order.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
        Object decoded = null;
        if (childEvent instanceof ChildEvent.Added) {
            DataSnapshot snapshot = ((ChildEvent.Added)childEvent).getSnapshot();
            Function2 decoder = this.decoder;
            String key = snapshot.getKey();
            // Snapshots with no key are ignored.
            if (key != null) {
                try {
                    Object value = snapshot.getValue();
                    // A null value is skipped silently, without a report.
                    if (value != null) {
                        Map data;
                        if (value instanceof Map) {
                            data = (Map)value;
                        } else {
                            data = null;
                        }
                        // Values that are not a Map are reported with the snapshot's reference and
                        // not stored.
                        if (data == null) {
                            AppLog.report("Firebase data at `" + snapshot.getRef() + "` cannot be cast to Map<String, *>");
                        } else {
                            Object item = decoder.invoke(snapshot.getKey(), data);
                            if (item == null) {
                                AppLog.report("Firebase decoder returned null for data at `" + snapshot.getRef() + "`");
                            }
                            decoded = item;
                        }
                    }
                }
                catch (DatabaseException databaseException) {
                    // A DatabaseException from reading or decoding is logged, and the event leaves
                    // the map unchanged.
                    AppLog.logger.error("Failed to decode Firebase data", databaseException);
                }
                // Putting an existing key replaces its value but keeps its original position,
                // since LinkedHashMap keeps insertion order.
                if (decoded != null) {
                    linkedHashMap2.put(key, decoded);
                }
            }
        } else if (childEvent instanceof ChildEvent.Changed) {
            // Handled the same way as Added: a successful decode overwrites the entry, and a
            // failed one keeps the old value.
            DataSnapshot snapshot = ((ChildEvent.Changed)childEvent).getSnapshot();
            Function2 decoder = this.decoder;
            String key = snapshot.getKey();
            if (key != null) {
                try {
                    Object value = snapshot.getValue();
                    if (value != null) {
                        Map data;
                        if (value instanceof Map) {
                            data = (Map)value;
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            AppLog.report("Firebase data at `" + snapshot.getRef() + "` cannot be cast to Map<String, *>");
                        } else {
                            Object item = decoder.invoke(snapshot.getKey(), data);
                            if (item == null) {
                                AppLog.report("Firebase decoder returned null for data at `" + snapshot.getRef() + "`");
                            }
                            decoded = item;
                        }
                    }
                }
                catch (DatabaseException databaseException) {
                    AppLog.logger.error("Failed to decode Firebase data", databaseException);
                }
                if (decoded != null) {
                    linkedHashMap2.put(key, decoded);
                }
            }
        } else if (childEvent instanceof ChildEvent.Moved) {
            // Moved also re-decodes and overwrites in place; the map's order is not changed to
            // follow the move.
            DataSnapshot snapshot = ((ChildEvent.Moved)childEvent).getSnapshot();
            Function2 decoder = this.decoder;
            String key = snapshot.getKey();
            if (key != null) {
                try {
                    Object value = snapshot.getValue();
                    if (value != null) {
                        Map data;
                        if (value instanceof Map) {
                            data = (Map)value;
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            AppLog.report("Firebase data at `" + snapshot.getRef() + "` cannot be cast to Map<String, *>");
                        } else {
                            Object item = decoder.invoke(snapshot.getKey(), data);
                            if (item == null) {
                                AppLog.report("Firebase decoder returned null for data at `" + snapshot.getRef() + "`");
                            }
                            decoded = item;
                        }
                    }
                }
                catch (DatabaseException databaseException) {
                    AppLog.logger.error("Failed to decode Firebase data", databaseException);
                }
                if (decoded != null) {
                    linkedHashMap2.put(key, decoded);
                }
            }
        } else {
            // Any other event type goes to SwitchingCallback.throwNoSuchElement.
            if (!(childEvent instanceof ChildEvent.Removed)) {
                SwitchingCallback.throwNoSuchElement();
                return null;
            }
            // Removing an absent key does nothing.
            String key = ((ChildEvent.Removed)childEvent).getSnapshot().getKey();
            if (key != null) {
                linkedHashMap2.remove(key);
            }
        }
        return linkedHashMap2;
    }
}
