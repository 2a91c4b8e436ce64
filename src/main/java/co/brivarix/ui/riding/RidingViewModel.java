/*
 * Supplies the riding screen's live values and actions from the ride coordinator. Most streams
 * start from getSnapshot, which follows each controller the coordinator emits and switches to that
 * controller's navigator snapshots. Bearing combines an orientation sensor stream with those
 * snapshots, and distances go through the distance formatter. The action methods read the
 * coordinator's current controller directly and do nothing when it is null.
 */
package co.brivarix.ui.riding;

import android.content.Context;

import androidx.lifecycle.u;

import co.brivarix.e.DeviceConnectionManager;
import co.brivarix.g.OrientationSensor;
import co.brivarix.i.DistanceFormatter;
import co.brivarix.o.RideController;
import co.brivarix.o.RideCoordinator;
import co.brivarix.o.RideInfo;
import co.brivarix.o.RideSnapshot;
import co.brivarix.q.Preferences;
import co.brivarix.r.GeoUtils;

import j.k_2;
import j.r_2;
import j.x.d.j_2;

import java.util.concurrent.TimeUnit;

import p.c_2;
import p.e_2;
import p.o.p_2;
import p.o.q_2;

public final class RidingViewModel extends u
{
    final Context context;
    private final DeviceConnectionManager deviceConnectionManager;
    final DistanceFormatter distanceFormatter;
    private final Preferences preferences;
    private final RideCoordinator rideCoordinator;

    public RidingViewModel(Context context, Preferences preferences, DistanceFormatter distanceFormatter, RideCoordinator rideCoordinator, DeviceConnectionManager deviceConnectionManager)
    {
        j_2.b(context, "context");
        j_2.b(preferences, "preferences");
        j_2.b(distanceFormatter, "distanceFormatter");
        j_2.b(rideCoordinator, "rideCoordinator");
        j_2.b(deviceConnectionManager, "deviceConnectionManager");
        this.context = context;
        this.preferences = preferences;
        this.distanceFormatter = distanceFormatter;
        this.rideCoordinator = rideCoordinator;
        this.deviceConnectionManager = deviceConnectionManager;
    }


    private e_2<RideSnapshot> getSnapshot() {
        // Switching per controller means snapshots from a replaced controller stop once a new
        // controller is emitted.
        e_2 snapshot = getRideController().k((p_2)new p_2<RideController, e_2<RideSnapshot>>() {
            public final e_2<RideSnapshot> call(RideController controller) { return controller.getNavigator().getSnapshotObservable(); }
        });
        j_2.a(snapshot, "rideController.switchMap\u2026ator.snapshotObservable }");
        return snapshot;
    }

    public final e_2<Float> getBearing() {
        // The sensor stream keeps only the latest reading under backpressure and goes through b
        // with 100 milliseconds. It is then paired with the newest snapshot.
        e_2 bearing = e_2.a(e_2.a(new OrientationSensor(context, 2), c_2.a_2.LATEST).b(100L, TimeUnit.MILLISECONDS), getSnapshot(), (q_2)new q_2<Float, RideSnapshot, Float>() {
            public final Float call(Float orientation, RideSnapshot snapshot) {



        // Worked example: snapshot bearing 90, orientation 30 and a converted heading of 10 give
        // 90 - (30 + 10) = 50.
        return Float.valueOf(snapshot.getBearing() - ((orientation.floatValue() + GeoUtils.c.a(snapshot.getHeading()))));
            }
        });
        j_2.a(bearing, "Observable\n             \u2026n))\n                    }");
        return bearing;
    }

    public final e_2<String> getCurrentWaypoint() {
        e_2 waypoint = getSnapshot().e((p_2)new p_2<RideSnapshot, String>() {
            // The index is shown 1-based: waypoint index 0 of 5 reads "1 / 5".
            public final String call(RideSnapshot snapshot) { return (snapshot.getWaypointIndex() + 1) + " / " + snapshot.getWaypointCount(); }
        });
        j_2.a(waypoint, "snapshot.map { snapshot \u2026napshot.waypointCount}\" }");
        return waypoint;
    }

