/*
 * Derives the ride recording screen's banner and button visibility from one RecordingState plus a
 * confirm-end flag. Every property is computed on read, so copying with a new state updates all
 * flags together.
 */
package co.brivarix.ui.common.riding

import co.brivarix.R
import co.brivarix.ui.common.riding.RideRecordingViewModel.RecordingState
import co.brivarix.ui.common.riding.RideRecordingViewModel.RecordingState.AutoPaused
import co.brivarix.ui.common.riding.RideRecordingViewModel.RecordingState.ManuallyPaused
import co.brivarix.ui.common.riding.RideRecordingViewModel.RecordingState.NotStarted
import co.brivarix.ui.common.riding.RideRecordingViewModel.RecordingState.Recording
import java.util.EnumSet
import unnamed.ErrorMessage
import unnamed.IntResource

/**
 * The defaults, NotStarted with showConfirmEnd false, leave only the Back and Start buttons
 * visible.
 */
data class RideRecodingUiState(
    val state: RecordingState = NotStarted,
    val showConfirmEnd: Boolean = false,
) {
  /**
   * Only the two paused states give banner text; any other state yields null.
   */
  val pausedBannerText: ErrorMessage?
    get() = when (state) {
      AutoPaused -> IntResource(R.string.riding_banner_auto_paused_text)
      ManuallyPaused -> IntResource(R.string.riding_banner_manually_paused_text)
      else -> null
    }

  /**
   * Both paused states still count as recording.
   */
  @get:JvmName("isRecording")
  val isRecording: Boolean
    get() = state in EnumSet.of(Recording, ManuallyPaused, AutoPaused)

  @get:JvmName("isBackButtonVisible")
  val isBackButtonVisible: Boolean
    get() = state == NotStarted

  @get:JvmName("isEditRouteButtonVisible")
  val isEditRouteButtonVisible: Boolean
    get() = state != NotStarted

  @get:JvmName("isStartButtonVisible")
  val isStartButtonVisible: Boolean
    get() = state == NotStarted

  /**
   * Pause covers Recording and AutoPaused, while Resume and Stop cover only ManuallyPaused, so the
   * two button sets never overlap.
   */
  @get:JvmName("isPauseButtonVisible")
  val isPauseButtonVisible: Boolean
    get() = state in EnumSet.of(Recording, AutoPaused)

  @get:JvmName("isResumeButtonVisible")
  val isResumeButtonVisible: Boolean
    get() = state == ManuallyPaused

  /**
   * Stop is visible in exactly the same state as Resume.
   */
  @get:JvmName("isStopButtonVisible")
  val isStopButtonVisible: Boolean
    get() = state == ManuallyPaused
}
