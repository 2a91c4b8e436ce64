/*
 * Flow source that, on each subscribe, calls a three-argument transform with the upstream source,
 * the subscriber's request builder and the continuation, and returns the transform's result
 * unchanged. The getClass call rejects a null transform at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformingFlow2 implements CollectorSource {
    public final Function3 transform;
    public final CollectorSource source;

    public TransformingFlow2(Function3 tripleArgFunction, CollectorSource upstream) {
        tripleArgFunction.getClass();
        this.transform = tripleArgFunction;
        this.source = upstream;
    }

    @Override
    public final Object subscribe(RequestBuilder2 requestBuilder2, ContinuationImpl continuationImpl2) {
        return this.transform.invoke(this.source, requestBuilder2, continuationImpl2);
    }
}
