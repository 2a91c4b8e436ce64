/*
 * Derives back and finish button visibility from the screen's position in enum declaration order.
 */
package co.brivarix.ui.roadrating

data class RoadRatingUiState(
    val currentScreen: RoadRatingScreen
) {

    val isBackVisible: Boolean
        get() {
            return currentScreen != RoadRatingScreen.entries.first()
        }

    val isFinishVisible: Boolean
        get() {
            return currentScreen == RoadRatingScreen.entries.last()
        }
}
