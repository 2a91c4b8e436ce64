/*
 * Plain value types with no checks of their own. Start and end indices are not checked for order
 * or range, and nothing ties distance to the indices. Both enums end in OTHER, which decoders use
 * for any name they do not know. Everything is immutable, so instances can be shared between steps
 * and threads.
 */
package unnamed

/**
 * The per-step segment data of a route (RouteSection's speedLimits, speedCameras, roadTypes,
 * surfaceTypes, tunnels and liveSpeedSegments; ElevationList's segments), as the routing API
 * decoder (BeelineRoutingApiDecoder) and the stored-route decoder (RouteDecoder) build them.
 * Indices are positions in the step's geometry (elevation indices: in the elevation profile).
 */

/** The road class of a stretch of route; anything not named is OTHER. */
enum class RoadType { MOTORWAY, TRUNK, PRIMARY, SECONDARY, TERTIARY, RESIDENTIAL, UNCLASSIFIED, CYCLEWAY, OTHER }

/** The surface of a stretch of route; anything not named is OTHER. */
enum class SurfaceType { PAVED, PAVED_ROUGH, COMPACTED, GROUND, OTHER }

/** The speed limit (km/h) from the geometry point at [geometryIndex] on. */
data class SpeedLimitData(val geometryIndex: Int, val speedLimit: Int)

/** A speed camera at the geometry point [geometryIndex]; one not permitted for navigation is not announced. */
data class SpeedCameraData(val type: SpeedCameraType2, val geometryIndex: Int, val isPermittedForNavigation: Boolean)

/**
 * The road class between two geometry indices of the step. distance is kept as read, and the
 * stored record reuses the names startIndex and endIndex for the two indices.
 */
data class RoadTypeSegment(val startGeometryIndex: Int, val endGeometryIndex: Int, val roadType: RoadType, val distance: Double)

/**
 * Same shape as RoadTypeSegment with a SurfaceType. The stored-route decoder matches the type name
 * ignoring case and falls back to OTHER.
 */
data class SurfaceTypeSegment(val startGeometryIndex: Int, val endGeometryIndex: Int, val surfaceType: SurfaceType, val distance: Double)

/**
 * Only the two geometry indices a tunnel spans; no distance or name is kept.
 */
data class TunnelSegmentData(val startGeometryIndex: Int, val endGeometryIndex: Int)

/** Live traffic speed (km/h) over a stretch, or a closure when [isClosed]. */
data class LiveSpeedSegmentData(val startGeometryIndex: Int, val endGeometryIndex: Int, val liveSpeed: Int, val isClosed: Boolean)

/** A stretch of the elevation profile with its grade. */
data class ElevationSegmentData(val startIndex: Int, val endIndex: Int, val grade: Double)
