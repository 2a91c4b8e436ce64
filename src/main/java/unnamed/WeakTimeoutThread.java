package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A thread which waits on a latch for the given time. If the wait times out or is
 * interrupted, the weakly held owner is notified and the thread records that it timed out.
 */
public final class WeakTimeoutThread extends Thread {
    /**
     * Held weakly so that a waiting thread does not keep the owner alive; once it is collected, no
     * callback is made and timedOut stays false.
     */
    public final WeakReference<TimeoutListener> ownerRef;
    public final long timeoutMs;

    public final CountDownLatch latch;
    public boolean timedOut;

    public WeakTimeoutThread(TimeoutListener owner, long timeoutMs) {
        this.ownerRef = new WeakReference<>(owner);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;

        // The wait starts as soon as the object is built; counting the latch down before timeoutMs
        // ends the wait without calling the owner.
        start();
    }

    @Override
    public final void run() {
        try {
            if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                TimeoutListener owner = ownerRef.get();
                if (owner != null) {
                    owner.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException unused) {
            // An interrupt counts as a timeout, so the owner is notified the same way.
            TimeoutListener owner = ownerRef.get();
            if (owner != null) {
                owner.onTimeout();
                timedOut = true;
            }
        }
    }
}
