package co.brivarix.ui.settings.preferences

import kotlinx.coroutines.flow.Flow
import unnamed.DataSource
import unnamed.IntResource
import unnamed.PreferenceProperty
import unnamed.TextResource

/**
 * Describes a preference picked from a set of values. Each value is labelled by textHandler and
 * optionally given an icon by iconHandler.
 */
data class OptionDataSource<T : Any>(
    val property: PreferenceProperty,
    val values: Flow<T>,
    val textHandler: (T) -> IntResource,
    val iconHandler: ((T) -> IntResource?)? = null,
    val info: TextResource? = null,
) : DataSource
