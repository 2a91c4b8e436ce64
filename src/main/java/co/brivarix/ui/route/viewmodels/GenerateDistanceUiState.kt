package co.brivarix.ui.route.viewmodels

import unnamed.PointGroup
import unnamed.PointGroupVector

/**
 * With the default empty options, index 0 still counts as no distance being selected.
 */
data class GenerateDistanceUiState(
    val options: PointGroup<GenerateDistanceOption> = PointGroupVector.EMPTY,
    val selectedOptionIndex: Int = 0,
) {
    // Index 0 is the "any distance" option.
    fun isDistanceSelected(): Boolean = selectedOptionIndex != 0
}
