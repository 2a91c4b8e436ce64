/*
 * Wraps another DataSource2. fetch wraps the given transform in a FlowCollectorWrapper before
 * handing it and the continuation on. getData returns the delegate's flow unchanged.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingDataFlow implements DataSource2 {

    public final DataSource2 delegate;

    @Override
    public final Object fetch(final DataTransform transform,
            ContinuationImpl con) {
        // The delegate receives the wrapper, not the caller's transform.
        FlowCollectorWrapper collector = new FlowCollectorWrapper(transform, null, 0);
        return this.delegate.fetch(collector, con);
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }

    public DelegatingDataFlow(DataSource2 delegate) {
        this.delegate = delegate;
    }

}
