/*
 * Hands every NodeEvent it receives, unchanged, to the callback function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventForwarder extends NodeBase implements EventNode {
    public Function1 callback;

    @Override
    public final void onEvent(NodeEvent event) {
        callback.invoke(event);
    }
}
