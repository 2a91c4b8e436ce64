/*
 * Keeps a sliding window of ride steps and a running weighted sum, so the distance-weighted
 * average elevation is weightedSum divided by weights.total(). add() appends a step and trims, and
 * isReady() says when the window covers the full distance. The ascent, descent, reference and
 * maximum fields are only written by the caller.
 */
package unnamed

/** One step of a ride for the climb count: the distance covered to a point and that point's elevation. */
class ElevationSample(@JvmField val distance: Double, @JvmField val elevation: Double)

/**
 * The ride's climb: elevations are averaged over the last [WINDOW_METERS] of distance, each weighted
 * by the distance of its step, which smooths GPS altitude noise. SpeedTracker feeds it with [add]
 * and, once [isReady], moves [referenceElevation] and adds to [ascent]/[descent] when the average
 * has moved 3 m from it, and keeps the highest average as [maxElevation].
 */
class ElevationTracker(initial: List<ElevationSample>) {
    /**
     * The initial samples seed the window without trimming, so it may span more than WINDOW_METERS
     * until the next add().
     */
    private val window = ArrayDeque(initial)

    /** The weights of the averaged samples (their step distances). */
    @JvmField val weights = Weights()

    /** The sum of distance × elevation over the window. */
    @JvmField var weightedSum: Double = initial.sumOf { it.distance * it.elevation }

    @JvmField var maxElevation: Double? = null
    @JvmField var referenceElevation: Double? = null
    @JvmField var ascent: Double = 0.0
    @JvmField var descent: Double = 0.0

    inner class Weights {
        /**
         * Summed afresh from the window on each call rather than kept as a running total.
         */
        fun total(): Double = window.sumOf { it.distance }
    }

    /** Adds a step; the oldest steps drop out while the rest still span the window. */
    fun add(distance: Double, elevation: Double) {
        window.addLast(ElevationSample(distance, elevation))
        weightedSum += distance * elevation
        // The oldest step goes only if the rest still cover WINDOW_METERS. Steps of 30, 40 and 50
        // m total 120; dropping 30 would leave 90, so all stay. The size check keeps at least one
        // step.
        while (window.size > 1 && weights.total() - window.first().distance >= WINDOW_METERS) {
            val oldest = window.removeFirst()
            // Subtracting the dropped product keeps weightedSum matched to the steps left in the
            // window.
            weightedSum -= oldest.distance * oldest.elevation
        }
    }

    /** The average is taken once the window spans its full distance. */
    fun isReady(): Boolean = weights.total() >= WINDOW_METERS

    companion object {
        const val WINDOW_METERS = 100.0
    }
}
