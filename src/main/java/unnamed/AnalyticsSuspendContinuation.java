/*
 * Holds the suspended state of analytics call a and resumes it by calling a again with this object
 * as the continuation.
 */
package unnamed;

public final class AnalyticsSuspendContinuation extends vy1 {
    public com.segment.analytics.kotlin.core.a cachedAnalytics;
    public Object result;
    public int label;
    public final com.segment.analytics.kotlin.core.a this$0;

    public AnalyticsSuspendContinuation(com.segment.analytics.kotlin.core.a analytics, vy1 continuation) {
        super(continuation);
        this.this$0 = analytics;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering a records that this object is resuming,
        // not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
