package unnamed;

import java.util.Map;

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
        Pair2[] pair2Array = {new Pair2("startedTimestamp", summary.startedTimestamp), new Pair2("timestamp", summary.timestamp), new Pair2("latitude", summary.latitude), new Pair2("longitude", summary.longitude), new Pair2("state", summary.state), new Pair2("previousRouteId", summary.previousRouteId), new Pair2("activityType", summary.activityType), new Pair2("switchToWaypoint", summary.switchToWaypoint), new Pair2("activityType", summary.activityType), new Pair2("isManual", summary.isManual), new Pair2("route_id", summary.routeId), new Pair2("deviationDistance", summary.deviationDistance), new Pair2("isInitiatedFromDevice", summary.isInitiatedFromDevice), new Pair2("firmwareVersion", summary.firmwareVersion), new Pair2("hardwareVersion", summary.hardwareVersion), new Pair2("macAddress", summary.macAddress), new Pair2("serialNumber", summary.serialNumber)};
        Map map = CoroutineScopeFactory.mapOfPairs(pair2Array);
        DatabaseReferenceFactory databaseReferenceFactory = new DatabaseReferenceFactory(key, path, 1);
        FirebaseDataSource firebaseDataSource = this.dataSource;
        // The write runs through writeGuarded as a coroutine, so this method returns before the
        // write completes.
        firebaseDataSource.writeGuarded(new DatabaseWriteCoroutine(firebaseDataSource, databaseReferenceFactory, map, null, 1));
    }
}
