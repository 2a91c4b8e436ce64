/*
 * Holds the distance picker's options and the selected position in that list, not a distance
 * value.
 */
package co.brivarix.ui.route.viewmodels

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class GenerateDistanceUiState(
    val options: ImmutableList<GenerateDistanceOption> = persistentListOf(),
    val selectedOptionIndex: Int = 0,
) {
    // Index 0 is the "any distance" option.
    fun isDistanceSelected(): Boolean = selectedOptionIndex != 0
}
