/*
 * Turns the sheet's settled state and swipe progress into one expansion value that callers can
 * animate against.
 */
package co.brivarix.ui.common.views.compose.expandableBottomSheet

import co.brivarix.ui.common.views.compose.expandableBottomSheet.copy.BottomSheetScaffoldState
import co.brivarix.ui.common.views.compose.expandableBottomSheet.copy.SheetValue

// How far the sheet is expanded, from 0 (partially expanded) to 1 (expanded)
val BottomSheetScaffoldState.currentFraction: Float
    get() {
        val progress = bottomSheetState.progress
        val target = bottomSheetState.targetValue
        val current = bottomSheetState.currentValue

        return when {
            current == SheetValue.PartiallyExpanded && target == SheetValue.PartiallyExpanded -> 0f
            current == SheetValue.Expanded && target == SheetValue.Expanded -> 1f
            // When opening, progress is used as is (0.3 gives 0.3); every other state pair, such
            // as closing from Expanded, falls to the last branch, where progress 0.3 gives 0.7.
            current == SheetValue.PartiallyExpanded && target == SheetValue.Expanded -> progress
            else -> 1 - progress
        }
    }
