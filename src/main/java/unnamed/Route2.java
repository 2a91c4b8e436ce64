/*
 * Stores a saved route as an immutable value and converts it to and from a RouteDraft. The first
 * constructor checks and stores every field. A mask-taking constructor fills chosen fields with
 * defaults, and a private constructor builds the route from a draft, reached through the
 * seven-argument public constructor. copy$default rebuilds a route with only selected fields
 * replaced, and toRouteState turns the stored fields back into a LoadedRoute around a draft or,
 * with no course, a waypoint-only wrapper. equals and toString cover every field, and hashCode
 * covers every field too, but for the course it uses only the legs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Meets the Item interface with stored fields: the label is mode, the time range runs from
 * createdAt to lastUsed, the source is the last waypoint, and getType always reports AVAILABLE.
 */
public final class Route2 implements Item {
    public final String id;
    public final String ownerId;
    public final String name;
    public final boolean isFavourite;
    /**
     * A nullable value that the draft-based constructor always leaves null; equals compares it by
     * value.
     */
    public final Double index;
    /**
     * The draft-based constructor sets createdAt and lastUsed to the same timestamp, and
     * copy$default keeps both from the source route.
     */
    public final long createdAt;
    public final long lastUsed;
    /**
     * An optional explicit start; when it is null, toRouteState uses the first waypoint as the
     * origin.
     */
    public final Waypoint4 start;
    /**
     * Ordered stops whose last element is the destination; getSource and toRouteState both read it
     * with last, which throws on an empty list.
     */
    public final List waypoints;
    public final List nudgeWaypoints;
    /**
     * When this is null, toRouteState returns a waypoint-only wrapper instead of a LoadedRoute.
     */
    public final RouteCourse routeCourse;
    public final ActivityType activityType;
    public final String mode;
    public final String source;
    public final String sourceId;
    public final Set restrictions;
    public final String courseProvider;
    /**
     * Matched against RouteDisplayMode ids in toRouteState; the draft-based constructor stores the
     * draft's display mode id here.
     */
    public final String courseProviderType;
    public final boolean isFallback;
    public final RoutingProfile category;
    public final Double distance;
    public final Long duration;
    public final ElevationList elevations;
    public final Double totalElevationGain;
    public final Double totalElevationLoss;
    /**
     * Parsed with RouteVersion.parse in toRouteState; the draft-based constructor stores the
     * geometry's version, or null when there is no geometry.
     */
    public final String version;
    public final Platform platform;
    public final String appVersion;
    /**
     * Looked up among RouteSource ids in toRouteState; the draft-based constructor stores the
     * draft's route source id.
     */
    public final String tripType;
    public final Double generateDistance;
    public final boolean isLiveSpeedsAndClosuresEnabled;

    /**
     * The five non-null fields are checked before any assignment, so a null id, ownerId,
     * waypoints, activityType or restrictions throws NullPointerException naming that field, and
     * no instance is created.
     */
    public Route2(String id, String ownerId, String name, boolean isFavourite, Double index, long createdAt, long lastUsed, Waypoint4 start, List waypoints, List nudgeWaypoints, RouteCourse routeCourse, ActivityType activityType, String mode, String source, String sourceId, Set restrictions, String courseProvider, String courseProviderType, boolean isFallback, RoutingProfile category, Double distance, Long duration, ElevationList elevations, Double totalElevationGain, Double totalElevationLoss, String version, Platform platform, String appVersion, String tripType, Double generateDistance, boolean isLiveSpeedsAndClosuresEnabled) {
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(ownerId, "ownerId");
        Objects.requireNonNull(waypoints, "waypoints");
        Objects.requireNonNull(activityType, "activityType");
        Objects.requireNonNull(restrictions, "restrictions");
        this.id = id;
        this.ownerId = ownerId;
        this.name = name;
        this.isFavourite = isFavourite;
        this.index = index;
        this.createdAt = createdAt;
        this.lastUsed = lastUsed;
        this.start = start;
        this.waypoints = waypoints;
        this.nudgeWaypoints = nudgeWaypoints;
        this.routeCourse = routeCourse;
        this.activityType = activityType;
        this.mode = mode;
        this.source = source;
        this.sourceId = sourceId;
        this.restrictions = restrictions;
        this.courseProvider = courseProvider;
        this.courseProviderType = courseProviderType;
        this.isFallback = isFallback;
        this.category = category;
        this.distance = distance;
        this.duration = duration;
        this.elevations = elevations;
        this.totalElevationGain = totalElevationGain;
        this.totalElevationLoss = totalElevationLoss;
        this.version = version;
        this.platform = platform;
        this.appVersion = appVersion;
        this.tripType = tripType;
        this.generateDistance = generateDistance;
        this.isLiveSpeedsAndClosuresEnabled = isLiveSpeedsAndClosuresEnabled;
    }

