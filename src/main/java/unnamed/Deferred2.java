/*
 * Contract for a deferred result: suspend until its value is ready, select on await or cancel,
 * read a completed value, cancel with a cause, iterate, or collect.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Deferred2 extends Repository2 {

    DeferredCompanion Key = DeferredCompanion.INSTANCE;

    Object await(Continuation3 continuation);

    SelectClause getOnAwait();

    SelectClause getOnCancel();

    Object getCompleted();

    void cancel(CancellationException cause);

    DeferredIterator iterator();

    Object collect(FlowCollector collector);
}
