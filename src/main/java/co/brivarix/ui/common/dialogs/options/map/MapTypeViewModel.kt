/*
 * Exposes the map type preference as a view model, built once through the factory when this view
 * model is created.
 */
package co.brivarix.ui.common.dialogs.options.map

import androidx.lifecycle.ViewModel
import co.brivarix.settings.Preference
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory

class MapTypeViewModel(preferenceViewModelFactory: PreferenceViewModelFactory) : ViewModel() {
  val mapType: PreferenceViewModel = preferenceViewModelFactory.viewModel(preference = Preference.MapType)
}
