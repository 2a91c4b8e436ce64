/*
 * Suspension frame for SegmentHelper.loadSettings. The fields keep the analytics host, settings,
 * the last result and the resume point across a suspension. invokeSuspend stores the result and
 * re-enters loadSettings with this frame.
 */
package unnamed;

import com.segment.analytics.kotlin.core.Settings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SegmentTrackingContinuation extends ContinuationImpl {
    public AnalyticsHost analytics;
    public Settings settings;
    public Object result;
    public int label;

    public SegmentTrackingContinuation(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks the frame as resumed, while the low bits of label still hold the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return SegmentHelper.loadSettings(null, null, this);
    }
}
