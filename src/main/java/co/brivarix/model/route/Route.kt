/*
 * Holds a saved route as a flat record of strings, numbers and lists that the Firebase database
 * can read and write, and converts it to and from the routing domain types. The two secondary
 * constructors flatten a compass route or a course route into these fields. The routeType getter
 * rebuilds the domain object, and toMap writes the record back out as a key/value map. The
 * waypoints list is shared state: its last element is always treated as the destination, so
 * destination, title, routeType and type() all need at least one waypoint.
 */
package co.brivarix.model.route

import routing.CompassRouteData
import routing.CourseProviderType
import routing.CourseRoute
import routing.RouteMetadata
import routing.RouteType
import routing.RouteVersion

import navigation.RouteMode

import androidx.annotation.Keep

import co.brivarix.model.location.LatLon
import co.brivarix.route.ActivityType
import co.brivarix.route.RouteCategory
import co.brivarix.route.RouteCourse
import co.brivarix.route.RouteLeg

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

import kotlin.jvm.JvmField

import converters.toLatLon
import generation.GenerateType
import mappers.toWaypointData
import text.sanitized

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * the Firebase mapper can use. Keys that have no matching property are ignored on read. createdAt
 * is sampled when the object is built, and lastUsed copies it unless it is given.
 */
@Keep
@IgnoreExtraProperties
data class Route(
        val name: String? = null,
        val isFavourite: Boolean = false,
        val createdAt: Long? = System.currentTimeMillis(),
        val lastUsed: Long? = createdAt,
        val start: WaypointData? = null,
        val waypoints: List<WaypointData> = emptyList(),
        val nudgeWaypoints: List<List<LatLon>>? = null,
        private val route: List<List<LatLon>>? = null,
        val legs: List<List<RouteStepData>>? = null,
        val activityType: String? = null,
        val mode: String? = null,
        val source: String? = null,
        val sourceId: String? = null,
        val restrictions: RouteRestrictions? = null,
        val courseProvider: String? = null,
        val courseProviderType: String? = null,
        @field:PropertyName("isFallback")
        @field:JvmField val isFallback: Boolean? = null,
        val category: String? = null,
        val distance: Double? = null,
        val duration: Long? = null,
        val totalElevationGain: Double? = null,
        val totalElevationLoss: Double? = null,
        val version: String? = null,
        val index: Double? = null,
        val generate: String? = null,
        val generateDistance: Double? = null,
        @field:PropertyName("isLiveSpeedsAndClosuresEnabled")
        @field:JvmField val isLiveSpeedsAndClosuresEnabled: Boolean? = null

) {


    /**
     * Stores only the start, waypoints, activity and source of a compass route. Because legs stays
     * null, routeType later reads this record back as a Compass route.
     */
    constructor(
            name: String? = null,
            isFavourite: Boolean = false,
            compassRoute: RouteType.Compass
    ) : this(
            name = name?.sanitized(),
            isFavourite = isFavourite,
            start = compassRoute.data.start?.toWaypointData(),
            waypoints = compassRoute.data.waypoints.map { it.toWaypointData() },
            activityType = compassRoute.data.activityType.id,
            mode = RouteMode.COMPASS.id,
            source = compassRoute.metadata.source,
            sourceId = compassRoute.metadata.sourceId
    )

    /**
     * The same createdAt value fills both createdAt and lastUsed. If the course has no legs,
     * mapLegs yields an empty list, and routeType then returns a Compass route even though mode is
     * ROUTE.
     */
    constructor(
            name: String? = null,
            isFavourite: Boolean = false,
            courseRoute: CourseRoute,
            createdAt: Long? = System.currentTimeMillis()
    ) : this(
            name = name?.sanitized(),
            isFavourite = isFavourite,
            createdAt = createdAt,
            lastUsed = createdAt,
            start = courseRoute.start.toWaypointData(),
            waypoints = courseRoute.waypoints.map { it.toWaypointData() },
            nudgeWaypoints = courseRoute.nudgeWaypoints?.map { segmentsCoordinates ->
                segmentsCoordinates.map { it.toLatLon() }
            },
            legs = mapLegs(courseRoute.course.legs),
            activityType = courseRoute.vehicle.activityType.id,
            mode = RouteMode.ROUTE.id,
            source = courseRoute.metadata.source,
            sourceId = courseRoute.metadata.sourceId,
            restrictions = RouteRestrictions(courseRoute.options),
            courseProvider = courseRoute.metadata.courseProvider,
            courseProviderType = courseRoute.courseProviderType.id,
            isFallback = courseRoute.metadata.isFallback,
            category = courseRoute.metadata.category?.key,
            distance = courseRoute.course.distance,
            duration = courseRoute.duration,
            totalElevationGain = courseRoute.totalElevationGain,
            totalElevationLoss = courseRoute.totalElevationLoss,
            version = courseRoute.metadata.version?.value,
            generate = courseRoute.generateType.id,
            generateDistance = courseRoute.generateDistance,
            isLiveSpeedsAndClosuresEnabled = courseRoute.isLiveSpeedsAndClosuresEnabled
    )

    /**
     * Returns BICYCLE when the stored id is null or ActivityType.fromId finds no match for it.
     */
    @Exclude
    fun activityType(): ActivityType = ActivityType.fromId(activityType) ?: ActivityType.BICYCLE

    @Exclude
    private fun category(): RouteCategory? {
        // A null key stays null without a lookup; otherwise the result is whatever
        // RouteCategory.fromKey returns for the key.
        return category?.let { RouteCategory.fromKey(it) }
    }

    // Stored generate type, otherwise derived from the start and destination
    @Exclude
    private fun type(): GenerateType {
        val generated = generate?.let { GenerateType.fromId(it) }
        return when {
            // The derived branch calls waypoints.last(), which throws NoSuchElementException when
            // the list is empty.
            generated != null -> generated
            else -> GenerateType.forWaypoints(start, waypoints.last())
        }
    }

    @get:Exclude
    val routeCourse: RouteCourse?
        get() {
            // Builds a new RouteCourse on every read with no caching, so routeType builds it
            // twice, once for the null check and once for the value.
            return legs.buildRouteCourse()
        }

    @get:Exclude
    val routeType: RouteType
        get() {
            // The Course or Compass branch is chosen only by whether non-empty legs are stored;
            // the stored mode string plays no part.
            return if (routeCourse != null) {
                val course = routeCourse!!
                val vehicle = activityType().vehicle
                val options = restrictions?.options ?: emptySet()
                // Example: start S with waypoints [A, B] gives start S, intermediates [A] and
                // destination B. A null start with [A, B, C] gives start A, intermediates [B] and
                // destination C.
                val start = (this.start ?: this.waypoints.first()).toWaypoint()
                // The last waypoint is passed as destination, so it is left out of the intermediate
                // list; the first is left out only when it stands in for a missing start.
                val waypoints = (if (this.start != null) this.waypoints else this.waypoints.drop(1))
                        .dropLast(1).map { it.toWaypoint() }
                val destination = this.waypoints.last().toWaypoint()
                // Uses WAYPOINTS when no provider type is stored or the stored id is unknown.
                val type = CourseProviderType.fromId(courseProviderType) ?: CourseProviderType.WAYPOINTS
                // Nullable flags that were never stored, such as isFallback and
                // isLiveSpeedsAndClosuresEnabled, become false here. A stored version string is
                // turned back into a RouteVersion with RouteVersion.parse.
                RouteType.Course(CourseRoute(
                        course,
                        start,
                        waypoints,
                        nudgeWaypoints,
                        destination,
                        vehicle,
                        options,
                        RouteMetadata(category = category(), source = source, sourceId = sourceId,
                                courseProvider = courseProvider, isFallback = isFallback ?: false,
                                version = version?.let { RouteVersion.parse(it) }),
                        duration = duration,
                        totalElevationGain = totalElevationGain,
                        totalElevationLoss = totalElevationLoss,
                        generateType = this.type(),
                        generateDistance = generateDistance,
                        courseProviderType = type,
                        isLiveSpeedsAndClosuresEnabled = isLiveSpeedsAndClosuresEnabled ?: false
                ))
            } else {
                // In a compass route the start may stay null, every waypoint is passed (including
                // the last), and only source and sourceId are carried into the metadata.
                RouteType.Compass(CompassRouteData(
                        activityType(),
                        start?.toWaypoint(),
                        waypoints.map { it.toWaypoint() },
                        RouteMetadata(source = source, sourceId = sourceId)
                ))
            }

        }

    @get:Exclude
    val title: String?
        get() {
            // The title is chosen in this order: the sanitized name, then the destination
            // address's title, then its label, then the description of the destination's
            // coordinates.
            return name?.sanitized() ?: destination.address?.toAddress()?.let { it.title ?: it.label }
            ?: destination.toLatLon().description
        }


    @get:Exclude
    val destination: WaypointData
        get() {
            // Throws NoSuchElementException when there are no waypoints.
            return waypoints.last()
        }

    @Exclude
    fun toMap(): Map<String, Any?> {
        // Each key matches its property name, including isFallback and
        // isLiveSpeedsAndClosuresEnabled, which are also pinned by @PropertyName. Nested
        // waypoints, legs and restrictions are written through their own toMap. The private route
        // list is not written.
        return mapOf(
                "name" to name,
                "isFavourite" to isFavourite,
                "createdAt" to createdAt,
                "lastUsed" to lastUsed,
                "start" to start?.toMap(),
                "waypoints" to waypoints.map { it.toMap() },
                "nudgeWaypoints" to nudgeWaypoints?.map { segment -> segment.map { it.toMap() } },
                "legs" to legs?.map { it.map { it.toMap() } },
                "activityType" to activityType,
                "mode" to mode,
                "source" to source,
                "sourceId" to sourceId,
                "restrictions" to restrictions?.toMap(),
                "courseProvider" to courseProvider,
                "courseProviderType" to courseProviderType,
                "isFallback" to isFallback,
                "category" to category,
                "distance" to distance,
                "duration" to duration,
                "totalElevationGain" to totalElevationGain,
                "totalElevationLoss" to totalElevationLoss,
                "version" to version,
                "index" to index,
                "generate" to generate,
                "generateDistance" to generateDistance,
                "isLiveSpeedsAndClosuresEnabled" to isLiveSpeedsAndClosuresEnabled)
    }

    companion object {

        // Null when no legs are stored
        private fun List<List<RouteStepData>>?.buildRouteCourse(): RouteCourse? {
            // Both a null list and an empty list give null, and that null is what sends routeType
            // to the Compass branch.
            return if (this != null && this.isNotEmpty()) {
                RouteCourse(this.map {
                    RouteLeg(it.map { it.toRouteStep() })
                })
            } else {
                null
            }
        }

        /**
         * Converts each leg's steps to RouteStepData, keeping the order of legs and steps.
         * buildRouteCourse reverses this conversion when the record is read.
         */
        private fun mapLegs(legs: List<RouteLeg>): List<List<RouteStepData>> {
            return legs.map {
                it.steps.map { RouteStepData.fromRouteStep(it) }
            }
        }


    }
}
