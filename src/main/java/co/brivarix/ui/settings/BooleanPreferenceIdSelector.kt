/*
 * Derives a Long id for a boolean preference view model by widening its hashCode. Models with
 * equal hash codes therefore get the same id.
 */
package co.brivarix.ui.settings

import co.brivarix.ui.settings.preferences.BooleanPreferenceViewModel

internal object BooleanPreferenceIdSelector: (BooleanPreferenceViewModel) -> Long {
    override operator fun invoke(viewModel: BooleanPreferenceViewModel): Long {
        return viewModel.hashCode().toLong()
    }
}