    public final e_2<String> getDistanceToDestination() {
        e_2 distanceToDestination = getSnapshot().e((p_2)new p_2<RideSnapshot, Double>() {
            public final Double call(RideSnapshot snapshot) { return snapshot.getDistanceToDestination(); }
        }).k((p_2)new p_2<Double, e_2<? extends String>>() {
            public final e_2<? extends String> call(final Double distance) {
                e_2 formatted;




                // A non-null distance is formatted asynchronously and wrapped in the
                // distance_to_destination string. A null distance, or a null formatted stream,
                // falls through to e_2.c(null).
                if (distance != null) {
                    distance.doubleValue();
                    formatted = distanceFormatter.formatDistanceAsync(distance.doubleValue()).e((p_2)new p_2<String, String>() {
                        public final String call(String it) { return context.getString(co.brivarix.R.string.distance_to_destination, it); }
                    });
                    if (formatted != null) { return formatted; }
                }
                formatted = e_2.c((Object) null);

                return formatted;
            }
        });





        j_2.a(distanceToDestination, "snapshot.map { it.distan\u2026t(null)\n                }");
        return distanceToDestination;
    }

    public final e_2<k_2<String, String>> getDistanceToWaypoint() {
        e_2 distanceToWaypoint = getSnapshot().e((p_2)new p_2<RideSnapshot, Double>() {
            public final Double call(RideSnapshot snapshot) { return snapshot.getDistanceToWaypoint(); }
        }).k((p_2)new p_2<Double, e_2<? extends k_2<? extends String, ? extends String>>>() {
            public final e_2<k_2<String, String>> call(Double distance) {
                j_2.a(distance, "distance");
                // Each waypoint distance is formatted into a string pair, and switching keeps only
                // the result for the newest distance.
                return distanceFormatter.formatDistance(distance.doubleValue()); }
        });
        j_2.a(distanceToWaypoint, "snapshot.map { it.distan\u2026ormatDistance(distance) }");
        return distanceToWaypoint;
    }

    public final e_2<RideController> getRideController() {
        return p.q.a.a_2.a(rideCoordinator.getControllerObservable().a());
    }

    public final boolean getShowDeviceOnboarding() {
        // Onboarding shows only while a device is connected and at least one of the preference
        // flags e() and g() is false. With both flags true it is skipped.
        return (deviceConnectionManager.isConnected()) && ((!((Boolean)preferences.e().getValue())) || (!((Boolean)preferences.g().getValue())));
    }

    public final boolean getShowMapOnStart() {
        return deviceConnectionManager.isConnected();
    }


    /**
     * Returns r_2.a when a controller existed and was moved forward, and null when there is no
     * current controller, so callers can tell whether the move happened.
     */
    public final r_2 moveToNextWaypoint() {
        r_2 result;

        RideController controller = rideCoordinator.getController();





        if (controller != null) {
            controller.moveToNext();
            result = r_2.a;
        }else{result = null;}


        return result;
    }

    /**
     * Same contract as moveToNextWaypoint, but moves back a waypoint.
     */
    public final r_2 moveToPreviousWaypoint() {
        r_2 result;

        RideController controller = rideCoordinator.getController();





        if (controller != null) {
            controller.moveToPrevious();
            result = r_2.a;
        }else{result = null;}


        return result;
    }

    /**
     * Clears the coordinator only when the current controller has ride info with a non-null name,
     * and returns that name. With no controller, no info or no name, it returns null and leaves
     * the coordinator untouched.
     */
    public final String stopRide() {

        RideController controller = rideCoordinator.getController();



        RideInfo rideInfo = (controller != null ? controller.getRideInfo() : null);
        String str = (rideInfo != null ? rideInfo.getName() : null);
        if (str != null) {
            rideCoordinator.clear();
            return str;
        }


        return null;
    }


}
