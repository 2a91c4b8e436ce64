package unnamed

/**
 * A point of the plane multiplied by a 3x3 matrix (TransformablePoint.project): [x], [y] and the
 * homogeneous [w], not yet divided by [w] (TransformablePoint.normalize divides).
 */
class ProjectedPoint(
    @JvmField val point: TransformablePoint,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val w: Float,
)
