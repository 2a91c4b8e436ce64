/*
 * Converts one ride record, given as an untyped key/value map, into a ResultValue. Each field is
 * read by key and kept only when its value has the expected type, so a missing or wrongly typed
 * optional field becomes null rather than an error. Only two cases reject the whole record with
 * null: a status string other than the three known ones, and a start value that JsonValues.asLong
 * cannot turn into a Long. Nested maps for destination, bounds, Strava and Komoot activities go
 * through WaypointParser, DestinationQueries and the upload-state enums before every value is
 * passed to a single ResultValue constructor.
 */
package unnamed;

import co.brivarix.coordinate.Coordinate;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class RideJsonParser {
    /**
     * Shared instance; parseRide is static and needs no instance to be called.
     */
    public static final RideJsonParser INSTANCE = new RideJsonParser();

    /**
     * The id comes from the caller, not from the map, and is passed through unchanged as the first
     * constructor argument.
     */
    public static ResultValue parseRide(String id, Map data) {
        Object routeIdValue = data.get("route_id");
        String routeId;
        // An instanceof check rather than a cast, so a numeric route_id becomes null instead of
        // throwing ClassCastException.
        if (routeIdValue instanceof String) {
            routeId = (String) routeIdValue;
        } else {
            routeId = null;
        }

        String name = null;
        Object nameValue = data.get("name");
        if (nameValue instanceof String) {
            name = (String) nameValue;
        }

        Object statusValue = data.get("status");
        String status;
        if (statusValue instanceof String) {
            status = (String) statusValue;
        } else {
            status = null;
        }

        RideStatus rideStatus;
        if (status != null) {
            // Dispatches on the string's hash first, then confirms with equals, so each hash
            // constant is paired with one exact status name; a string whose hash collides still
            // fails the equals and is rejected.
            int hashCode = status.hashCode();
            if (hashCode != -1897185151) {
                if (hashCode != -673660814) {
                    if (hashCode != 1164372526 || !status.equals("notStarted")) {
                        // An unknown status is logged and rejects the whole ride instead of
                        // falling back to a default.
                        AppLog.logger.error("Invalid status: '" + status + "'", null);
                        return null;
                    }
                    rideStatus = RideStatus.NOT_STARTED;
                } else {
                    if (!status.equals("finished")) {
                        AppLog.logger.error("Invalid status: '" + status + "'", null);
                        return null;
                    }
                    rideStatus = RideStatus.FINISHED;
                }
            } else {
                if (!status.equals("started")) {
                    AppLog.logger.error("Invalid status: '" + status + "'", null);
                    return null;
                }
                rideStatus = RideStatus.STARTED;
            }

            if (rideStatus == null) {
                rideStatus = RideStatus.NOT_STARTED;
            }
        } else {
            // A missing status, or one that is not a string, counts as NOT_STARTED rather than as
            // an error.
            rideStatus = RideStatus.NOT_STARTED;
        }

        Map dest = null;
        Object entry = data.get("destination");
        if (entry instanceof Map) {
            dest = (Map) entry;
        }

        Waypoint2 waypoint = null;

        // A destination map whose coordinate cannot be decoded leaves the waypoint null; the
        // address is looked up only once a coordinate exists.
        if (dest != null) {
            // Parse coordinates from the destination map
            Coordinate coord2 = WaypointParser.decodeCoordinate(dest);

            // If we could parse coordinates, create a Waypoint
            if (coord2 != null) {
                // Extract address if available
                Address2 address = DestinationQueries.addressFromMap(dest.get("address"));

                // Create the Waypoint object
                waypoint = new Waypoint2(coord2.latitude, coord2.longitude, address);
            }
        }

        // Start is the only required field: without it the record is rejected, while end and every
        // later field may be null.
        Long start = JsonValues.asLong(data.get("start"));
        if (start == null) {
            return null;
        }
        long startTime = start;

        Long end = JsonValues.asLong(data.get("end"));
        Long utcOffsetValue = JsonValues.asLong(data.get("utcOffset"));
        // intValue keeps only the low 32 bits, so an offset of 4294967301 (2^32 + 5) would become
        // 5; ordinary offsets fit without change.
        Integer utcOffset = utcOffsetValue != null ? Integer.valueOf(utcOffsetValue.intValue()) : null;

        String timeZone;
        Object tz = data.get("timeZone");
        if (tz instanceof String) {
            timeZone = (String) tz;
        } else {
            timeZone = null;
        }

        Coordinate startLocation = WaypointParser.decodeCoordinate(data.get("startLocation"));
        Coordinate endLocation = WaypointParser.decodeCoordinate(data.get("endLocation"));
        Long duration = JsonValues.asLong(data.get("duration"));
        Long movingTime = JsonValues.asLong(data.get("movingTime"));

        Map m = null;
        Object boundsValue = data.get("bounds");
        if (boundsValue instanceof Map) {
            m = (Map) boundsValue;
        }
        LocationBounds geoBounds = null;

        // Bounds need both min and max to decode; if either fails the bounds are null, not half
        // filled.
        if (m != null) {
            Coordinate minCoord = WaypointParser.decodeCoordinate(m.get("min"));

            if (minCoord != null) {
                Coordinate maxCoord = WaypointParser.decodeCoordinate(m.get("max"));

                if (maxCoord != null) {
                    // Create bounds from min and max coordinates
                    geoBounds = new LocationBounds(minCoord.latitude, maxCoord.latitude, minCoord.longitude, maxCoord.longitude);
                }
            }
        }

        Double averageSpeed = JsonValues.asDouble(data.get("averageSpeed"));
        Double topSpeed = JsonValues.asDouble(data.get("topSpeed"));
        Double totalDistance = JsonValues.asDouble(data.get("totalDistance"));
        Double totalElevationGain = JsonValues.asDouble(data.get("totalElevationGain"));
        Double totalElevationLoss = JsonValues.asDouble(data.get("totalElevationLoss"));
        Double maxElevation = JsonValues.asDouble(data.get("maxElevation"));

        String distanceElevations = null;
        Object elevationsValue = data.get("distanceElevations");
        if (elevationsValue instanceof String) {
            distanceElevations = (String) elevationsValue;
        }

        Double distanceFromDestination = JsonValues.asDouble(data.get("distanceFromDestination"));

        String polyline;
        Object polylineValue = data.get("polyline");
        if (polylineValue instanceof String) {
            polyline = (String) polylineValue;
        } else {
            polyline = null;
        }

        Map stravaMap;
        Object stravaValue = data.get("strava_activity");
        if (stravaValue instanceof Map) {
            stravaMap = (Map) stravaValue;
        } else {
            stravaMap = null;
        }

        StravaActivity strava = null;

        // A strava_activity map always produces a StravaActivity, even when upload_id and id are
        // absent and both stay null.
        if (stravaMap != null) {
            Long uploadId = JsonValues.asLong(stravaMap.get("upload_id"));
            Long stravaId = JsonValues.asLong(stravaMap.get("id"));
            Object uploadStatusValue = stravaMap.get("stravaUploadStatus");
            Map uploadStatusMap;
            if (uploadStatusValue instanceof Map) {
                uploadStatusMap = (Map) uploadStatusValue;
            } else {
                uploadStatusMap = null;
            }

            StravaUploadStatus uploadStatus = null;
            // The upload status object is created whenever the nested map exists, even if its
            // status string matches no entry and the state stays null.
            if (uploadStatusMap != null) {
                Object stateValue = uploadStatusMap.get("status");
                String stateId;
                if (stateValue instanceof String) {
                    stateId = (String) stateValue;
                } else {
                    stateId = null;
                }

                UploadStatus uploadState = null;
                if (stateId != null) {
                    // First entry whose id matches, or null
                    Iterator iterator = UploadStatus.getEntries().iterator();
                    // Linear scan in entry order; the loop breaks at the first match, so if two
                    // entries share an id the earlier one wins.
                    while (iterator.hasNext()) {
                        UploadStatus candidate = (UploadStatus) iterator.next();
                        if (Intrinsics.areEqual(candidate.getId(), stateId)) {
                            uploadState = candidate;
                            break;
                        }
                    }
                }

                uploadStatus = new StravaUploadStatus(uploadState);
            }
            strava = new StravaActivity(uploadId, stravaId, uploadStatus);
        }

        Map komoot;
        Object komootData = data.get("komoot_activity");
        if (komootData instanceof Map) {
            komoot = (Map) komootData;
        } else {
            komoot = null;
        }

        KomootActivity activity = null;

        // Mirrors the Strava branch: a komoot_activity map yields a KomootActivity whose id and
        // upload state may each be null.
        if (komoot != null) {
            Long komootId = JsonValues.asLong(komoot.get("id"));
            Object uploadStatusValue = komoot.get("komootUploadStatus");
            Map uploadStatusMap;
            if (uploadStatusValue instanceof Map) {
                uploadStatusMap = (Map) uploadStatusValue;
            } else {
                uploadStatusMap = null;
            }

            KomootUploadStatus status2 = null;
            if (uploadStatusMap != null) {
                Object stateValue = uploadStatusMap.get("status");
                String stateId;
                if (stateValue instanceof String) {
                    stateId = (String) stateValue;
                } else {
                    stateId = null;
                }

                KomootUploadState state = null;
                if (stateId != null) {
                    // First entry whose id matches, or null
                    Iterator iterator = KomootUploadState.getEntries().iterator();
                    while (iterator.hasNext()) {
                        KomootUploadState candidate = (KomootUploadState) iterator.next();
                        if (Intrinsics.areEqual(candidate.getId(), stateId)) {
                            state = candidate;
                            break;
                        }
                    }
                }
                status2 = new KomootUploadStatus(state);
            }
            activity = new KomootActivity(komootId, status2);
        }

        Object val = data.get("activityType");
        String activityType = null;
        if (val instanceof String) {
            activityType = (String) val;
        }

        ActivityType result;

        // Falls back to BICYCLE both when activityType is absent and when decode does not
        // recognize the string.
        if (activityType != null) {
            result = ActivityType.Companion.decode(activityType);

            if (result == null) {
                result = ActivityType.BICYCLE;
            }
        } else {
            result = ActivityType.BICYCLE;
        }

        Boolean audioDirectionsUsed = null;
        Object audio = data.get("audioDirectionsUsed");
        // Only real Boolean values count; a string such as "true" is ignored and leaves the flag
        // null.
        if (audio instanceof Boolean) {
            audioDirectionsUsed = (Boolean) audio;
        }

        String audioLangCode = null;
        Object languageValue = data.get("audioDirectionsLanguage");
        if (languageValue instanceof String) {
            audioLangCode = (String) languageValue;
        }

        Boolean startedFromDevice = null;
        Object startedValue = data.get("isStartedFromDevice");
        if (startedValue instanceof Boolean) {
            startedFromDevice = (Boolean) startedValue;
        }

        Boolean endedFromDevice = null;
        Object endedValue = data.get("isEndedFromDevice");
        if (endedValue instanceof Boolean) {
            endedFromDevice = (Boolean) endedValue;
        }

        // Arguments are positional, so their order must match the ResultValue constructor exactly;
        // swapping two fields of the same type, such as the Double speeds and distances, would
        // compile but store them in the wrong place.
        return new ResultValue(id, routeId, name, rideStatus, waypoint, startTime, end, utcOffset, timeZone, startLocation, endLocation, duration, movingTime, geoBounds, averageSpeed, topSpeed, totalDistance, totalElevationGain, totalElevationLoss, maxElevation, distanceElevations, distanceFromDestination, polyline, strava, activity, result, audioDirectionsUsed, audioLangCode, startedFromDevice, endedFromDevice);
    }

}
