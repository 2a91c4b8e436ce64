/*
 * Forwards values collected from a flow to the owning RouteSelectionHandler: variant 0 selects the
 * collected route, and any other variant clears the selection when a place becomes the search
 * target. Both paths do nothing while the handler is not enabled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ActionEmitter implements ValueCollector {
    public final int variant;
    public final RouteSelectionHandler owner;

    public ActionEmitter(RouteSelectionHandler owner, int i) {
        this.variant = i;
        this.owner = owner;
    }

    @Override // unnamed.ValueCollector
    public final Object emit(Object obj, Continuation continuation3) {
        Unit unitObject = Unit.INSTANCE;
        final RouteSelectionHandler handler = this.owner;
        switch (this.variant) {
            case 0:
                LoadedRoute loadedRoute = (LoadedRoute) obj;
                if (handler.enabled) {
                    handler.selectRoute(loadedRoute);
                }
                return unitObject;
            default:
                // Null and non-place targets leave the selection unchanged.
                if (((SearchTarget) obj) instanceof SearchTargetPlace && handler.enabled) {
                    handler.selectRoute(null);
                }
                return unitObject;
        }
    }
}
