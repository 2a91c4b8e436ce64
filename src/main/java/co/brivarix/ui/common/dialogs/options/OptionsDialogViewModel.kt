/*
 * Holds the options dialog's state in two separate flows: a UI state and a two-level menu
 * position. The UI state combines the session's anonymity, read once at construction, with Plus
 * flags streamed from the purchaser. The init block keeps collecting purchase state until the
 * ViewModel is cleared. Callers move between menus with setMenuState and show or hide the
 * create-account prompt.
 */
package co.brivarix.ui.common.dialogs.options

import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.FeatureEntry
import unnamed.SessionSource
import unnamed.SubscriptionPurchaser

class OptionsDialogViewModel(
    subscriptionManager: SubscriptionPurchaser,
    session: SessionSource,
    val preferenceViewModelFactory: PreferenceViewModelFactory,
    private val segmentAnalytics: AnalyticsTracker
) : ViewModel() {

  /**
   * isUserAnonymous is never updated later, so a session change after construction does not reach
   * the UI state.
   */
  private val _uiState =
    MutableStateFlow(
        OptionsDialogUiState(
            isUserAnonymous = session.isAnonymous()
        )
    )

  val uiState: StateFlow<OptionsDialogUiState> = _uiState.asStateFlow()

  private val menuStateSubject = MutableStateFlow(OptionsDialogViewModel.MenuState.MAIN)

  enum class MenuState {
    MAIN, SUB
  }

  init {
    viewModelScope.launch {
      subscriptionManager.purchaseState.collect { subscriptionManagerState ->
        _uiState.update {
          // For example, a user who is not subscribed but is in a Plus country gets isPlusActive
          // false and isPlusAvailableOrActive true.
          it.copy(
              isPlusActive = subscriptionManagerState.isPlusSubscribed,
              isPlusAvailableOrActive = subscriptionManagerState.isPlusSubscribed ||
                subscriptionManagerState.isPlusCountry
          )
        }
      }
    }
  }
  fun getMenuState(): MenuState = menuStateSubject.value

  fun isOnSubMenu(): Flow<Boolean> = menuStateSubject.map { it == MenuState.SUB }

  /**
   * With only two enum values, this emits the same values as isOnSubMenu.
   */
  fun getShowBackButton(): Flow<Boolean> = menuStateSubject.map { it != MenuState.MAIN }

  fun recordGetPlusSource() {
    // The entry point is always SETTINGS_MAP_TYPE, whatever the current menu state.
    segmentAnalytics.trackPlusInfoScreen(FeatureEntry.SETTINGS_MAP_TYPE)
  }

  fun setMenuState(state: MenuState) {
    menuStateSubject.value = state
  }

  /**
   * Shows or hides the dialog that prompts to create an account.
   */
  fun showCreateAccountDialog(value: Boolean) {
    // update replaces the state atomically, so a purchase-state update arriving at the same time
    // is not lost.
    _uiState.update { it.copy(showCreateAccountDialog = value) }
  }
}
