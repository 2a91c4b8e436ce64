/*
 * Keeps process-wide static state for activity lifecycle tracking: two single-thread scheduled
 * executors, a lock that guards an inactivity timer future, the current session, and a flag that
 * lets setup run once. startTracking does its setup on the first call only. That setup registers a
 * feature check, stores the app id and registers lifecycle callbacks on the application.
 * getCurrentSessionId and cancelInactivityTimer copy the volatile fields into locals before using
 * them, so a write from another thread between the null check and the use cannot lead to a null
 * dereference.
 */
package unnamed;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActivityLifecycleTracker {
    public static final AtomicInteger activityCounter;
    public static final String TAG;
    public static final ScheduledExecutorService serialExecutor;
    public static final ScheduledExecutorService timerExecutor;
    public static volatile SessionState currentSession;
    public static String appId;
    public static long storedTimestamp;
    public static int storedCount;
    public static WeakReference currentActivityRef;
    public static String currentActivityName;
    public static final Object lock;
    public static final AtomicBoolean initialized;
    public static volatile ScheduledFuture inactivityFuture;

    static {
        String name = ActivityLifecycleTracker.class.getCanonicalName();
        // getCanonicalName returns null for anonymous or local classes, so a fixed string is used
        // instead and TAG is never null.
        TAG = name != null ? name : "com.facebook.appevents.internal.ActivityLifecycleTracker";
        // Each single-thread executor runs its tasks one at a time, in the order they were
        // submitted.
        serialExecutor = Executors.newSingleThreadScheduledExecutor();
        timerExecutor = Executors.newSingleThreadScheduledExecutor();
        lock = new Object();
        activityCounter = new AtomicInteger(0);
        initialized = new AtomicBoolean(false);
    }

    /**
     * Cancels with mayInterruptIfRunning false, so a timer task that is already running is allowed
     * to finish. The field is cleared under the lock whether or not a future was set.
     */
    public static void cancelInactivityTimer() {
        synchronized (lock) {
            if (inactivityFuture != null) {
                Future future = inactivityFuture;
                if (future != null) {
                    future.cancel(false);
                }
            }
            inactivityFuture = null;
        }
    }

    public static final UUID getCurrentSessionId() {
        if (currentSession != null) {
            SessionState session = currentSession;
            if (session != null) {
                return (UUID) session.sessionId;
            }
        }
        return null;
    }

    public static final void startTracking(Application application, String str) {
        // compareAndSet lets only the first caller through, across all threads; later calls return
        // without registering anything again.
        boolean initialized = ActivityLifecycleTracker.initialized.compareAndSet(false, true);
        if (initialized) {
            FeatureChecker.register(new ScrollMath(), FeatureType.CodelessEvents);
            ActivityLifecycleTracker.appId = str;
            application.registerActivityLifecycleCallbacks(new ActivityCallbacks(0));
        }
    }
}
