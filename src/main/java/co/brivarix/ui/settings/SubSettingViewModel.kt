/*
 * Builds the page view model for the preference stored in the saved state; a missing preference
 * makes construction throw a NullPointerException.
 */
package co.brivarix.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.brivarix.settings.Preference
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory

class SubSettingViewModel(
  savedStateHandle: SavedStateHandle,
  preferenceViewModelFactory: PreferenceViewModelFactory
) : ViewModel() {
  val preference = savedStateHandle.get<Preference>("preference")!!
  val viewModel = preferenceViewModelFactory.viewModel(preference)
}
