/*
 * Holds the suspended state of GpxImportFetcher.fetch: the resumed result, the state label, and
 * the fetcher to call again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GpxImportFetcher fetcher;

    public DelegatingContinuation(GpxImportFetcher gpxImportFetcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.fetcher = gpxImportFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label but keeps its lower bits, then resumes fetch on the stored
        // fetcher with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, null, null, null, this);
    }
}
