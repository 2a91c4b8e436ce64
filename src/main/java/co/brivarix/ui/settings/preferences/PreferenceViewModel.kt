/*
 * Describes one settings row for a screen to draw: it collects visible, text and iconResId to keep
 * the row current while shown, and hands dataSource on as the DataSource that
 * SelectPreferenceScreen dispatches on.
 */
package co.brivarix.ui.settings.preferences

import co.brivarix.settings.Preference
import kotlinx.coroutines.flow.Flow
import unnamed.DataSource
import unnamed.ErrorMessage

/**
 * Shared contract for one settings row. Visibility, text and icon are flows, so a row can change
 * while shown; the title resource stays fixed. (Kotlin copy of PreferenceViewModel.java, whose
 * getters the Kotlin rows could not override as properties.)
 */
interface PreferenceViewModel {
    val preference: Preference
    val visible: Flow<Boolean>
    val text: Flow<ErrorMessage>
    val titleResId: Int
    val iconResId: Flow<Int?>
    val dataSource: DataSource
}