    /**
     * Each set bit in mask swaps one argument for its default before delegating. Bit 2 gives an
     * empty ownerId, bit 32768 an empty restrictions set, and bits 262144 and 1073741824 false
     * flags; every other tested bit gives null. For example, mask 18 (2 + 16) replaces ownerId and
     * index, and every other argument passes through.
     */
    public Route2(String id, String ownerId, String name, boolean isFavourite, Double index, long createdAt, long lastUsed, Waypoint4 start, List waypoints, List nudgeWaypoints,
          RouteCourse routeCourse, ActivityType activityType, String mode, String source, String sourceId, Set restrictions, String courseProvider, String courseProviderType,
          boolean isFallback, RoutingProfile category, Double distance, Long duration, ElevationList elevations, Double totalElevationGain, Double totalElevationLoss,
          String version, Platform platform, String appVersion, String tripType, Double generateDistance, boolean isLiveSpeedsAndClosuresEnabled, int mask) {
      // Arguments with no bit test, such as id, name, createdAt, lastUsed, start, waypoints,
      // activityType, mode, source and sourceId, are always passed unchanged.
      this(id, (mask & 2) != 0 ? "" : ownerId, name, isFavourite, (mask & 16) != 0 ? null : index, createdAt, lastUsed, start, waypoints,
            (mask & 512) != 0 ? null : nudgeWaypoints, (mask & 1024) != 0 ? null : routeCourse, activityType, mode, source, sourceId,
            (mask & 32768) != 0 ? kotlin.collections.SetsKt.emptySet() : restrictions, (mask & 65536) != 0 ? null : courseProvider, (mask & 131072) != 0 ? null : courseProviderType,
            (mask & 262144) != 0 ? false : isFallback, (mask & 524288) != 0 ? null : category, (mask & 1048576) != 0 ? null : distance,
            (mask & 2097152) != 0 ? null : duration, (mask & 4194304) != 0 ? null : elevations, (mask & 8388608) != 0 ? null : totalElevationGain,
            (mask & 16777216) != 0 ? null : totalElevationLoss, (mask & 33554432) != 0 ? null : version, (mask & 67108864) != 0 ? null : platform,
            (mask & 134217728) != 0 ? null : appVersion, (mask & 268435456) != 0 ? null : tripType, (mask & 536870912) != 0 ? null : generateDistance,
            (mask & 1073741824) != 0 ? false : isLiveSpeedsAndClosuresEnabled);
    }

