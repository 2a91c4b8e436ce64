/*
 * Holds the state of one suspended CsvDownloader.downloadCsv call. On resume it stores the result,
 * sets the sign bit of label to mark the resumption, and calls downloadCsv again with a null
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public final CsvDownloader collector;
    public Object result;
    public String tag;
    public int label;

    public TransformContinuation(CsvDownloader csvDownloader, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.collector = csvDownloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.downloadCsv(null, this);
    }
}
