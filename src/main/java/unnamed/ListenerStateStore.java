/*
 * Abstract store for a value shared with listeners; subclasses supply startListening, fetchValue
 * and stopListening. setValue updates the value under a lock and, only when it changes, posts a
 * copy of the listener set to the dispatcher's main poster.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class ListenerStateStore {
    public Object currentValue;
    public final ExecutorHub dispatcher;
    public final Context appContext;
    public final Object lock;
    /**
     * A LinkedHashSet keeps listeners in the order they were added and holds each one once.
     */
    public final LinkedHashSet listeners;

    public abstract void startListening();

    public abstract Object fetchValue();

    public abstract void stopListening();

    public ListenerStateStore( Context context,  ExecutorHub dispatcher) {
        this.dispatcher = dispatcher;
        // The application context is kept rather than the context passed in.
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;
        this.lock = new Object();
        this.listeners =  new LinkedHashSet();
    }

    public final void setValue(Object value) {
        synchronized (this.lock) {
            // While no value is held, any value, null included, is stored and posted; after that
            // only a value that is not equal is.
            if (this.currentValue == null || !this.currentValue.equals(value)) {
                this.currentValue = value;
                // The runnable gets a copy, so it never walks the live set while listeners are
                // changed.
                List list = CollectionsKt.toList(this.listeners);
                this.dispatcher.mainPoster.execute(new TaskRunnable2(1, list, this));
            }
        }
    }
}
