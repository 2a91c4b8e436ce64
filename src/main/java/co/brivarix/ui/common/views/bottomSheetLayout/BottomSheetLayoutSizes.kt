/*
 * Pairs the peek and overlay heights as one value, in dp.
 */
package co.brivarix.ui.common.views.bottomSheetLayout

import androidx.compose.ui.unit.Dp

/**
 * As a data class, two instances with equal heights compare equal.
 */
data class BottomSheetLayoutSizes(val peekHeight: Dp, val overlayHeight: Dp)
