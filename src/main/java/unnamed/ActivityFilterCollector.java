/*
 * Feeds flow values into a MapStateController, and the int passed to the constructor picks one of
 * two behaviours. With kind 0, each emitted LoadedRoute (or null) replaces the controller's route
 * in toolbarIds, clearing the selection and starting a RouteObserverBlock coroutine as needed.
 * With any other kind, each emitted ActivityType narrows the selection to the categories in
 * secondaryIds that support it.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ActivityFilterCollector implements FlowCollector {

    public final MapStateController flow;
    /**
     * Chooses the branch in emit: 0 handles routes and every other value handles activity types.
     */
    public final int kind;

    public ActivityFilterCollector(MapStateController mapStateController, int i) {
        this.kind = i;
        this.flow = mapStateController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation3) {
        switch (this.kind) {
            case 0:
                LoadedRoute loadedRoute = (LoadedRoute) obj;
                MapStateController mapStateController = this.flow;
                FlowSource17 flowSource17 = (FlowSource17) mapStateController.secondaryIds;
                RouteDraft routeDraft = loadedRoute != null ? loadedRoute.route : null;
                RouteDraft routeDraft2 = (RouteDraft) mapStateController.toolbarIds;
                // This is a reference comparison, so re-emitting the same route object leaves the
                // selection and observers untouched.
                if (routeDraft != routeDraft2) {
                    if (routeDraft2 != null) {
                        // The selection is cleared only when a previous route existed, so going
                        // from null to a route keeps it.
                        mapStateController.updateSelection(EmptyCollection.INSTANCE);
                    }
                    mapStateController.toolbarIds = routeDraft;
                    // No observer is launched when the new route is null or secondaryIds holds an
                    // empty collection.
                    if (routeDraft != null && !((Collection) flowSource17.getValue()).isEmpty()) {
                        RouteDraft routeDraft3 = (RouteDraft) mapStateController.toolbarIds;
                        if (routeDraft3 != null) {
                            mapStateController.observers = EmptySerializerArray.launchCoroutine((ComponentProvider4) mapStateController.primaryIds, null, new RouteObserverBlock(routeDraft3, (Set) flowSource17.getValue(), mapStateController, null, 2));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Iterable iterable = (Iterable) ((FlowSource17) this.flow.secondaryIds).getValue();
                // The LinkedHashSet keeps the iteration order of secondaryIds and drops repeats.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (Object obj2 : iterable) {
                    if (((FuelCategory) obj2).getActivityTypes().contains((ActivityType) obj)) {
                        linkedHashSet.add(obj2);
                    }
                }
                this.flow.updateSelection(linkedHashSet);
                return Unit.INSTANCE;
        }
    }
}
