package co.brivarix.ui.route.components.bottomSheet.routeDetails

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Range and tick spacing for the elevation chart's vertical axis.
 */
internal data class ElevationAxis(
    val min: Double,
    val max: Double,
    val step: Double,
)

// The Kotlin form of ElevationAxisKt.java's elevationAxis (its decompiled copy).
private const val ElevationPadding = 10.0
private const val MaxIntervals = 5
private const val MinimumElevationRange = 200.0
private const val NiceStepBase = 10.0
private val NiceStepMantissas = listOf(1.0, 2.0, 5.0)

/**
 * The finest axis of at most five intervals, on a 1-2-5 step, over the elevations padded by ten
 * (a non-negative minimum is not padded below zero) and spanning at least 200.
 */
internal fun elevationAxis(minElevation: Double, maxElevation: Double): ElevationAxis {
    val min = (minElevation - ElevationPadding).let { if (minElevation >= 0.0) maxOf(0.0, it) else it }
    val max = maxElevation + ElevationPadding
    return niceSteps(maxOf(MinimumElevationRange, max - min) / MaxIntervals).map { step ->
        val axisMin = floor(min / step) * step
        ElevationAxis(axisMin, maxOf(ceil(max / step) * step, ceil(MinimumElevationRange / step) * step + axisMin), step)
    }.first { (it.max - it.min) / it.step <= MaxIntervals }
}

/** 1, 2 and 5 times successive powers of ten from the one at or below [minStep], none below it. */
private fun niceSteps(minStep: Double): Sequence<Double> =
    generateSequence(NiceStepBase.pow(floor(log10(minStep)))) { it * NiceStepBase }
        .flatMap { base -> NiceStepMantissas.map { it * base } }
        .filterNot { it < minStep }
