/*
 * Bundles a request identifier with its DataFetcher listener and a list of items; each is passed
 * through Utility.requireNonNull with the message "Argument must not be null" before it is stored.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RequestHolder {
    
    public final DataFetcher listener;
    
    public final Identifier request;
    
    public final List items;

    public RequestHolder(Identifier request, DataFetcher listener) {
        // The items list is always the shared immutable empty list; no constructor argument sets
        // it.
        List list = Collections.EMPTY_LIST;
        Utility.requireNonNull(request, "Argument must not be null");
        this.request = request;
        Utility.requireNonNull(list, "Argument must not be null");
        this.items = list;
        Utility.requireNonNull(listener, "Argument must not be null");
        this.listener = listener;
    }
}
