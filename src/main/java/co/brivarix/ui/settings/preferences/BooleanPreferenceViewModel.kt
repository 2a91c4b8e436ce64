/*
 * Presents a boolean preference as a settings row. The constructor arguments are exposed unchanged
 * as the row's preference, title, icon and visibility. The held boolean value drives both the
 * switch data source and the on/off text flow.
 */
package co.brivarix.ui.settings.preferences

import co.brivarix.R
import co.brivarix.settings.Preference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.DataSource
import unnamed.IntResource
import unnamed.PreferenceValue

/**
 * Settings row for an on/off preference; the text follows the property's flow.
 */
class BooleanPreferenceViewModel(
    pref: Preference,
    titleId: Int,
    val summaryId: Int? = null,
    iconId: Flow<Int?> = flowOf(null),
    private val stateHolder: PreferenceValue<Boolean>,
    isVisible: Flow<Boolean> = flowOf(true),
) : PreferenceViewModel {
    override val preference = pref
    override val titleResId = titleId
    /**
     * With the default, a single null icon id is emitted.
     */
    override val iconResId = iconId
    /**
     * With the default, the row is emitted as visible once.
     */
    override val visible = isVisible

    /**
     * A new SwitchDataSource is built on every read, and each one shares the same stateHolder.
     * Detail stays null when summaryId is null.
     */
    override val dataSource: DataSource
        get() =
            SwitchDataSource(
                property = stateHolder,
                title = IntResource(titleResId),
                detail = summaryId?.let { IntResource(it) },
            )

    // Shows the property's current value as an on/off label
    @Suppress("UNCHECKED_CAST")
    override val text: Flow<IntResource>
        get() =
            stateHolder
                .flow
                .map { if (it) IntResource(R.string.on) else IntResource(R.string.off) }
}
