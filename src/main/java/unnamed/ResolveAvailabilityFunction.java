/*
 * Bound suspend function reference over RouteSyncer. It pairs a list of Labelled routes with a map
 * of download availabilities and returns a new list, in the same order, with each route's
 * availability set. Routes for which isNonCompassRoute is true take the most severe status among
 * their download keys; all other routes are marked available. The result is computed and returned
 * directly, without suspending.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.AdaptedFunctionReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class ResolveAvailabilityFunction extends AdaptedFunctionReference implements Function3, SuspendFunction {
    public ResolveAvailabilityFunction(int arity, int flags, Class owner, Object boundReceiver, String name, String signature) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object routesArg, Object statusesArg, Object continuationArg) {
        List<Labelled> list = (List) routesArg;
        Map map = (Map) statusesArg;
        Continuation continuation3 = (Continuation) continuationArg;
        RouteSyncer routeSyncer = (RouteSyncer) this.receiver;
        int i = RouteSyncer.ZERO;
        // Fails fast with a NullPointerException if the bound receiver is null.
        routeSyncer.getClass();
        // The result list is presized through sizeOrDefault, with 10 as the fallback argument.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
        for (Labelled labelled : list) {
            Labelled updated;
            if (RouteSyncer.isNonCompassRoute(labelled)) {
                Iterable<String> keys = labelled.downloadKeys;
                ArrayList statuses = new ArrayList(CollectionUtils2.sizeOrDefault(keys, 10));
                for (String key : keys) {
                    Availability availability = (Availability) map.get(key);
                    // A key with no entry in the map counts as PENDING, so a route never reports
                    // AVAILABLE while any of its keys is still unknown.
                    if (availability == null) {
                        availability = Availability.PENDING;
                    }
                    statuses.add(availability);
                }
                // the most severe status wins: failed, then downloading, then pending
                Availability overall = null;
                for (Object status : statuses) {
                    if ((Availability) status == Availability.FAILED) {
                        overall = Availability.FAILED;
                        break;
                    }
                }
                if (overall == null) {
                    for (Object status : statuses) {
                        if ((Availability) status == Availability.DOWNLOADING) {
                            overall = Availability.DOWNLOADING;
                            break;
                        }
                    }
                }
                if (overall == null) {
                    for (Object status : statuses) {
                        if ((Availability) status == Availability.PENDING) {
                            overall = Availability.PENDING;
                            break;
                        }
                    }
                }
                // Reached only when no status is failed, downloading or pending, which includes a
                // route with no download keys. Example: key a is DOWNLOADING and key b is missing,
                // giving [DOWNLOADING, PENDING], so the route becomes DOWNLOADING.
                if (overall == null) {
                    overall = Availability.AVAILABLE;
                }
                updated = labelled.withAvailability(overall);
            } else {
                // Routes for which isNonCompassRoute is false skip the key lookup and are always
                // reported available.
                updated = labelled.withAvailability(Availability.AVAILABLE);
            }
            arrayList.add(updated);
        }
        return arrayList;
    }
}
