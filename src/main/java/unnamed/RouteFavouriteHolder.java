package unnamed;

import android.content.Context;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class RouteFavouriteHolder {
    final Context context;
    final Object firebaseDataSource;
    final Object dataFlowSourceHolder;

    public RouteFavouriteHolder(Context context, Object firebaseDataSource, Object dataFlowSourceHolder) {
        this.context = context;
        this.firebaseDataSource = firebaseDataSource;
        this.dataFlowSourceHolder = dataFlowSourceHolder;
    }
}
