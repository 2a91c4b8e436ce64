/*
 * Wraps a WorkDatabase_Impl with a TableInvalidationTracker and lets coroutines wait for table
 * invalidation. The constructor hands the tracker a callback reference bound to this object, then
 * sets the tracker's onInvalidated function so the tracker can report back.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class DatabaseInvalidationTracker {

    public final WorkDatabase_Impl database;
    public final TableInvalidationTracker tracker;
    public final LinkedHashMap observerMap;
    public final ReentrantLock observerLock;
    public final ValueSupplier2 refreshAction;
    public final ValueSupplier2 restartAction;
    public final Object lockObject;

    /**
     * The shadow table map, the view table map and the table names go straight to the tracker, and
     * onInvalidated is assigned only after the tracker is fully built.
     */
    public DatabaseInvalidationTracker(WorkDatabase_Impl database, LinkedHashMap shadowTables, LinkedHashMap viewTables, String... tableNames) {
        this.database = database;
        this.tracker = new TableInvalidationTracker(database, shadowTables, viewTables, tableNames, database.k, new ObserverReference(1, this, DatabaseInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 24));
        this.observerMap = new LinkedHashMap();
        this.observerLock = new ReentrantLock();
        this.refreshAction = new ValueSupplier2(this, 4);
        this.restartAction = new ValueSupplier2(this, 5);
        Collections.newSetFromMap(new IdentityHashMap());
        this.lockObject = new Object();
        this.tracker.onInvalidated = new SwitchFunction0(this, 17);
    }

    public final Object awaitInvalidation(SuspendLambda continuationImpl) {
        Object awaitInvalidated;
        DatabaseBase database = this.database;
        // Waits only when the database is closed or inside a transaction. An open database outside
        // a transaction returns Unit at once, as does a wait that finishes without suspending; a
        // suspending wait returns the COROUTINE_SUSPENDED marker.
        return ((!database.isOpen() || database.inTransaction()) && (awaitInvalidated = this.tracker.awaitInvalidated(continuationImpl)) == CoroutineSingletons.COROUTINE_SUSPENDED) ? awaitInvalidated : Unit.INSTANCE;
    }
}
