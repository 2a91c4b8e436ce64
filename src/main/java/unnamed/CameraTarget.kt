/*
 * Declares the marker types a map camera is steered by. NoTarget and OverviewTarget are single
 * shared objects, so callers can test for them by identity or in a when branch without building a
 * value.
 */
package unnamed

/**
 * What a map camera aims at (MapCamera.target): nothing yet ([NoTarget], the camera stays as it is),
 * the whole content ([OverviewTarget]), the rider ([Following]) or a place the user left it ([IdleState]).
 */
interface CameraTarget

object NoTarget : CameraTarget

object OverviewTarget : CameraTarget

/** How a following camera turns: with the puck's heading, north up, or as it is. */
enum class BearingMode { Puck, North, Kept }

/** The zoom step a map screen starts at (MapCamera.resolvePadding). */
class CameraZoom(val level: Int)
