/*
 * Provider base whose subclasses emit a value into a ValueCollector from a suspending call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract
class SuspendProvider extends ProviderBase {
    public abstract Object emitValue(ValueCollector collector, Continuation continuation);
}
