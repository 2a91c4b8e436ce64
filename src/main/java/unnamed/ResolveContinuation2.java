/*
 * Resumes GooglePlacePrediction.resolve, saving the resumed value in result before calling resolve
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResolveContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final GooglePlacePrediction resolver;

    public ResolveContinuation2(GooglePlacePrediction googlePlacePrediction, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.resolver = googlePlacePrediction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells resolve that it is being re-entered with its own saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(this);
    }
}
