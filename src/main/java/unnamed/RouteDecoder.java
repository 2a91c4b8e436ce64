/*
 * Turns a serialized route response into the app's route model and puts it into a copy of an
 * existing Route2. decodeRoute decodes the bytes once, walks course, legs and steps, and maps each
 * step message to a RouteSection. Each section carries its maneuver, intersections, speed limits,
 * cameras, road and surface types and tunnels. It then builds an elevation profile on its own.
 * Optional fields are checked one by one: an entry missing a required field is dropped and its
 * siblings are kept. An enum value with no mapping makes the whole call return null instead of a
 * partial route.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields; all state during a decode lives in the locals of decodeRoute.
 */
public final class RouteDecoder {

    /**
     * Returns a copy of route whose course and elevation come from the decoded message; either is
     * null when its message is absent, and elevation is also null when its lists don't match.
     * Returns null outright when a camera, road or surface type has no case below.
     */
    public static Route2 decodeRoute(final byte[] bytes, final Route2 route) {
        try {
            int legCapacity;
            ArrayList legs;
            int sectionCapacity;
            ArrayList sections;
            // Decoding happens once, up front; malformed bytes fail here and the exception reaches
            // the caller through the catch at the end.
            final RouteDetails response = RouteDetails.ADAPTER.decode(bytes);
            final RouteCourse3 course = response.course;
            RouteCourse routeCourse;
            // With no course message the copied route gets a null course, not an empty one.
            if (course != null) {
                final List legMessages = course.legs;
                // collectionSizeOrDefault gives the list's size when it is a Collection and 10
                // otherwise; it only presizes the ArrayList and puts no limit on how many legs are
                // read.
                legCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(legMessages, 10);
                legs = new ArrayList(legCapacity);
                final Iterator legIterator = legMessages.iterator();
                while (legIterator.hasNext()) {
                    // Each step of a leg becomes exactly one RouteSection, in message order, so
                    // section positions match step positions.
                    final List sectionMessages = ((RouteLeg)legIterator.next()).steps;
                    sectionCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionMessages, 10);
                    sections = new ArrayList(sectionCapacity);
                    final Iterator sectionIterator = sectionMessages.iterator();
                    while (sectionIterator.hasNext()) {
                        final DataMessage message = (DataMessage)sectionIterator.next();
                        final String id = message.name;
                        final Maneuver maneuver = message.maneuver;
                        co.brivarix.routing.maneuver.RouteManeuver step;
                        // The maneuver fields are checked in a fixed order and the first non-null
                        // one wins: turn, uTurn, depart, arrive, endOfRoad, newName, roundabout,
                        // exitRoundabout, enter, exit, fork, keep, continueDirection, merge. If
                        // both keep and merge were set, for example, the step becomes a Keep and
                        // merge is ignored. Every branch converts its direction with
                        // RouteMessagesKt.toTurnDirection.
                        if (maneuver != null) {
                            final RouteTurn turn = maneuver.turn;
                            if (turn != null) {
                                step = new co.brivarix.routing.maneuver.Turn(RouteMessagesKt.toTurnDirection(turn.direction));
                            }
                            else {
                                final UTurn2 uTurn = maneuver.uTurn;
                                if (uTurn != null) {
                                    step = new co.brivarix.routing.maneuver.UTurn(RouteMessagesKt.toTurnDirection(uTurn.direction));
                                }
                                else {
                                    final Depart depart = maneuver.depart;
                                    if (depart != null) {
                                        step = new co.brivarix.routing.maneuver.Depart(RouteMessagesKt.toTurnDirection(depart.direction));
                                    }
                                    else {
                                        final ArriveManeuver arrive = maneuver.arrive;
                                        if (arrive != null) {
                                            step = new co.brivarix.routing.maneuver.Arrive(RouteMessagesKt.toTurnDirection(arrive.direction));
                                        }
                                        else {
                                            final EndOfRoad endOfRoad = maneuver.endOfRoad;
                                            if (endOfRoad != null) {
                                                step = new co.brivarix.routing.maneuver.EndOfRoad(RouteMessagesKt.toTurnDirection(endOfRoad.direction));
                                            }
                                            else {
                                                final NewName newName = maneuver.newName;
                                                if (newName != null) {
                                                    step = new co.brivarix.routing.maneuver.NewName(RouteMessagesKt.toTurnDirection(newName.direction));
                                                }
                                                else {
                                                    final Roundabout roundabout = maneuver.roundabout;
                                                    if (roundabout != null) {
                                                        // Roundabout is the only maneuver that takes a
                                                        // second value, the exit field, besides the
                                                        // direction.
                                                        step = new co.brivarix.routing.maneuver.Roundabout(RouteMessagesKt.toTurnDirection(roundabout.direction), roundabout.exit);
                                                    }
                                                    else {
                                                        final ExitRoundabout exitRoundabout = maneuver.exitRoundabout;
                                                        if (exitRoundabout != null) {
                                                            step = new co.brivarix.routing.maneuver.ExitRoundabout(RouteMessagesKt.toTurnDirection(exitRoundabout.direction));
                                                        }
                                                        else {
                                                            final Enter enter = maneuver.enter;
                                                            if (enter != null) {
                                                                step = new co.brivarix.routing.maneuver.Enter(RouteMessagesKt.toTurnDirection(enter.direction));
                                                            }
                                                            else {
                                                                final ExitManeuver exit = maneuver.exit;
                                                                if (exit != null) {
                                                                    step = new co.brivarix.routing.maneuver.Exit(RouteMessagesKt.toTurnDirection(exit.direction));
                                                                }
                                                                else {
                                                                    final RouteFork fork = maneuver.fork;
                                                                    if (fork != null) {
                                                                        step = new co.brivarix.routing.maneuver.Fork(RouteMessagesKt.toTurnDirection(fork.direction));
                                                                    }
                                                                    else {
                                                                        final RouteKeep keep = maneuver.keep;
                                                                        if (keep != null) {
                                                                            step = new co.brivarix.routing.maneuver.Keep(RouteMessagesKt.toTurnDirection(keep.direction));
                                                                        }
                                                                        else {
                                                                            final ContinueManeuver continueManeuver = maneuver.continueDirection;
                                                                            if (continueManeuver != null) {
                                                                                step = new co.brivarix.routing.maneuver.ContinueDirection(RouteMessagesKt.toTurnDirection(continueManeuver.direction));
                                                                            }
                                                                            else {
                                                                                final RouteMerge2 merge = maneuver.merge;
                                                                                if (merge != null) {
                                                                                    step = new co.brivarix.routing.maneuver.Merge(RouteMessagesKt.toTurnDirection(merge.direction));
                                                                                }
                                                                                else {
                                                                                    // A maneuver message with none of these fields set
                                                                                    // gives a null step, but the section is still built.
                                                                                    step = null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            // A step with no maneuver message also gets a null step instead of
                            // being skipped.
                            step = null;
                        }
                        final List intersectionMessages = message.items;
                        // An item lacking latitude or longitude is dropped, so this list can be
                        // shorter than message.items.
                        final ArrayList intersections = new ArrayList();
                        final Iterator intersectionIterator = intersectionMessages.iterator();
                        while (intersectionIterator.hasNext()) {
                            final ItemMessage itemMessage = (ItemMessage)intersectionIterator.next();
                            co.brivarix.route.Intersection itemEntry;
                            if (itemMessage.latitude != null) {
                                final double latitude = (double)itemMessage.latitude;
                                if (itemMessage.longitude != null) {
                                    final double longitude = (double)itemMessage.longitude;
                                    final List bearingMessages = itemMessage.bearings;
                                    final ArrayList bearings = new ArrayList();
                                    final Iterator bearingIterator = bearingMessages.iterator();
                                    while (bearingIterator.hasNext()) {
                                        final Bearing bearing = (Bearing)bearingIterator.next();
                                        co.brivarix.route.Bearing bearingItem;
                                        // A bearing needs both bearingDegrees and isEntry, or it
                                        // is skipped. The intersection is still built, possibly
                                        // with an empty bearing list.
                                        if (bearing.bearingDegrees != null) {
                                            final int angle = (int)bearing.bearingDegrees;
                                            if (bearing.isEntry != null) {
                                                bearingItem = new co.brivarix.route.Bearing(angle, (boolean)bearing.isEntry);
                                            }
                                            else {
                                                bearingItem = null;
                                            }
                                        }
                                        else {
                                            bearingItem = null;
                                        }
                                        if (bearingItem != null) {
                                            bearings.add(bearingItem);
                                        }
                                    }
                                    itemEntry = new co.brivarix.route.Intersection(latitude, longitude, bearings);
                                }
                                else {
                                    itemEntry = null;
                                }
                            }
                            else {
                                itemEntry = null;
                            }
                            if (itemEntry != null) {
                                intersections.add(itemEntry);
                            }
                        }
                        // coordinates, label, summary and footer are passed on exactly as the
                        // message holds them, with no checks here.
                        final List coordinates = message.values;
                        final String name = message.label;
                        final String ref = message.summary;
                        final String destination = message.footer;
                        final List laneMessages = message.timestamps;
                        List lanes;
                        // An empty lanes list is turned into null, so RouteSection gets null
                        // rather than an empty list when the message had no entries.
                        if (laneMessages.isEmpty()) {
                            lanes = null;
                        }
                        else {
                            lanes = laneMessages;
                        }
                        final List speedLimitMessages = message.speedLimits;
                        final ArrayList speedLimits = new ArrayList();
                        final Iterator speedLimitIterator = speedLimitMessages.iterator();
                        while (speedLimitIterator.hasNext()) {
                            final SpeedLimit speedLimit = (SpeedLimit)speedLimitIterator.next();
                            SpeedLimitData speedLimitItem;
                            // A speed limit is kept only with both index and value_kph: index 12
                            // with value_kph 50 gives SpeedLimitData(12, 50), while index 12 with
                            // no value is dropped.
                            if (speedLimit.index != null) {
                                final int index = (int)speedLimit.index;
                                if (speedLimit.value_kph != null) {
                                    speedLimitItem = new SpeedLimitData(index, (int)speedLimit.value_kph);
                                }
                                else {
                                    speedLimitItem = null;
                                }
                            }
                            else {
                                speedLimitItem = null;
                            }
                            if (speedLimitItem != null) {
                                speedLimits.add(speedLimitItem);
                            }
                        }
                        final List speedCameraMessages = message.speedCameras;
                        final ArrayList speedCameras = new ArrayList();
                        final Iterator speedCameraIterator = speedCameraMessages.iterator();
                        while (speedCameraIterator.hasNext()) {
                            final SpeedCamera speedCamera = (SpeedCamera)speedCameraIterator.next();
                            SpeedCameraType2 cameraType;
                            // An unmapped camera type does more than skip the camera: the default
                            // branch returns null from decodeRoute and discards every leg and
                            // section decoded so far.
                            switch (speedCamera.type) {
                                case SPEED_CAMERA_TYPE_FIXED: {
                                    cameraType = SpeedCameraType2.Fixed;
                                    break;
                                }
                                case SPEED_CAMERA_TYPE_AVERAGE: {
                                    cameraType = SpeedCameraType2.AverageSpeedCheck;
                                    break;
                                }
                                case SPEED_CAMERA_TYPE_MOBILE: {
                                    cameraType = SpeedCameraType2.EnforcementZone;
                                    break;
                                }
                                // An unspecified type maps to null, which the check below turns
                                // into a skipped camera, not an aborted decode.
                                case SPEED_CAMERA_TYPE_UNSPECIFIED: {
                                    cameraType = null;
                                    break;
                                }
                                default: {
                                    return null;
                                }
                            }
                            SpeedCameraData speedCameraItem;
                            if (cameraType != null && speedCamera.startGeometryIndex != null) {
                                final int cameraIndex = (int)speedCamera.startGeometryIndex;
                                boolean active;
                                // A missing isPermittedForNavigation counts as true, so only an
                                // explicit false marks the camera inactive.
                                if (speedCamera.isPermittedForNavigation != null) {
                                    active = (boolean)speedCamera.isPermittedForNavigation;
                                }
                                else {
                                    active = true;
                                }
                                speedCameraItem = new SpeedCameraData(cameraType, cameraIndex, active);
                            }
                            else {
                                speedCameraItem = null;
                            }
                            if (speedCameraItem != null) {
                                speedCameras.add(speedCameraItem);
                            }
                        }
                        final List roadTypeMessages = message.segments;
                        final ArrayList roadSegments = new ArrayList();
                        final Iterator roadTypeIterator = roadTypeMessages.iterator();
                        while (roadTypeIterator.hasNext()) {
                            final SegmentMessage segmentMessage = (SegmentMessage)roadTypeIterator.next();
                            RoadTypeSegment roadSegmentItem;
                            if (segmentMessage.startIndex != null) {
                                final int start = (int)segmentMessage.startIndex;
                                if (segmentMessage.endIndex != null) {
                                    final int end = (int)segmentMessage.endIndex;
                                    RoadType roadType;
                                    // Road types map one to one, except that OTHER and UNSPECIFIED
                                    // both become RoadType.OTHER. Any other value aborts the whole
                                    // decode by returning null, as with cameras.
                                    switch (segmentMessage.roadType) {
                                        case ROAD_TYPE_MOTORWAY: {
                                            roadType = RoadType.MOTORWAY;
                                            break;
                                        }
                                        case ROAD_TYPE_TRUNK: {
                                            roadType = RoadType.TRUNK;
                                            break;
                                        }
                                        case ROAD_TYPE_PRIMARY: {
                                            roadType = RoadType.PRIMARY;
                                            break;
                                        }
                                        case ROAD_TYPE_SECONDARY: {
                                            roadType = RoadType.SECONDARY;
                                            break;
                                        }
                                        case ROAD_TYPE_TERTIARY: {
                                            roadType = RoadType.TERTIARY;
                                            break;
                                        }
                                        case ROAD_TYPE_UNCLASSIFIED: {
                                            roadType = RoadType.UNCLASSIFIED;
                                            break;
                                        }
                                        case ROAD_TYPE_RESIDENTIAL: {
                                            roadType = RoadType.RESIDENTIAL;
                                            break;
                                        }
                                        case ROAD_TYPE_CYCLEWAY: {
                                            roadType = RoadType.CYCLEWAY;
                                            break;
                                        }
                                        case ROAD_TYPE_OTHER:
                                        case ROAD_TYPE_UNSPECIFIED: {
                                            roadType = RoadType.OTHER;
                                            break;
                                        }
                                        default: {
                                            return null;
                                        }
                                    }
                                    // The order of checks decides the outcome. A segment without
                                    // startIndex or endIndex is dropped before its road type is
                                    // read, even if that type is unmapped. A segment with both
                                    // indices but no distance still aborts on an unmapped type,
                                    // because the switch runs first.
                                    if (segmentMessage.distance != null) {
                                        roadSegmentItem = new RoadTypeSegment(start, end, roadType, (double)segmentMessage.distance);
                                    }
                                    else {
                                        roadSegmentItem = null;
                                    }
                                }
                                else {
                                    roadSegmentItem = null;
                                }
                            }
                            else {
                                roadSegmentItem = null;
                            }
                            if (roadSegmentItem != null) {
                                roadSegments.add(roadSegmentItem);
                            }
                        }
                        final List surfaceMessages = message.markers;
                        final ArrayList surfaces = new ArrayList();
                        final Iterator surfaceIterator = surfaceMessages.iterator();
                        while (surfaceIterator.hasNext()) {
                            final MarkerMessage markerMessage = (MarkerMessage)surfaceIterator.next();
                            SurfaceTypeSegment surfaceTypeSegment;
                            if (markerMessage.startIndex != null) {
                                final int start = (int)markerMessage.startIndex;
                                if (markerMessage.endIndex != null) {
                                    final int end = (int)markerMessage.endIndex;
                                    SurfaceType surfaceType;
                                    // Surface types follow the same scheme: OTHER and UNSPECIFIED
                                    // merge into SurfaceType.OTHER, and an unmapped value returns
                                    // null from decodeRoute, but only once the marker has both
                                    // indices.
                                    switch (markerMessage.surfaceType) {
                                        case SURFACE_TYPE_PAVED: {
                                            surfaceType = SurfaceType.PAVED;
                                            break;
                                        }
                                        case SURFACE_TYPE_PAVED_ROUGH: {
                                            surfaceType = SurfaceType.PAVED_ROUGH;
                                            break;
                                        }
                                        case SURFACE_TYPE_COMPACTED: {
                                            surfaceType = SurfaceType.COMPACTED;
                                            break;
                                        }
                                        case SURFACE_TYPE_GROUND: {
                                            surfaceType = SurfaceType.GROUND;
                                            break;
                                        }
                                        case SURFACE_TYPE_OTHER:
                                        case SURFACE_TYPE_UNSPECIFIED: {
                                            surfaceType = SurfaceType.OTHER;
                                            break;
                                        }
                                        default: {
                                            return null;
                                        }
                                    }
                                    // As with road segments, a surface segment without distance is
                                    // dropped after its type has been mapped.
                                    if (markerMessage.distance != null) {
                                        surfaceTypeSegment = new SurfaceTypeSegment(start, end, surfaceType, (double)markerMessage.distance);
                                    }
                                    else {
                                        surfaceTypeSegment = null;
                                    }
                                }
                                else {
                                    surfaceTypeSegment = null;
                                }
                            }
                            else {
                                surfaceTypeSegment = null;
                            }
                            if (surfaceTypeSegment != null) {
                                surfaces.add(surfaceTypeSegment);
                            }
                        }
                        final List tunnelMessages = message.tunnels;
                        final ArrayList tunnels = new ArrayList();
                        final Iterator tunnelIterator = tunnelMessages.iterator();
                        while (tunnelIterator.hasNext()) {
                            final TunnelSegment tunnelSegment = (TunnelSegment)tunnelIterator.next();
                            TunnelSegmentData tunnelItem;
                            // A tunnel carries only its two indices and is dropped if either is
                            // missing.
                            if (tunnelSegment.startIndex != null) {
                                final int start = (int)tunnelSegment.startIndex;
                                if (tunnelSegment.endIndex != null) {
                                    tunnelItem = new TunnelSegmentData(start, (int)tunnelSegment.endIndex);
                                }
                                else {
                                    tunnelItem = null;
                                }
                            }
                            else {
                                tunnelItem = null;
                            }
                            if (tunnelItem != null) {
                                tunnels.add(tunnelItem);
                            }
                        }
                        // Every step message yields a section, even with a null step or empty
                        // sub-lists. The third and fifteenth arguments are always empty lists
                        // here, and the four boolean flags are passed on as the message holds
                        // them.
                        sections.add(new RouteSection(id, step, kotlin.collections.CollectionsKt.emptyList(), intersections, coordinates, name, ref, destination, lanes, speedLimits, speedCameras, roadSegments, surfaces, tunnels, kotlin.collections.CollectionsKt.emptyList(), message.isFlagged, message.isUrgent, message.isHidden, message.isPinned));
                    }
                    // Legs are never filtered, so the course has one RouteLegData per leg message,
                    // each with its sections in step order.
                    legs.add(new RouteLegData(sections));
                }
                routeCourse = new RouteCourse(legs);
            }
            else {
                routeCourse = null;
            }
            // Elevation is decoded separately from the course, so either can be null while the
            // other is present.
            final ElevationMessage elevation = response.elevation;
            ElevationList elevationList;
            if (elevation != null) {
                final List elevations = elevation.elevations;
                final List distances = elevation.distances;
                ElevationList result;
                // The profile is built only when distances and elevations are both non-empty and
                // of equal size. For example, 3 distances with 2 elevations, or 0 with 0, give a
                // null profile, and points and climbs are not read at all.
                if (!distances.isEmpty() && !elevations.isEmpty() && distances.size() == elevations.size()) {
                    final List pointMessages = elevation.points;
                    final ArrayList points = new ArrayList();
                    final Iterator pointIterator = pointMessages.iterator();
                    while (pointIterator.hasNext()) {
                        final ElevationPointMessage elevationPointMessage = (ElevationPointMessage)pointIterator.next();
                        ElevationSegmentData elevationPoint;
                        // An elevation segment needs start, end and value; a point missing any of
                        // them is dropped and the rest are kept.
                        if (elevationPointMessage.start != null) {
                            final int start = (int)elevationPointMessage.start;
                            if (elevationPointMessage.end != null) {
                                final int end = (int)elevationPointMessage.end;
                                if (elevationPointMessage.value != null) {
                                    elevationPoint = new ElevationSegmentData(start, end, (double)elevationPointMessage.value);
                                }
                                else {
                                    elevationPoint = null;
                                }
                            }
                            else {
                                elevationPoint = null;
                            }
                        }
                        else {
                            elevationPoint = null;
                        }
                        if (elevationPoint != null) {
                            points.add(elevationPoint);
                        }
                    }
                    final List climbMessages = elevation.climbs;
                    final ArrayList climbs = new ArrayList();
                    final Iterator climbIterator = climbMessages.iterator();
                    while (climbIterator.hasNext()) {
                        final ClimbSegment climbSegment = (ClimbSegment)climbIterator.next();
                        Climb climbSegment2;
                        if (climbSegment.start_index != null) {
                            final int start = (int)climbSegment.start_index;
                            if (climbSegment.end_index != null) {
                                final int end = (int)climbSegment.end_index;
                                // A climb needs start_index, end_index and category; the category
                                // is passed on as an int, unchanged.
                                if (climbSegment.category != null) {
                                    climbSegment2 = new Climb(start, end, (int)climbSegment.category);
                                }
                                else {
                                    climbSegment2 = null;
                                }
                            }
                            else {
                                climbSegment2 = null;
                            }
                        }
                        else {
                            climbSegment2 = null;
                        }
                        if (climbSegment2 != null) {
                            climbs.add(climbSegment2);
                        }
                    }
                    if (distances.size() == elevations.size()) {
                        // distances and elevations go in as the message's own lists; points and
                        // climbs are the filtered lists built above.
                        result = new ElevationList(distances, elevations, points, climbs);
                    }
                    else {
                        result = null;
                    }
                }
                else {
                    result = null;
                }
                elevationList = result;
            }
            else {
                elevationList = null;
            }
            // copy$default builds the returned Route2 from route, with the decoded course and
            // elevation list, either possibly null, in their parameter slots.
            return Route2.copy$default(route, null, null, null, null, null, routeCourse, null, null, null, elevationList, null, null, null, null, 2143288319);
        }
        catch (Throwable thrown) {
            // The method declares no throws clause, so this is how a checked decode failure still
            // reaches the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from decoding unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it neither checks nor converts the throwable.
        // The RuntimeException return type is never produced; it only lets the caller write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
