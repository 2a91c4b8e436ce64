/*
 * Stores route summary events in Firebase Realtime Database, writing one map per event under a
 * path taken from the event's location, the user id supplied by the data source, and a key given
 * by the caller.
 */
package unnamed;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RouteAnalyticsTracker {
    public final FirebaseDataSource dataSource;

    public RouteAnalyticsTracker(FirebaseDataSource firebaseDataSource) {
        this.dataSource = firebaseDataSource;
    }

    public final void logRouteSummary(String key, RouteEvent summary) {
        // Null check: a null key throws NullPointerException before any write is queued.
        key.getClass();
        String path = summary.location.getPath();
        // The keys are the database field names exactly as written, including the snake-case
        // route_id. Values go in as they are, so null fields enter the map as null.
        Pair[] pair2Array = {new Pair("startedTimestamp", summary.startedTimestamp), new Pair("timestamp", summary.timestamp), new Pair("latitude", summary.latitude), new Pair("longitude", summary.longitude), new Pair("state", summary.state), new Pair("previousRouteId", summary.previousRouteId), new Pair("activityType", summary.activityType), new Pair("switchToWaypoint", summary.switchToWaypoint), new Pair("activityType", summary.activityType), new Pair("isManual", summary.isManual), new Pair("route_id", summary.routeId), new Pair("deviationDistance", summary.deviationDistance), new Pair("isInitiatedFromDevice", summary.isInitiatedFromDevice), new Pair("firmwareVersion", summary.firmwareVersion), new Pair("hardwareVersion", summary.hardwareVersion), new Pair("macAddress", summary.macAddress), new Pair("serialNumber", summary.serialNumber)};
        Map map = MapsKt.mapOf(pair2Array);
        FirebaseDataSource firebaseDataSource = this.dataSource;
        // The write runs through writeGuarded as a coroutine, so this method returns before the
        // write completes. Each summary is a new push() child of <path>/<userId>/<key>, laid out as
        // the location feedback is (location-feedback/<userId>).
        firebaseDataSource.writeGuarded((userId, continuation) -> FirebaseDatabase.getInstance().getReference().child(path).child(userId).child(key).push().setValue(map));
    }
}
