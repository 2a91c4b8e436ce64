/*
 * Channel contract: set a Route2 callback, read an id, and suspend to request a Route2 by route
 * id.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface MessageChannel {
    void setCallback(Route2 route2);

    String getId2();

    Object request(String routeId, Continuation<? super Route2> continuation);
}
