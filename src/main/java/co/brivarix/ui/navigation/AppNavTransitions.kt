package co.brivarix.ui.navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Screen transitions for forward navigation, back navigation and predictive back (given the swipe
 * edge).
 */
data class AppNavTransitions(
  val push: ContentTransform,
  val pop: ContentTransform,
  val predictivePop: (Int) -> ContentTransform,
)

/**
 * Share of the width a screen moves while the other covers it; 0.25 of 1080 pixels is 270.
 */
private const val ParallaxFraction = 0.25f
private const val SpatialStiffness = 700f
private const val SpatialDamping = 0.9f

/**
 * Entering and exiting screens both use the same spring, so they move together. Going forward
 * (pop = false) the entering screen comes in from a full width off the right edge and the exiting
 * one moves back by the parallax fraction; popping is the mirror of that. The size transform does
 * not clip.
 */
fun slide(pop: Boolean): ContentTransform =
    ContentTransform(
        targetContentEnter = slideInHorizontally(spatialSpec()) { fullWidth ->
            if (pop) -(fullWidth * ParallaxFraction).roundToInt() else fullWidth
        },
        initialContentExit = slideOutHorizontally(spatialSpec()) { fullWidth ->
            if (pop) fullWidth else -(fullWidth * ParallaxFraction).roundToInt()
        },
        targetContentZIndex = 0f,
        sizeTransform = SizeTransform(clip = false),
    )

/**
 * High stiffness with damping just under 1 makes a quick slide with almost no overshoot; the
 * visibility threshold is one pixel on both axes.
 */
private fun spatialSpec() =
    spring(dampingRatio = SpatialDamping, stiffness = SpatialStiffness, visibilityThreshold = IntOffset(1, 1))
