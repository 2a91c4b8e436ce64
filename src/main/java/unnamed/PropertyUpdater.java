/*
 * Applies route edits by writing values through the route store's data source. addFavourite writes
 * isFavourite true and a name in one update, while each other method writes a single child, with
 * the current time in milliseconds as a Double for index and lastUsed. Each write also passes a
 * WorkerQuery built from the string id, a per-operation integer and the store. observeRoutes
 * returns one FlowSwitchCollector created at construction over the store's routes property.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public final class PropertyUpdater implements PropertyListener {
    public final FirebaseDataSource client;
    public final FirebaseRouteStore context;
    public final FlowSwitchCollector listener;

    public PropertyUpdater(FirebaseDataSource firebaseDataSource, FirebaseRouteStore firebaseRouteStore) {
        client = firebaseDataSource;
        context = firebaseRouteStore;
        ValueSettable property = firebaseRouteStore.routes;
        listener = new FlowSwitchCollector(property, this, 6);
    }

    @Override
    public final void addFavourite(String str, String str2) {
        // getClass acts as a null check: a null id throws NullPointerException before any write.
        str.getClass();
        FirebaseRouteStore context = this.context;
        context.dataSource.updateValues(PairMaps.mapOf(new Pair[]{new Pair("isFavourite", Boolean.TRUE), new Pair("name", str2)}), new WorkerQuery(str, 15, context));
    }

    @Override
    public final void updateIndex(String str) {
        FirebaseRouteStore context = this.context;
        // The millisecond clock is widened to a Double, so 5000 ms is stored as 5000.0.
        context.dataSource.setChild(Double.valueOf((double) System.currentTimeMillis()), "index", new WorkerQuery(str, 14, context));
    }

    @Override
    public final void rename(String str, String str2) {
        FirebaseRouteStore context = this.context;
        context.dataSource.setChild(str2, "name", new WorkerQuery(str, 10, context));
    }

    @Override
    public final Flow observeRoutes() {
        // Returns the same collector on every call instead of building a new flow.
        return listener;
    }

    @Override
    public final void removeFavourite(String str) {
        FirebaseRouteStore context = this.context;
        context.dataSource.setChild(Boolean.FALSE, "isFavourite", new WorkerQuery(str, 13, context));
    }

    @Override
    public final void markUsed(String str) {
        str.getClass();
        FirebaseRouteStore context = this.context;
        context.dataSource.setChild(Double.valueOf((double) System.currentTimeMillis()), "lastUsed", new WorkerQuery(str, 11, context));
    }
}