    /**
     * Builds a new route from route. Each replaceable field comes from its argument unless its bit
     * in mask is set, in which case the existing value is kept. Only id, ownerId, start,
     * waypoints, nudgeWaypoints, routeCourse, activityType, distance, duration, elevations,
     * elevation gain and loss, platform and appVersion can change this way; every other field is
     * copied from route.
     */
    public static Route2 copy$default(Route2 route, String id, String ownerId, Waypoint2 start, List waypoints, List nudgeWaypoints,
          RouteCourse routeCourse, ActivityType activityType, Double distance, Long duration, ElevationList elevations, Double totalElevationGain, Double totalElevationLoss,
          Platform platform, String appVersion, int mask) {
       // Example: mask 1 keeps the old id while the given ownerId replaces the old one, and mask 0
       // replaces all fourteen replaceable fields with the arguments.
       if ((mask & 1) != 0) {
          id = route.id;
       }

       if ((mask & 2) != 0) {
          ownerId = route.ownerId;
       }

       String name = route.name;
       // No favourite argument is accepted, so the existing flag is kept whatever bit 8 holds.
       boolean isFavourite = route.isFavourite;

       // The index and both timestamps are copied, so a copy keeps the original ordering value and
       // creation and last-use times.
       Double index = route.index;
       long createdAt = route.createdAt;
       long lastUsed = route.lastUsed;
       Waypoint4 copiedStart = start;
       if ((mask & 128) != 0) {
          copiedStart = route.start;
       }

       if ((mask & 256) != 0) {
          waypoints = route.waypoints;
       }

       if ((mask & 512) != 0) {
          nudgeWaypoints = route.nudgeWaypoints;
       }

       if ((mask & 1024) != 0) {
          routeCourse = route.routeCourse;
       }

       if ((mask & 2048) != 0) {
          activityType = route.activityType;
       }

       // These fields have neither an argument nor a bit, so the copy always takes them from the
       // source route.
       String mode = route.mode;
       String source = route.source;
       String sourceId = route.sourceId;
       Set restrictions = route.restrictions;
       String courseProvider = route.courseProvider;
       String courseProviderType = route.courseProviderType;
       boolean isFallback = route.isFallback;
       RoutingProfile category = route.category;
       // Example: mask 1048576 + 2097152 keeps the old distance and duration, while the given
       // elevations and elevation totals replace the old ones.
       if ((mask & 1048576) != 0) {
          distance = route.distance;
       }

       if ((mask & 2097152) != 0) {
          duration = route.duration;
       }

       if ((mask & 4194304) != 0) {
          elevations = route.elevations;
       }

       if ((mask & 8388608) != 0) {
          totalElevationGain = route.totalElevationGain;
       }

       if ((mask & 16777216) != 0) {
          totalElevationLoss = route.totalElevationLoss;
       }

       String version = route.version;
       if ((mask & 67108864) != 0) {
          platform = route.platform;
       }

       if ((mask & 134217728) != 0) {
          appVersion = route.appVersion;
       }

       // The trip type, generate distance and live-speeds flag are also copied unchanged, so
       // toRouteState gives the copy the same trip source unless the course or waypoints change.
       String tripType = route.tripType;
       Double generateDistance = route.generateDistance;
       boolean isLiveSpeedsAndClosuresEnabled = route.isLiveSpeedsAndClosuresEnabled;
       // These checks repeat the primary constructor's, so a null id, ownerId, waypoints or
       // activityType passed with its bit clear fails here with the parameter name; restrictions
       // always come from route.
       Objects.requireNonNull(id, "id");
       Objects.requireNonNull(ownerId, "ownerId");
       Objects.requireNonNull(waypoints, "waypoints");
       Objects.requireNonNull(activityType, "activityType");
       Objects.requireNonNull(restrictions, "restrictions");
      // The copy goes through the checking primary constructor and leaves the source route
      // untouched.
      return new Route2(id, ownerId, name, isFavourite, index, createdAt, lastUsed, copiedStart, waypoints, nudgeWaypoints, routeCourse,
         activityType, mode, source, sourceId, restrictions, courseProvider, courseProviderType, isFallback, category, distance, duration, elevations, totalElevationGain,
          totalElevationLoss, version, platform, appVersion, tripType, generateDistance, isLiveSpeedsAndClosuresEnabled);
    }

    /**
     * Counts the gaps between consecutive points across all sections of all legs. Each leg's steps
     * are first gathered into one list, and then each section adds its point count minus one.
     * Example: two sections with 3 and 5 points give 2 + 4 = 6, a section with one point adds
     * nothing, and an empty legs list gives 0.
     */
    public static int countExtraSegments(List<RouteLegData> legs) {
        ArrayList sections = new ArrayList();

        RouteLegData leg;
        // The update clause runs after the body reads each leg, so every leg's steps are appended
        // in leg order.
        for(Iterator legIterator = legs.iterator(); legIterator.hasNext(); CollectionsKt.addAll(sections, leg.steps)) {
            leg = (RouteLegData)legIterator.next();
        }

        int count = 0;

        RouteSection section;
        // As above, the count is added in the update clause after the body has fetched the
        // section.
        for(Iterator sectionIterator = sections.iterator(); sectionIterator.hasNext(); count += section.getPoints().size() - 1) {
            section = (RouteSection)sectionIterator.next();
        }

        return count;
    }

    @Override
   public String getLabel() {
      // The draft-based constructor always stores the route mode id here, so routes built from
      // drafts share that label.
      return this.mode;
   }

   @Override
public Availability getType() {
      return Availability.AVAILABLE;
   }

   @Override
public long getStart() {
      return this.createdAt;
   }

   @Override
public long getEnd() {
      return this.lastUsed;
   }

   @Override
public Waypoint4 getSource() {
      // The last waypoint serves as the item's source; an empty waypoint list makes this throw.
      return (Waypoint4)CollectionsKt.last(this.waypoints);
   }

