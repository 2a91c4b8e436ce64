/*
 * One job class with three uses, picked by the constructor and by mode. Built by the first
 * constructor, it bumps retry counts for a batch of stored events, drops those over the limit, and
 * sets the transport's next call time. Built by the second constructor, it schedules a Runnable or
 * Callable after a delay, or passes its three fields to the Crashlytics native proxy. Each method
 * casts the shared target, payload and extra fields to the types it needs, so it works only on an
 * instance built with those types.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryJob implements FutureScheduler, GuardedWork, Deferred.DeferredHandler {

    public final Object target;
    public final Object payload;
    public final Object extra;
    public final long delayMillis;
    public final int mode;

    /**
     * Retry-job form: target is the component holder, payload the event ids, extra the transport,
     * and delay the gap added to the clock time.
     */
    public EventRetryJob(AppComponents kizy, Iterable iteratoP3, TransportFactory OKBUILDERiteratoR, long delay) {
        mode = 3;
        target = kizy;
        payload = iteratoP3;
        extra = OKBUILDERiteratoR;
        delayMillis = delay;
    }

    /**
     * General form: the caller picks mode and the types of the three fields; schedule reads mode 1
     * as Runnable and any other value as Callable.
     */
    public EventRetryJob(Object arrayDeque2, Object OKBUILDER, long i, Object supplier, int InnerClasses1) {
        mode = InnerClasses1;
        target = arrayDeque2;
        payload = OKBUILDER;
        delayMillis = i;
        extra = supplier;
    }

    @Override
    public ScheduledFuture schedule(ViewTarget interruptadorOBJ) {
        int kr = mode;
        Object OKBUILDER = extra;
        // extra must be a TimeUnit here; it sets the unit of delayMillis for the scheduler.
        TimeUnit OKBUILDER2 = (TimeUnit)OKBUILDER;
        Object payload = this.payload;
        SchedulingExecutor target = (SchedulingExecutor) this.target;
        long delayMillis = this.delayMillis;

        switch (kr) {
            case 1:
                return target.scheduler.schedule(
                        new RunnableScheduleTask(target, (Runnable) payload, interruptadorOBJ, 1),
                        delayMillis,
                        OKBUILDER2);

            // Any mode but 1 lands here, so payload must then be a Callable.
            default:
                return target.scheduler.schedule(
                        new CallableScheduleTask(target, (Callable) payload, interruptadorOBJ, 0),
                        delayMillis,
                        OKBUILDER2);
        }
    }

    @Override
    public Object retryEvents()
    {
        AppComponents kizy = ((AppComponents)target);
        Iterable Lol = ((Iterable)payload);
        TransportFactory transport = ((TransportFactory)extra);

        javax.inject.Provider nim = ((javax.inject.Provider)kizy.store);
        // getClass on a null store throws NullPointerException before any database work starts.
        nim.getClass();
        Iterable ArrivayIntegerOrListOfeventIds = Lol;
        // An empty id list skips every database step, but the next call time below is still
        // recorded.
        if (ArrivayIntegerOrListOfeventIds.iterator().hasNext()) {
            // Count one more attempt for each event, then drop the events that reached the retry limit.
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
                    + javax.inject.Provider.toIdList(ArrivayIntegerOrListOfeventIds);
            SQLiteDatabase queueOBJETOID = nim.getDatabase();
            // The update, count and delete run in one transaction; if any step throws,
            // endTransaction runs without setTransactionSuccessful and the whole batch rolls back.
            queueOBJETOID.beginTransaction();
            try {
                SQLiteStatement statement = queueOBJETOID.compileStatement(query);
                statement.execute();

                // Counting comes before the delete so the dropped events can still be reported per
                // transport; an event at 15 attempts reaches 16 with this update and is counted
                // here.
                query =
                        "SELECT COUNT(*), transport_name FROM events "
                                + "WHERE num_attempts >= "
                                + 16
                                + " GROUP BY transport_name";
                Cursor queue = queueOBJETOID.rawQuery(query, null);
                try {
                    while (queue.moveToNext()) {
                        int OKBUILDER4 = queue.getInt(0);
                        String OKBUILDER3 = queue.getString(1);
                        nim.recordDroppedEvents(
                                OKBUILDER4,
                                DropReason.MAX_RETRIES_REACHED,
                                OKBUILDER3);
                    }
                } finally {
                    queue.close();
                }
                // Removes the same rows counted above, with the same threshold of 16.
                queueOBJETOID
                        .compileStatement("DELETE FROM events WHERE num_attempts >= " + 16)
                        .execute();
                queueOBJETOID.setTransactionSuccessful();
            } finally {
                queueOBJETOID.endTransaction();
            }
        }

        // Record the next retry time for this transport.
        long interval = ((TimeSource) kizy.clock).getTime();
        // Next allowed call time is the clock time plus the delay, e.g. 1000 + 500 = 1500.
        long j = interval + delayMillis;
        nim.runInTransaction(new NextCallTimeUpdate(j, transport));

        return null;
    }

    /**
     * Used only by an instance whose target and payload are Strings and whose extra is
     * StaticSessionData.
     */
    @Override
    public void handle(Provider provider) {
        String o = (String) target;
        String o1 = (String) payload;
        StaticSessionData o2 = (StaticSessionData) extra;
        CrashlyticsNativeComponentDeferredProxy.a(o, o1, delayMillis, o2, provider);
    }
}
