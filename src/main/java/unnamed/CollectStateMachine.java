/*
 * Continuation for GeocodingCache.lookupPlace. spilled and L$0 carry state across suspension, and
 * invokeSuspend sets the top bit of label before re-entering lookupPlace with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectStateMachine extends ContinuationImpl {
    public SavedValue spilled;
    public Object L$0;
    public int label;
    public final GeocodingCache this$0;

    public CollectStateMachine(GeocodingCache geocodingCache, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = geocodingCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookupPlace(null, this);
    }
}