    @Override
    public boolean equals(Object other) {
       // Compares fields in declaration order and stops at the first difference. Nullable objects
       // go through areEqual, which counts two nulls as equal, while booleans and longs use ==,
       // and activityType, category and platform are compared by reference.
       if (this == other) {
          return true;
       } else if (!(other instanceof Route2)) {
          return false;
       } else {
          Route2 route = (Route2)other;
          if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, route.id)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ownerId, route.ownerId)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, route.name)) {
             return false;
          } else if (this.isFavourite != route.isFavourite) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.index, route.index)) {
             return false;
          } else if (this.createdAt != route.createdAt) {
             return false;
          } else if (this.lastUsed != route.lastUsed) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.start, route.start)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.waypoints, route.waypoints)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nudgeWaypoints, route.nudgeWaypoints)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.routeCourse, route.routeCourse)) {
             return false;
          } else if (this.activityType != route.activityType) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mode, route.mode)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.source, route.source)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceId, route.sourceId)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.restrictions, route.restrictions)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courseProvider, route.courseProvider)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.courseProviderType, route.courseProviderType)) {
             return false;
          } else if (this.isFallback != route.isFallback) {
             return false;
          } else if (this.category != route.category) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.distance, route.distance)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, route.duration)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.elevations, route.elevations)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalElevationGain, route.totalElevationGain)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalElevationLoss, route.totalElevationLoss)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, route.version)) {
             return false;
          } else if (this.platform != route.platform) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.appVersion, route.appVersion)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tripType, route.tripType)) {
             return false;
          } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.generateDistance, route.generateDistance)) {
             return false;
          } else {
             return this.isLiveSpeedsAndClosuresEnabled == route.isLiveSpeedsAndClosuresEnabled;
          }
       }
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Double getIndex() {
        return this.index;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Rebuilds the editable state. With a course, it assembles a RouteDraft inside a LoadedRoute.
     * Without one, it wraps activityType, start and waypoints, with only source and sourceId as
     * source info.
     */
    public RouteState2 toRouteState() {
        Waypoint4 start = this.start;
        List waypoints = this.waypoints;
        RouteCourse routeCourse = this.routeCourse;
        ActivityType activityType = this.activityType;
        if (routeCourse != null) {
            // The speed profile comes from the activity type, the reverse of the draft-based
            // constructor, which stores the vehicle's activity type.
            SpeedProfile vehicle = activityType.getVehicle();
            Waypoint4 origin;
            // With no explicit start, the first waypoint becomes the origin, so waypoints must be
            // non-empty here.
            if (start == null) {
                origin = (Waypoint4)CollectionsKt.first(waypoints);
            } else {
                origin = start;
            }

            // Example: with start S and waypoints [A, B, C], the origin is S, the via list is [A,
            // B] and the destination is C. This undoes the draft-based constructor, which stored
            // the via list followed by the destination.
            List viaWaypoints = CollectionsKt.dropLast(waypoints, 1);
            Waypoint4 destination = (Waypoint4)CollectionsKt.last(waypoints);
            Iterator displayModes = RouteDisplayMode.getEntries().iterator();

            Object match;
            // A linear search for the first display mode whose id equals courseProviderType. With
            // no match the loop ends with match null, and the next step substitutes WAYPOINTS.
            while(true) {
                if (displayModes.hasNext()) {
                    Object entry = displayModes.next();
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((RouteDisplayMode)entry).getId(), this.courseProviderType)) {
                        continue;
                    }

                    match = entry;
                    break;
                }

                match = null;
                break;
            }

            RouteDisplayMode displayMode = (RouteDisplayMode)match;
            if (displayMode == null) {
                displayMode = RouteDisplayMode.WAYPOINTS;
            }

            RouteVersion geometry;
            // The version string stored by the draft-based constructor is parsed back into the
            // geometry held in the source info; a null version gives null geometry.
            if (this.version != null) {
                geometry = RouteVersion.parse(this.version);
            } else {
                geometry = null;
            }

            // The source info is rebuilt from the stored category, source, sourceId,
            // courseProvider, fallback flag and parsed geometry; its first and last slots stay
            // null.
            RouteSourceInfo sourceInfo = new RouteSourceInfo(
                  null,
                  this.category,
                  this.source,
                  this.sourceId,
                  this.courseProvider,
                  this.isFallback,
                  geometry,
                  null);

            // An unknown or missing trip type falls back to one derived from the start and the last waypoint.
            RouteSource tripSource = null;
            // Takes the first RouteSource whose id equals tripType; the search is skipped when
            // tripType is null.
            if (tripType != null) {
               Iterator sources = RouteSource.getEntries().iterator();
               while (sources.hasNext()) {
                  Object entry = sources.next();
                  if (kotlin.jvm.internal.Intrinsics.areEqual(((RouteSource)entry).getId(), tripType)) {
                     tripSource = (RouteSource)entry;
                     break;
                  }
               }
            }

            if (tripSource == null) {
               Coordinate2 destinationPoint = (Coordinate2)CollectionsKt.last(waypoints);
               // The fallback is derived from the stored start and the last waypoint, cast to
               // Coordinate2.
               tripSource = RouteSourceFactory.fromWaypoints(start, destinationPoint);
            }

            // The stored distance is not passed in, and the ninth slot stays null; the draft-based
            // constructor recomputes distance from the course.
            RouteDraft draft = new RouteDraft(
                    routeCourse,
                    origin,
                    viaWaypoints,
                    nudgeWaypoints,
                    destination,
                    vehicle,
                    restrictions,
                    sourceInfo,
                    null,
                    duration,
                    elevations,
                    totalElevationGain,
                    totalElevationLoss,
                    tripSource,
                    generateDistance,
                    displayMode,
                    isLiveSpeedsAndClosuresEnabled
            );
            return new LoadedRoute(draft);
        } else {
            // Without a course, only the activity type, start, waypoints, source and sourceId
            // carry over; duration, elevations, restrictions and the other fields are dropped.
            return new SearchResultWrapper(new RouteWaypoints(activityType, start, waypoints, new RouteSourceInfo(null, null, this.source, this.sourceId, null, false, null, null)));
        }
    }

    @Override
    public int hashCode() {
       // Folds the fields with multiplier 31 in the same order as equals, and a null field adds 0.
       // Example: if id hashes to 1 and ownerId to 2, this line gives (1*31 + 2)*31 = 1023 before
       // name is added. Int overflow wraps silently.
       int result = (this.id.hashCode() * 31 + this.ownerId.hashCode()) * 31;
       result = ((result + (this.name == null ? 0 : this.name.hashCode())) * 31 + Boolean.hashCode(this.isFavourite)) * 31;
       result = ((((result + (this.index == null ? 0 : this.index.hashCode())) * 31 + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.lastUsed)) * 31;
       result = ((result + (this.start == null ? 0 : this.start.hashCode())) * 31 + this.waypoints.hashCode()) * 31;
       result = (result + (this.nudgeWaypoints == null ? 0 : this.nudgeWaypoints.hashCode())) * 31;
       // Only the course's legs are hashed, not the course object itself.
       result = (result + (this.routeCourse == null ? 0 : this.routeCourse.legs.hashCode())) * 31;
       // activityType and restrictions are non-null by the constructor checks, so they are hashed
       // without a null test.
       result = (this.activityType.hashCode() + result) * 31;
       result = (result + (this.mode == null ? 0 : this.mode.hashCode())) * 31;
       result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
       result = (result + (this.sourceId == null ? 0 : this.sourceId.hashCode())) * 31;
       result = (this.restrictions.hashCode() + result) * 31;
       result = (result + (this.courseProvider == null ? 0 : this.courseProvider.hashCode())) * 31;
       result = ((result + (this.courseProviderType == null ? 0 : this.courseProviderType.hashCode())) * 31 + Boolean.hashCode(this.isFallback)) * 31;
       result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
       result = (result + (this.distance == null ? 0 : this.distance.hashCode())) * 31;
       result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
       result = (result + (this.elevations == null ? 0 : this.elevations.hashCode())) * 31;
       result = (result + (this.totalElevationGain == null ? 0 : this.totalElevationGain.hashCode())) * 31;
       result = (result + (this.totalElevationLoss == null ? 0 : this.totalElevationLoss.hashCode())) * 31;
       result = (result + (this.version == null ? 0 : this.version.hashCode())) * 31;
       result = (result + (this.platform == null ? 0 : this.platform.hashCode())) * 31;
       result = (result + (this.appVersion == null ? 0 : this.appVersion.hashCode())) * 31;
       result = (result + (this.tripType == null ? 0 : this.tripType.hashCode())) * 31;
       result = (result + (this.generateDistance == null ? 0 : this.generateDistance.hashCode())) * 31;
       // The last flag is added without a final multiply by 31.
       return Boolean.hashCode(this.isLiveSpeedsAndClosuresEnabled) + result;
    }

    @Override
    public String toString() {
       // Produces Route(field=value, ...) with every field in declaration order; null fields print
       // as null.
       StringBuilder builder = new StringBuilder("Route(id=");
       builder.append(this.id).append(", ownerId=").append(this.ownerId).append(", name=").append(this.name).append(
          ", isFavourite=").append(this.isFavourite).append(", index=").append(this.index).append(", createdAt=").append(
          this.createdAt).append(", lastUsed=").append(this.lastUsed).append(", start=").append(this.start).append(
          ", waypoints=").append(this.waypoints).append(", nudgeWaypoints=").append(this.nudgeWaypoints).append(
          ", routeCourse=").append(this.routeCourse).append(", activityType=").append(this.activityType).append(
          ", mode=").append(this.mode).append(", source=").append(this.source).append(", sourceId=").append(this.sourceId).append(
          ", restrictions=").append(this.restrictions).append(", courseProvider=").append(this.courseProvider).append(
          ", courseProviderType=").append(this.courseProviderType).append(", isFallback=").append(this.isFallback).append(
          ", category=").append(this.category).append(", distance=").append(this.distance).append(", duration=").append(
          this.duration).append(", elevations=").append(this.elevations).append(", totalElevationGain=").append(
          this.totalElevationGain).append(", totalElevationLoss=").append(this.totalElevationLoss).append(", version=").append(
          this.version).append(", platform=").append(this.platform).append(", appVersion=").append(this.appVersion).append(
          ", tripType=").append(this.tripType).append(", generateDistance=").append(this.generateDistance).append(
          ", isLiveSpeedsAndClosuresEnabled=").append(this.isLiveSpeedsAndClosuresEnabled).append(")");
       return builder.toString();
    }

    /**
     * The public draft-based entry. Bit 2 drops the name, bit 4 clears the favourite flag, and bit
     * 16 replaces timestamp with the current epoch milliseconds from the system clock; then the
     * private constructor runs. Example: mask 16 stamps the route with the time of the call for
     * both createdAt and lastUsed.
     */
    public Route2(String id, String name, boolean isFavourite, RouteDraft draft, long timestamp, String ownerId, int mask) {
      this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? false : isFavourite, draft,
            (mask & 16) != 0 ? kotlinx.datetime.Clock.System.INSTANCE.now().toEpochMilliseconds() : timestamp, ownerId);
    }

    /**
     * id, ownerId and draft are checked for null as the first arguments are evaluated, before any
     * draft field is read. The same timestamp fills both createdAt and lastUsed, and the
     * geometry's version is stored only when the geometry is present, so toRouteState can parse it
     * back.
     */
    private Route2(String id, String title, boolean favourite, RouteDraft draft, long timestamp, String ownerId) {
      // A given name is normalized before it is stored; a missing name stays null.
      // The destination is appended after the intermediate waypoints.
      // The mode is always the route kind, whatever the draft holds.
      // The distance is always taken from the draft's course, so the draft must have one.
      // Index, platform and appVersion are stored as null.
      this(Objects.requireNonNull(id, "id"), Objects.requireNonNull(ownerId, "ownerId"),
            title != null ? java.text.Normalizer.normalize(title, java.text.Normalizer.Form.NFC) : null, favourite, null, timestamp, timestamp,
            Objects.requireNonNull(draft, "draft").origin, CollectionsKt.plus(draft.viaWaypoints, draft.destination),
            draft.nudgeWaypoints, draft.routeCourse, draft.vehicle.getActivityType(), NavigationMode.ROUTE.getId(),
            draft.sourceInfo.source, draft.sourceInfo.sourceId,
            draft.restrictions, draft.sourceInfo.courseProvider, draft.displayMode.getId(), draft.sourceInfo.isFallback, draft.sourceInfo.category,
            Double.valueOf(draft.routeCourse.getDistance()),
            draft.duration,
            draft.elevations,
            draft.totalElevationGain,
            draft.totalElevationLoss,
            draft.sourceInfo.geometry != null ? draft.sourceInfo.geometry.version : null,
            null,
            null,
            draft.routeSource.getId(),
            draft.generateDistance,
            draft.isLiveSpeedsAndClosuresEnabled);
    }
}
