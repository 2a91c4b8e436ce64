/*
 * Handler contract with one suspend-style method that resolves a route event for a
 * CancelByNameTask.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ActionHandler3 extends HandlerBase {

    Object resolveRequest(Route event, CancelByNameTask task, ContinuationImpl continuation);

}
