/*
 * Holds the suspended state of RouteSearch.search: the value passed on resumption, a label marking
 * where to continue, and saved locals such as the session, item list, iterator and current step.
 * invokeSuspend stores that value and calls search again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class ResumableRouteSearch extends ContinuationImpl {
    public Object result;
    public int label;

    public SearchSession stateMachine;
    public List items;
    public Iterator iterator;
    public SearchStep currentStep;
    public RequestBuilder2 flow;
    public Object saved;

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        // flags the continuation as resumed before re-entering the search
        label = label | Integer.MIN_VALUE;
        return RouteSearch.search(null, null, null, null, null, this);
    }

    public ResumableRouteSearch(Continuation completion) {
        super(completion);
    }
}
