/*
 * Creates named threads in one of three ways, chosen by which constructor ran: a prefix plus a
 * shared counter, one fixed name for every thread, or a fixed prefix plus a counter starting at 1.
 * The two Object fields change meaning with mode, and newThread casts them to match, so mode and
 * field contents must stay paired.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BillingThreadFactory implements ThreadFactory {
    public final int mode;
    public final Object nameOrFactory;
    public final Object counterOrFactory;

    public BillingThreadFactory(String prefix, AtomicLong uid) {
        this.mode = 0;
        this.nameOrFactory = prefix;
        this.counterOrFactory = uid;
    }

    public BillingThreadFactory(String str) {
        this.mode = 1;
        this.counterOrFactory = Executors.defaultThreadFactory();
        this.nameOrFactory = str;
    }

    public BillingThreadFactory(com.android.billingclient.api.a client) {
        this.mode = 2;
        this.nameOrFactory = Executors.defaultThreadFactory();
        this.counterOrFactory = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        int i = this.mode;
        Object obj = this.nameOrFactory;
        Object obj2 = this.counterOrFactory;
        switch (i) {
            case 0:
                // Mode 0 wraps the task and asks a fresh default factory for the thread.
                // getAndIncrement names it from the counter's current value, so a prefix "w-" with
                // the counter at 5 gives "w-5" and leaves the counter at 6.
                DelegatingRunnable delegatingRunnable = new DelegatingRunnable(r);
                Thread newThread = Executors.defaultThreadFactory().newThread(delegatingRunnable);
                newThread.setName((String) obj + ((AtomicLong) obj2).getAndIncrement());
                return newThread;
            case 1:
                RunnableWrapper runnableWrapper = new RunnableWrapper(r, 4);
                Thread newThread2 = ((ThreadFactory) obj2).newThread(runnableWrapper);
                // Every thread from this mode gets the same name.
                newThread2.setName((String) obj);
                return newThread2;
            // Mode 2 and any other value land here. The task is passed unwrapped, and the names
            // run 1, 2, 3 after the fixed prefix.
            default:
                AtomicInteger atomicInteger = (AtomicInteger) obj2;
                Thread newThread3 = ((ThreadFactory) obj).newThread(r);
                newThread3.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
                return newThread3;
        }
    }
}
