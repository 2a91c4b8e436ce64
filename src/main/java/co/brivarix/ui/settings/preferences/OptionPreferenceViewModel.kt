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

/**
 * Exposes one property chosen from a fixed list of values; the selected value drives both the
 * summary text and, unless overridden, the icon.
 */
class OptionPreferenceViewModel<T : Any>(
    override val preference: Preference,
    private val property: PreferenceValue<T>,
    private val values: List<T>,
    @StringRes override val titleResId: Int,
    @DrawableRes private val iconResIdOverride: Int? = null,
    private val textHandler: (T) -> ErrorMessage,
    private val iconHandler: ((T) -> Int?)? = null,
    override val visible: Flow<Boolean> = flowOf(true),
    private val info: ErrorMessage? = null
) : PreferenceViewModel {

    /**
     * A getter, so each read builds a new OptionDataSource; the list is wrapped in a
     * single-emission flow because the values never change.
     */
    override val dataSource: DataSource get() = OptionDataSource(
        property = property,
        values = flowOf(values),
        textHandler = textHandler,
        iconHandler = iconHandler,
        info = info
    )

    // A fixed override icon wins; otherwise the icon follows the selected value.
    override val iconResId get() = iconResIdOverride?.let {
        flowOf(it)
    } ?: property.flow.map { v -> iconHandler?.invoke(v) }

    /**
     * Recomputed per read, like the icon, from the current property value.
     */
    override val text get() = property.flow.map(textHandler)
}
