package unnamed;

import java.util.Map;
import kotlin.Pair;

public final class RouteAnalyticsTracker {
    public final FirebaseDataSource dataSource;

    public RouteAnalyticsTracker(FirebaseDataSource firebaseDataSource) {
        this.dataSource = firebaseDataSource;
    }

    /**
     * Writes one summary map under the given key and the summary location's path.
     */
    public final void logRouteSummary(String key, RouteEventSummary summary) {
        key.getClass();
        String path = summary.location.getPath();
        // "activityType" appears twice with the same value; as a map, the later pair wins, so only
        // one entry is stored.
        Pair[] pair2Array = {new Pair("startedTimestamp", summary.startedTimestamp), new Pair("timestamp", summary.timestamp), new Pair("latitude", summary.latitude), new Pair("longitude", summary.longitude), new Pair("state", summary.state), new Pair("previousRouteId", summary.previousRouteId), new Pair("activityType", summary.activityType), new Pair("switchToWaypoint", summary.switchToWaypoint), new Pair("activityType", summary.activityType), new Pair("isManual", summary.isManual), new Pair("route_id", summary.routeId), new Pair("deviationDistance", summary.deviationDistance), new Pair("isInitiatedFromDevice", summary.isInitiatedFromDevice), new Pair("firmwareVersion", summary.firmwareVersion), new Pair("hardwareVersion", summary.hardwareVersion), new Pair("macAddress", summary.macAddress), new Pair("serialNumber", summary.serialNumber)};
        Map map = CoroutineScopeFactory.mapOfPairs(pair2Array);
        DatabaseReferenceFactory databaseReferenceFactory = new DatabaseReferenceFactory(key, path, 1);
        FirebaseDataSource firebaseDataSource = this.dataSource;
        // The write runs through writeGuarded as a coroutine, so this method returns before the
        // write completes.
        firebaseDataSource.writeGuarded(new DatabaseWriteCoroutine(firebaseDataSource, databaseReferenceFactory, map, null, 1));
    }
}
