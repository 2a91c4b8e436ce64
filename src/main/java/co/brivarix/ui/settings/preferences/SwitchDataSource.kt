/*
 * Bundles a boolean preference value with its title and optional detail text for a switch.
 */
package co.brivarix.ui.settings.preferences

import unnamed.DataSource
import unnamed.ErrorMessage
import unnamed.PreferenceValue

data class SwitchDataSource(
    val property: PreferenceValue<Boolean>,
    val title: ErrorMessage,
    val detail: ErrorMessage?
) : DataSource
