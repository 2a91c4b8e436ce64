/*
 * Forwards handwriting gesture calls from the mz6 base to the k28 connection held in field b, when
 * one is set.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends mz6 {
    public HandwritingDelegate(k28 imeConnection, SwitchedLambda provider) {
        super(imeConnection, provider);
    }

    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // With b null the gesture is dropped, and this method never calls consumer.
        k28 imeConnection = this.b;
        if (imeConnection != null) {
            imeConnection.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        k28 imeConnection = this.b;
        if (imeConnection != null) {
            return imeConnection.previewHandwritingGesture(gesture, signal);
        }

        // With no connection there is no preview, reported as false.
        return false;
    }
}
