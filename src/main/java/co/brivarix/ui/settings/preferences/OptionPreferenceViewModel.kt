/*
 * Presents a preference chosen from a fixed list: the stored value's flow drives the label and,
 * absent a fixed icon, the icon, while dataSource hands the list and per-element mappers to an
 * OptionDataSource.
 */
package co.brivarix.ui.settings.preferences

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.brivarix.settings.Preference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.DataSource
import unnamed.ErrorMessage
import unnamed.PreferenceValue

class OptionPreferenceViewModel<T : Any>(
    pref: Preference,
    private val stateHolder: PreferenceValue<T>,
    private val elements: List<T>,
    @StringRes titleId: Int,
    @DrawableRes private val iconResIdOverride: Int? = null,
    private val elementLabelId: (T) -> ErrorMessage,
    private val elementDrawableId: ((T) -> Int?)? = null,
    isVisible: Flow<Boolean> = flowOf(true),
    private val elementText: ErrorMessage? = null
) : PreferenceViewModel {
    override val preference = pref
    override val titleResId = titleId
    override val visible = isVisible

    /**
     * A getter, so each read builds a new OptionDataSource; the list is passed as a flow that
     * emits it once.
     */
    override val dataSource: DataSource get() = OptionDataSource(
        property = stateHolder,
        values = flowOf(elements),
        textHandler = elementLabelId,
        iconHandler = elementDrawableId,
        info = elementText
    )

    // A fixed override icon wins; otherwise the icon follows the selected value.
    override val iconResId get() = iconResIdOverride?.let {
        flowOf(it)
    } ?: stateHolder.flow.map { v -> elementDrawableId?.invoke(v) }

    /**
     * Re-emits the label each time the stored value changes.
     */
    override val text get() = stateHolder.flow.map(elementLabelId)
}
