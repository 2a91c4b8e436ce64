/*
 * Removes a queued value from the flow's circular buffer when its waiter is disposed, doing all
 * checks and the removal under the flow's lock.
 */
package unnamed;

public final class CircularBufferDisposable implements zt2 {
    public final r99 flow;
    public final g71 continuation;
    public final long sequence;
    public final Object value;

    public CircularBufferDisposable(r99 flow, long sequence, Object value, g71 continuation) {
        this.flow = flow;
        this.sequence = sequence;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public void dispose() {
        r99 flow = this.flow;
        synchronized (flow) {
            // Sequences below flow.p() leave the buffer untouched.
            if (this.sequence < flow.p()) {
                return;
            } else {
                Object[] buffer$kotlinx_coroutines_core = flow.u;

                buffer$kotlinx_coroutines_core.getClass();
                // Masking with length - 1 maps the sequence to a slot; if that slot no longer
                // holds this object it has been reused, and clearing it would drop another entry.
                if (buffer$kotlinx_coroutines_core[(int) this.sequence & buffer$kotlinx_coroutines_core.length - 1] != this) {
                    return;
                }

                // The slot is overwritten with vr4.c, and only then is flow.k() called.
                vr4.V(buffer$kotlinx_coroutines_core, this.sequence, vr4.c);
                flow.k();
            }
        }
    }
}
