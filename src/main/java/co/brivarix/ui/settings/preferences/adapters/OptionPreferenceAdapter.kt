/*
 * Builds a one-section list with a header row followed by one radio-button row per value from the
 * given source. Each row's label comes from textHandler, resolved against the view context, and
 * its optional icon from iconHandler. A row's active state is derived from the preference, and
 * choosing a row writes that row's value back into the preference.
 */
package co.brivarix.ui.settings.preferences.adapters

import Dc.i_2
import Dc.k_2
import Dc.m_2
import Dc.n_2
import F2.a_2
import Pa.o_2
import c5.K_2
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsSubMenuHeaderViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.RadioButtonItemViewHolder
import x4.e_2

class OptionPreferenceAdapter<T>(
    preference: a_2<T>,
    values: o_2<T>,
    private val textHandler: (T) -> K_2,
    private val iconHandler: ((T) -> Int)? = null
) : k_2() {

    init {
        registerViewHolder(
            OptionsSubMenuHeaderViewHolder::class.java,
            OptionsSubMenuHeaderViewHolder.LAYOUT
        )

        registerViewHolder(
            RadioButtonItemViewHolder::class.java,
            RadioButtonItemViewHolder.LAYOUT
        )

        m_2().apply {
            b(
                n_2(
                    OptionsSubMenuHeaderViewHolder::class.java,
                    -1L
                )
            )

            (
                b(i_2(RadioButtonItemViewHolder::class.java, values)) as i_2<RadioButtonItemViewHolder, T>
                ).apply {
                    // Row ids come from each value's hashCode widened to Long, so two values with
                    // equal hashes get the same id.
                    h { it.hashCode().toLong() }
                    g { item ->
                        setTextIcon(
                            textHandler(item).b(context),
                            iconHandler?.invoke(item)
                        )
                        // Each row compares the preference state with its own item using ==, so
                        // only rows equal to it are marked active.
                        setActive(e_2.a(preference).B0 { it == item })
                    }
                    i { item -> preference.setValue(item) }
                }

            addSection(this)
        }
    }
}
