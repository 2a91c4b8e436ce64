/*
 * One-argument Kotlin lambda whose behaviour depends on mode. Mode 0 reads the list element at an
 * integer index. Any other mode reports a search-result parse error, built from the list, to the
 * listener of the given SearchHits.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class ListLambda extends Lambda implements Function1 {

    public final int mode;
    public final List items;

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                int intValue = ((Number) p0).intValue();

                List list = this.items;
                // The element is discarded and null is returned, so the call only has the effects
                // of List.get, such as throwing for an out-of-range index.
                list.get(intValue);
                return null;
            }
            default: {
                SearchHits searchHits = (SearchHits) p0;

                List list = this.items;
                // getClass() throws NullPointerException for a null SearchHits before the list is
                // formatted.
                searchHits.getClass();
                // joinToString uses its default ", " separator, so ["a", "b"] gives "Can't parse
                // received search result: a, b".
                String joined = CollectionsKt.joinToString(list);
                Exception exception = new Exception("Can't parse received search result: ".concat(joined));
                searchHits.listener.onError(exception);
                return Unit.INSTANCE;
            }
        }
    }

    public ListLambda(List list, int i) {
        super(1);
        this.mode = i;
        this.items = list;
    }
}
