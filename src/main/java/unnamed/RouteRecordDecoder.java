/*
 * Rebuilds a stored route from an untyped key-value map, checking each field's runtime type by
 * hand. Required fields are gated by nested checks, so any failure falls through to one null
 * return at the end. Optional fields are read independently and fall back to null, false or a
 * default. Nudge waypoints get their own validation block with labelled breaks. Legs, steps,
 * coordinates, elevation segments and climbs are decoded by other decoders through MapListDecoder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no fields besides INSTANCE; decodeRoute is static and needs no instance.
 */
public final class RouteRecordDecoder {
    public static final RouteRecordDecoder INSTANCE = new RouteRecordDecoder();

    /**
     * Builds a route from a loosely typed map and returns null when waypoints, createdAt or
     * lastUsed is missing or malformed; other fields fall back to null or defaults.
     */
    public static Route2 decodeRoute(String id, Map data) {
        // Legs are decoded first because the mode default further down depends on whether a course
        // exists; this work is done even when the route is later rejected.
        Object legsValue = data.get("legs");
        // Starts null and is replaced only when an elevations map is present and passes the checks
        // further down.
        ElevationList elevations = null;
        RouteCourse course;
        // Legs are optional; a value that is not a list leaves the course null, and that later
        // picks the compass mode.
        if (legsValue != null) {
            Iterable legs;
            if (legsValue instanceof List) {
                legs = (List) legsValue;
            } else {
                legs = null;
            }
            if (legs != null) {
                // Presized to the legs' size, or 10 when the iterable doesn't know its size.
                ArrayList legData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(legs, 10));
                // Each leg is treated as a list of step maps and handed to MapListDecoder.mapList,
                // with RouteStepDecoder's fromMap as the per-element function.
                for (List leg : (Iterable<List>) legs) {
                    legData.add(new RouteLegData(MapListDecoder.mapList(new FromMapFunction(1, RouteStepDecoder.INSTANCE,
                            RouteStepDecoder.class, "fromMap", "fromMap(Ljava/util/Map;)Lco/brivarix/route/RouteStep;", 0, 13),
                            leg)));
                }
                // One RouteLegData per stored leg, kept in the stored order.
                course = new RouteCourse(legData);
            } else {
                course = null;
            }
        } else {
            course = null;
        }
        Object waypointsValue = data.get("waypoints");
        // Waypoints are the first required field; when the parser gives null, the method skips
        // everything else and falls through to the final null.
        ArrayList waypoints = WaypointParser.INSTANCE.decodeWaypoints(waypointsValue);
        if (waypoints != null) {
            Object nameValue = data.get("name");
            // A non-string name, including a missing key, becomes null rather than rejecting the
            // route.
            String name = nameValue instanceof String ? (String) nameValue : null;
            Object favouriteValue = data.get("isFavourite");
            Boolean favourite;
            if (favouriteValue instanceof Boolean) {
                favourite = (Boolean) favouriteValue;
            } else {
                favourite = null;
            }
            // A missing or non-boolean isFavourite counts as false.
            boolean isFavourite = favourite != null ? favourite.booleanValue() : false;
            // createdAt is required; when JsonValues.asLong gives null for it, the route is
            // rejected.
            Long createdTime = JsonValues.asLong(data.get("createdAt"));
            if (createdTime != null) {
                long createdAt = createdTime;
                // lastUsed is the last required field; past this check, no path returns null.
                Long lastUsedTime = JsonValues.asLong(data.get("lastUsed"));
                if (lastUsedTime != null) {
                    long lastUsed = lastUsedTime;
                    Object startValue = data.get("start");
                    Map startMap;
                    if (startValue instanceof Map) {
                        startMap = (Map) startValue;
                    } else {
                        startMap = null;
                    }
                    // A missing or non-map start leaves it null without consulting the parser.
                    Waypoint2 start = startMap == null ? null : WaypointParser.decodeWaypoint(startMap);
                    Object nudgeWaypoints = data.get("nudgeWaypoints");
                    ArrayList nudgeWaypointsChecked;
                    // Leaving invalid by break sets the nudge waypoints to null, while leaving
                    // decoded keeps the checked list; a bad nudge value never rejects the whole
                    // route.
                    decoded: {
                        invalid: {
                            if (nudgeWaypoints != null) {
                                // The waypoint count is the expected number of nudge slots, one
                                // per leg index.
                                int waypointsSize = waypoints.size();
                                List initialListForSeed;
                                // Two stored shapes are accepted: a map keyed by leg and a
                                // positional list.
                                if (nudgeWaypoints instanceof Map) {
                                    // keys look like "leg<index>"; values are collected per leg index
                                    Iterable entries = (Iterable) ((Map) nudgeWaypoints).entrySet();
                                    // The capacity has a floor of 16.
                                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                                    int initialCapacity = capacity < 16 ? 16 : capacity;
                                    // LinkedHashMap keeps the stored order. Keys leg1 and leg01
                                    // both parse to 1, so the later value wins. A key without the
                                    // prefix, such as "3", also counts as index 3.
                                    LinkedHashMap keysMap = new LinkedHashMap<>(initialCapacity);
                                    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                                        Object key = entry.getKey();
                                        Object value = entry.getValue();
                                        String legKey;
                                        if (key instanceof String) {
                                            legKey = (String) key;
                                        } else {
                                            legKey = null;
                                        }
                                        // A key that is not a string or has no number after the
                                        // prefix maps to null, and a null key fails the range
                                        // check below.
                                        keysMap.put(legKey != null ? kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.removePrefix(legKey, "leg")) : null, value);
                                    }
                                    Iterable keys = (Iterable) keysMap.keySet();
                                    // Every leg index must lie in 0 until the waypoint count; one
                                    // bad key drops all nudge waypoints.
                                    if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                                        // Example with 2 waypoints: leg1 passes, while leg2 fails
                                        // the upper bound and legx maps to null; the first such
                                        // failure logs and jumps out.
                                        for (Integer legIndex : (Iterable<Integer>) keys) {
                                            if (legIndex != null) {
                                                int index = legIndex;
                                                if (index >= 0 && index < waypointsSize) {
                                                    continue;
                                                }
                                            }
                                            Logger2 reporter = AppLog.logger;
                                            Error error = new Error("Failed to decode nudge waypoints, unexpected leg key");
                                            // The Error is created only to be logged with its
                                            // message; it is never thrown.
                                            AppLog.logger.error(error.getMessage(), error);
                                            break invalid;
                                        }
                                    }
                                    // Presized to the waypoint count, as exactly one slot is added
                                    // per index.
                                    ArrayList seeds = new ArrayList<>(waypointsSize);
                                    initialListForSeed = seeds;
                                    // Legs with no entry become null. Example: keys leg0 and leg2
                                    // with 3 waypoints give a value, null, a value.
                                    for (int i = 0; i < waypointsSize; i++) {
                                        // Integer.valueOf boxes the index so that it matches the
                                        // map's Integer keys.
                                        seeds.add(keysMap.get(Integer.valueOf(i)));
                                    }
                                } else {
                                    // Anything but a map or a list, such as a string or a number,
                                    // is rejected here.
                                    if (!(nudgeWaypoints instanceof List)) {
                                        Logger2 reporter = AppLog.logger;
                                        Error error = new Error("Failed to decode nudge waypoints, unexpected type");
                                        AppLog.logger.error(error.getMessage(), error);
                                        break invalid;
                                    }
                                    // The stored list is used directly, as a cast copies nothing,
                                    // unless the padding below builds a new one.
                                    initialListForSeed = (List) nudgeWaypoints;
                                    // A list with nulls is padded at the front up to the waypoint
                                    // count; a longer list is left as is and fails the size check
                                    // below.
                                    if (initialListForSeed.contains(null)) {
                                        Collection collection = (Collection) nudgeWaypoints;
                                        // Example: 3 waypoints and a stored list [null, a] give
                                        // one leading null, making [null, null, a]. With 1
                                        // waypoint, the padding clamps to 0 and the list stays at
                                        // length 2.
                                        int padding = waypointsSize - initialListForSeed.size();
                                        if (padding < 0) {
                                            padding = 0;
                                        }
                                        ArrayList nulls = new ArrayList<>(padding);
                                        for (int i = 0; i < padding; i++) {
                                            nulls.add(null);
                                        }
                                        // CollectionsKt.plus builds a new list with the nulls
                                        // first and the stored entries after them.
                                        initialListForSeed = kotlin.collections.CollectionsKt.plus(nulls, collection);
                                    }
                                    // A list whose length differs from the waypoint count is
                                    // rejected, as its legs may be misaligned.
                                    if (initialListForSeed.size() != waypointsSize) {
                                        initialListForSeed = null;
                                    }
                                    // A list without nulls skips the padding, so it must already
                                    // hold exactly one slot per waypoint.
                                    if (initialListForSeed == null) {
                                        Logger2 reporter = AppLog.logger;
                                        Error error = new Error("Failed to decode nudge waypoints, list may have shifted legs");
                                        AppLog.logger.error(error.getMessage(), error);
                                        break invalid;
                                    }
                                }
                                // The checked list is built from whichever source survived, the
                                // seeded map slots or the list, so both shapes end in the same
                                // form.
                                nudgeWaypointsChecked = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(initialListForSeed, 10));
                                for (Object item : initialListForSeed) {
                                    Object coordinate;
                                    // A null slot becomes an empty coordinate list
                                    // instead of a list of coordinates.
                                    if (item == null) {
                                        coordinate = kotlin.collections.CollectionsKt.emptyList();
                                    } else {
                                        // mapValue decodes one slot with
                                        // CoordinateDecoder.fromMap; a null result is taken to
                                        // mean the slot could not be decoded.
                                        coordinate = MapListDecoder.mapValue(new FromMapFunction(1, CoordinateDecoder.INSTANCE,
                                                CoordinateDecoder.class, "fromMap",
                                                "fromMap(Ljava/util/Map;)Lco/brivarix/coordinate/AnyCoordinate;", 0, 5),
                                                item);
                                        // One undecodable coordinate drops the whole nudge list.
                                        if (coordinate == null) {
                                            Logger2 reporter = AppLog.logger;
                                            Error error = new Error("Failed to decode nudge waypoints, one or more invalid coordinates");
                                            AppLog.logger.error(error.getMessage(), error);
                                            break invalid;
                                        }
                                    }
                                    // Each added element is either an empty list or whatever
                                    // mapValue decoded for that slot.
                                    nudgeWaypointsChecked.add(coordinate);
                                }
                                // Reached only after every slot has been added, so a partly filled
                                // list is never kept.
                                break decoded;
                            }
                        }
                        // Also reached when nudgeWaypoints is absent or null, since the check
                        // above then skips straight out of invalid.
                        nudgeWaypointsChecked = null;
                    }
                    Object activityValue = data.get("activityType");
                    String activityName = activityValue instanceof String ? (String) activityValue : null;
                    ActivityType.Companion.getClass();
                    // decode takes a possibly null name; a null result covers both a missing
                    // activity and an unrecognised one.
                    ActivityType parsedActivity = ActivityType.Companion.decode(activityName);
                    // A missing or unknown activity type becomes bicycle.
                    ActivityType activityType = parsedActivity == null ? ActivityType.BICYCLE : parsedActivity;
                    Object modeValue = data.get("mode");
                    String modeName;
                    if (modeValue instanceof String) {
                        modeName = (String) modeValue;
                    } else {
                        modeName = null;
                    }
                    // With no mode given, a route that has legs defaults to route mode and one
                    // without defaults to compass.
                    String mode = modeName == null ? (course != null ? NavigationMode.ROUTE : NavigationMode.COMPASS).getId() : modeName;
                    Object sourceValue = data.get("source");
                    String source = sourceValue instanceof String ? (String) sourceValue : null;
                    Object sourceIdValue = data.get("sourceId");
                    String sourceId = sourceIdValue instanceof String ? (String) sourceIdValue : null;
                    // The raw restrictions value goes to RestrictionParser, whatever its type.
                    Set restrictions = RestrictionParser.parse(data.get("restrictions"));
                    Object courseProviderValue = data.get("courseProvider");
                    String courseProvider = courseProviderValue instanceof String ? (String) courseProviderValue : null;
                    Object courseProviderTypeValue = data.get("courseProviderType");
                    String courseProviderType = courseProviderTypeValue instanceof String ? (String) courseProviderTypeValue : null;
                    Object fallbackValue = data.get("isFallback");
                    Boolean fallback;
                    if (fallbackValue instanceof Boolean) {
                        fallback = (Boolean) fallbackValue;
                    } else {
                        fallback = null;
                    }
                    // As with isFavourite, a missing or non-boolean value counts as false.
                    boolean isFallback = fallback != null ? fallback.booleanValue() : false;
                    Object categoryValue = data.get("category");
                    String category;
                    if (categoryValue instanceof String) {
                        category = (String) categoryValue;
                    } else {
                        category = null;
                    }
                    RoutingProfile profile;
                    // Only a string category is passed to decode, so a missing one gives a null
                    // profile without a lookup.
                    if (category != null) {
                        RoutingProfile.Companion.getClass();
                        profile = RoutingProfile.Companion.decode(category);
                    } else {
                        profile = null;
                    }
                    // distance and duration are optional, unlike createdAt and lastUsed, so
                    // unreadable values just stay null.
                    Double distance = JsonValues.asDouble(data.get("distance"));
                    Long duration = JsonValues.asLong(data.get("duration"));
                    Object elevationsValue = data.get("elevations");
                    // The parser instance is needed as the receiver of the two method references
                    // built below.
                    ElevationParser parser = ElevationParser.INSTANCE;
                    Map elevationsMap;
                    if (elevationsValue instanceof Map) {
                        elevationsMap = (Map) elevationsValue;
                    } else {
                        elevationsMap = null;
                    }
                    // With no elevations map, elevations keeps the null it started with.
                    if (elevationsMap != null) {
                        // Both distances and smoothed are needed; if either is missing or
                        // malformed, elevations is null.
                        ArrayList distances = ElevationParser.decodeDoubles(elevationsMap.get("distances"));
                        if (distances != null) {
                            ArrayList smoothed = ElevationParser.decodeDoubles(elevationsMap.get("smoothed"));
                            if (smoothed != null) {
                                Object segmentsValue = elevationsMap.get("segments");
                                // Segments and climbs are not checked; whatever mapList returns
                                // for them goes into the ElevationList.
                                ArrayList segments = MapListDecoder.mapList(new FromMapFunction(1, parser, ElevationParser.class,
                                        "decodeElevationSegment",
                                        "decodeElevationSegment(Ljava/util/Map;)Lco/brivarix/route/ElevationSegment;", 0,
                                        16), segmentsValue);
                                Object climbsValue = elevationsMap.get("climbs");
                                ArrayList climbs = MapListDecoder.mapList(new FromMapFunction(1, parser, ElevationParser.class,
                                        "decodeClimbSegment",
                                        "decodeClimbSegment(Ljava/util/Map;)Lco/brivarix/route/ClimbSegment;", 0, 15),
                                        climbsValue);
                                // Elevations are kept only when distances and smoothed values pair
                                // up one to one; otherwise they stay null.
                                if (distances.size() == smoothed.size()) {
                                    // Example: 4 distances with 4 smoothed values are kept, while
                                    // 4 with 3 fall to the else and give null.
                                    elevations = new ElevationList(distances, smoothed, segments, climbs);
                                } else {
                                    elevations = null;
                                }
                            } else {
                                elevations = null;
                            }
                        } else {
                            elevations = null;
                        }
                    }
                    // The totals are read as stored rather than derived from the elevation
                    // profile, so they can be present when elevations is null.
                    Double totalElevationGain = JsonValues.asDouble(data.get("totalElevationGain"));
                    Double totalElevationLoss = JsonValues.asDouble(data.get("totalElevationLoss"));
                    Object versionValue = data.get("version");
                    String version = versionValue instanceof String ? (String) versionValue : null;
                    // index is read with asDouble, not asLong, so it can hold a fractional value.
                    Double index = JsonValues.asDouble(data.get("index"));
                    Object platformValue = data.get("platform");
                    String platformName;
                    if (platformValue instanceof String) {
                        platformName = (String) platformValue;
                    } else {
                        platformName = null;
                    }
                    Platform platform;
                    // Only a string platform reaches Platform.fromValue, and whatever that returns
                    // is passed on.
                    if (platformName != null) {
                        Platform.Companion.getClass();
                        platform = Platform.fromValue(platformName);
                    } else {
                        platform = null;
                    }
                    Object appVersionValue = data.get("appVersion");
                    String appVersion = appVersionValue instanceof String ? (String) appVersionValue : null;
                    Object generateValue = data.get("generate");
                    String generate = generateValue instanceof String ? (String) generateValue : null;
                    // generate and generateDistance are read independently, so either can be
                    // present without the other.
                    Double generateDistance = JsonValues.asDouble(data.get("generateDistance"));
                    Object liveSpeedsValue = data.get("isLiveSpeedsAndClosuresEnabled");
                    Boolean liveSpeeds;
                    if (liveSpeedsValue instanceof Boolean) {
                        liveSpeeds = (Boolean) liveSpeedsValue;
                    } else {
                        liveSpeeds = null;
                    }
                    // As with the other flags, a missing or non-boolean value counts as false.
                    boolean isLiveSpeedsAndClosuresEnabled = liveSpeeds != null ? liveSpeeds.booleanValue() : false;
                    // Arguments are positional, so swapping two same-typed neighbours, such as
                    // source and sourceId, still compiles but stores each in the other's field.
                    return new Route2(id, null, name, isFavourite, index, createdAt, lastUsed, start, waypoints,
                            nudgeWaypointsChecked, course, activityType, mode, source, sourceId, restrictions,
                            courseProvider, courseProviderType, isFallback, profile, distance, duration, elevations,
                            totalElevationGain, totalElevationLoss, version, platform, appVersion, generate,
                            generateDistance, isLiveSpeedsAndClosuresEnabled, 2);
                }
            }
        }
        // Every failed required check falls through the nested ifs to here, so no partial route is
        // returned.
        return null;
    }
}
