/*
 * Bundles a preference value with a flow of choosable values and with handlers that map each value
 * to an ErrorMessage and an optional icon id.
 */
package co.brivarix.ui.settings.preferences

import kotlinx.coroutines.flow.Flow
import unnamed.DataSource
import unnamed.IntResource
import unnamed.PreferenceValue
import unnamed.ErrorMessage

/**
 * iconHandler and info default to null.
 */
data class OptionDataSource<T : Any>(
    val property: PreferenceValue<T>,
    val values: Flow<List<T>>,
    val textHandler: (T) -> ErrorMessage,
    val iconHandler: ((T) -> Int?)? = null,
    val info: ErrorMessage? = null,
) : DataSource
