/*
 * A scheduled entry that, when its due time arrives, resumes a suspended continuation on the
 * scheduler stored as key. DelayedTask keeps the due time.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final
class DelayedRunnable extends DelayedTask {
    public final Continuation handler;
    public final DelayScheduler key;

    public DelayedRunnable(DelayScheduler key, long timeMillis, Continuation handler) {
        super(timeMillis);
        this.key = key;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.resumeOn(key);
    }

    @Override
    public final String toString() {
        // The continuation is appended to the base description, so a queued entry shows which
        // continuation it will resume.
        return super.toString() + handler;
    }
}
