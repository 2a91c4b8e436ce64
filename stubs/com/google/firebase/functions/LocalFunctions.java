// Stand-in for the app's Cloud Functions backend (not served): runs on this machine the callables
// that have a replacement, from the stand-in stores the app writes (Firestore, Realtime Database, Storage):
// exportRoute writes a saved route's GPX to Storage and gives its path; exportRide does so with the
// signed-in user's ride (its polyline as a GPX track); assignFirestoreRouteBackend puts the signed-in
// user's routes on the Firestore backend (userRoutesBackend/{uid}, which the app follows) and answers
// {"result": "assigned"} or "alreadyAssigned"; uploadRideToStrava uploads a finished ride's GPX to
// Strava (brivarix.strava.url, the loopback IntegrationServer by default) with the user's stored Strava
// token; uploadRideToKomoot uploads it to the user's Komoot tours (the same server's komoot/ part) with
// the stored Komoot token.
package com.google.firebase.functions;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.android.gms.tasks.Tasks;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class LocalFunctions {
    static boolean has(String name) {
        return name.equals("exportRoute") || name.equals("exportRide") || name.equals("assignFirestoreRouteBackend") || name.startsWith("uploadRideTo");
    }

    static Object call(String name, Map<?, ?> data) throws Exception {
        return name.equals("assignFirestoreRouteBackend") ? assignFirestoreRouteBackend()
                : name.equals("exportRoute") ? exportRoute((String) data.get("routeId"))
                : name.equals("exportRide") ? exportRide((String) data.get("rideId"))
                : name.equals("uploadRideToStrava") ? uploadRideToStrava((String) data.get("rideId")) : uploadRideToKomoot((String) data.get("rideId"));
    }

    /**
     * Puts the signed-in user's routes on the Firestore backend (userRoutesBackend/{uid} = "FIRESTORE"), answered with
     * AssignmentStatus's wire value: "assigned", or "alreadyAssigned" where it already was.
     */
    private static Map<String, String> assignFirestoreRouteBackend() throws Exception {
        boolean already = "FIRESTORE".equals(value("userRoutesBackend/", ""));
        if (!already) Tasks.await(FirebaseDatabase.getInstance().getReference().child("userRoutesBackend/" + uid()).setValue("FIRESTORE"));
        return Collections.singletonMap("result", already ? "alreadyAssigned" : "assigned");
    }

    /** The route document's start and waypoints as a GPX route, stored under exports/routes/. */
    private static String exportRoute(String routeId) throws Exception {
        Map<String, Object> route = Tasks.await(FirebaseFirestore.getInstance("beeline-eu").document("routes/" + routeId).get()).getData();
        if (route == null) throw new FirebaseFunctionsException("Cannot find route " + routeId, FirebaseFunctionsException.Code.NOT_FOUND, null);
        StringBuilder gpx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"Roamly\"><rte>");
        if (route.get("start") != null) point(gpx, (Map<?, ?>) route.get("start"));
        for (Object waypoint : (List<?>) route.get("waypoints")) point(gpx, (Map<?, ?>) waypoint);
        return store("exports/routes/" + routeId + ".gpx", gpx.append("</rte></gpx>\n").toString());
    }

    /** The signed-in user's ride (its polyline as a GPX track), stored under exports/rides/. */
    private static String exportRide(String rideId) throws Exception {
        String gpx = gpxTrack(rideId);
        if (gpx == null) throw new FirebaseFunctionsException("Unable to export ride due lack of ride points", FirebaseFunctionsException.Code.NOT_FOUND, null);
        return store("exports/rides/" + rideId + ".gpx", gpx);
    }

    /** Writes {@code gpx} to the Storage stand-in at {@code path} and gives the path. */
    private static String store(String path, String gpx) throws Exception {
        Tasks.await(FirebaseStorage.getInstance().getReference().child(path).putBytes(gpx.getBytes(StandardCharsets.UTF_8)));
        return path;
    }

    /** The signed-in user's ride (its polyline as a GPX track) posted to Strava's upload. */
    private static String uploadRideToStrava(String rideId) throws Exception {
        Object token = value("strava/users/", "/access_token");
        String boundary = "----ride" + rideId;
        byte[] body = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"data_type\"\r\n\r\ngpx\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"external_id\"\r\n\r\n" + rideId + "\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + rideId + ".gpx\"\r\n\r\n"
                + track(rideId, token) + "\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        return post("api/v3/uploads", token, "multipart/form-data; boundary=" + boundary, body);
    }

    /** The signed-in user's ride (its polyline as a GPX track) posted as a tour of the user's Komoot account. */
    private static String uploadRideToKomoot(String rideId) throws Exception {
        Object token = value("komoot/users/", "/access_token");
        String gpx = track(rideId, token);
        return post("komoot/api/v007/users/" + value("komoot/users/", "/username") + "/tours/?name=" + rideId, token, "application/gpx+xml",
                gpx.getBytes(StandardCharsets.UTF_8));
    }

    /** The value at {@code prefix + uid + suffix} in the Realtime Database stand-in. */
    private static Object value(String prefix, String suffix) throws Exception {
        return Tasks.await(FirebaseDatabase.getInstance().getReference().child(prefix + uid() + suffix).get()).getValue();
    }

    /** The caller: the signed-in user's id; a call without one fails as the backend fails it. */
    private static String uid() throws FirebaseFunctionsException {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) throw new FirebaseFunctionsException("Not signed in", FirebaseFunctionsException.Code.UNAUTHENTICATED, null);
        return user.getUid();
    }

    /** The ride's polyline as a GPX track; fails without the ride or the service's token. */
    private static String track(String rideId, Object token) throws Exception {
        String gpx = token == null ? null : gpxTrack(rideId);
        if (gpx == null) throw new FirebaseFunctionsException("No ride or account", FirebaseFunctionsException.Code.FAILED_PRECONDITION, null);
        return gpx;
    }

    /** The signed-in user's stored ride, its polyline as a GPX track; null without the ride or its polyline. */
    private static String gpxTrack(String rideId) throws Exception {
        Map<?, ?> ride = (Map<?, ?>) value("rides/", "/" + rideId);
        if (ride == null || ride.get("polyline") == null) return null;
        StringBuilder gpx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<gpx version=\"1.1\" creator=\"Roamly\"><trk><trkseg>");
        co.brivarix.polyline.PolylineCodec.INSTANCE.decode((String) ride.get("polyline"), (lat, lon) ->
                gpx.append("<trkpt lat=\"").append(lat).append("\" lon=\"").append(lon).append("\"/>"));
        return gpx.append("</trkseg></trk></gpx>\n").toString();
    }

    /** Posts {@code body} to the integrations' server (brivarix.strava.url, the loopback IntegrationServer by default). */
    private static String post(String path, Object token, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("brivarix.strava.url", "http://127.0.0.1:8790/") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) { out.write(body); }
        if (c.getResponseCode() / 100 != 2) throw new FirebaseFunctionsException("Upload failed: " + c.getResponseCode(), FirebaseFunctionsException.Code.INTERNAL, null);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void point(StringBuilder gpx, Map<?, ?> p) {
        gpx.append("<rtept lat=\"").append(p.get("latitude")).append("\" lon=\"").append(p.get("longitude")).append("\"/>");
    }
}
