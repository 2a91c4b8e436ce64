/*
 * Builds a one-section list with a header row followed by a single switch row tied to a Boolean
 * preference. The init block registers both view holder classes with their layouts, then creates
 * the section, adds the header and the switch item, and configures the switch before adding the
 * section to the adapter.
 */
package co.brivarix.ui.settings.preferences.adapters

import Dc.k_2
import Dc.m_2
import Dc.n_2
import F2.a_2
import androidx.annotation.StringRes
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsSubMenuHeaderViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.SwitchItemViewHolder
import x4.e_2

class BooleanSwitchSettingsAdapter(
    private val preference: a_2<Boolean>,
    @StringRes private val text: Int,
    @StringRes private val subText: Int? = null
) : k_2() {
    init {
        registerViewHolder(
            OptionsSubMenuHeaderViewHolder::class.java,
            OptionsSubMenuHeaderViewHolder.LAYOUT
        )
        registerViewHolder(SwitchItemViewHolder::class.java, SwitchItemViewHolder.LAYOUT)

        m_2().apply {
            b(
                n_2(
                    OptionsSubMenuHeaderViewHolder::class.java,
                    -1L
                )
            )
            (
                b(
                    n_2(
                        SwitchItemViewHolder::class.java,
                        -1L
                    )
                ) as n_2<SwitchItemViewHolder>
                ).b {
                    setText(text)
                    setSubText(subText)
                    onSwitchToggle(preference)
                    setActive(e_2.a(preference))
                }
            addSection(this)
        }
    }
}
