/*
 * Maps display flags and recording state to colors. Two composable functions return theme colors,
 * and navigationBarColor returns a color resource ID that the caller resolves.
 */
package co.brivarix.ui.common.views.compose.riding

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import co.brivarix.R
import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.theme.BeelineTheme

object RideStyles {

    @Composable
    fun backgroundColor(isLightBackground: Boolean, isHighlighted: Boolean = true) = if (isLightBackground) {
        BeelineTheme.colors.white.copy(
            alpha = if (isHighlighted) 0.9f else 1.0f
        )
    } else {
        when {
            isHighlighted -> BeelineTheme.colors.beelineBlack
            else -> BeelineTheme.colors.beelineDarkGrey
        }.copy(
            alpha = 0.9f
        )
    }

    @Composable
    fun color(state: RideRecordingViewModel.RecordingState, isSelected: Boolean) = when (state) {
        RideRecordingViewModel.RecordingState.NotStarted,
        RideRecordingViewModel.RecordingState.AutoPaused -> if (isSelected)
            BeelineTheme.colors.beelineSteel else BeelineTheme.colors.beelineSteelLight
        RideRecordingViewModel.RecordingState.Recording -> BeelineTheme.colors.white
        RideRecordingViewModel.RecordingState.ManuallyPaused,
        RideRecordingViewModel.RecordingState.Finished -> if (isSelected)
            BeelineTheme.colors.beelineSteel else BeelineTheme.colors.beelineDarkGrey
    }

    @ColorRes
    fun navigationBarColor(
        state: RideRecordingViewModel.RecordingState,
        isMapVisible: Boolean = true
    ) = when (state) {
        // Map visibility changes only the not-started and recording colors. All paused and
        // finished states share one paused color.
        RideRecordingViewModel.RecordingState.NotStarted,
        RideRecordingViewModel.RecordingState.Recording -> {
            if (isMapVisible) R.color.navigation_bar_map
            else R.color.navigation_bar_no_map
        }
        RideRecordingViewModel.RecordingState.AutoPaused,
        RideRecordingViewModel.RecordingState.ManuallyPaused,
        RideRecordingViewModel.RecordingState.Finished -> R.color.navigation_bar_paused
    }
}
