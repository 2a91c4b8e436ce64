/*
 * Immutable bottom-sheet state: swipe off, a partially expanded sheet and ni1.c color by default.
 */
package co.brivarix.ui.common.views.bottomSheetLayout

import unnamed.ni1
import unnamed.p29

data class BottomSheetLayoutUiState(
    val isSheetSwipeEnabled: Boolean = false,
    val sheetValue: p29 = p29.PartiallyExpanded,
    val containerColor: ni1 = ni1.c
)
