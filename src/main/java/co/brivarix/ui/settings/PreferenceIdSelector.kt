package co.brivarix.ui.settings

import co.brivarix.ui.settings.preferences.PreferenceViewModel

// Item id for a preference row, taken from the view model's hash code.
internal object PreferenceIdSelector : (PreferenceViewModel) -> Long {
    /**
     * Equal view models give equal ids; a hash collision between distinct rows yields the same id.
     */
    override fun invoke(preference: PreferenceViewModel): Long = preference.hashCode().toLong()
}
