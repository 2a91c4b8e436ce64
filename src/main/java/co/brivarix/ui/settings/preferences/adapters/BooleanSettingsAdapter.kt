/*
 * Builds a fixed three-row list for choosing a Boolean preference: a submenu header, then an
 * Enabled and a Disabled radio row. Each radio row marks itself active from the preference's
 * observed value and writes a fixed value back when clicked, so picking one row makes the other
 * inactive through the same stream.
 */
package co.brivarix.ui.settings.preferences.adapters

import co.brivarix.R
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsSubMenuHeaderViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.RadioButtonItemViewHolder
import preferences.Preference
import recycler.RecyclerAdapter
import recycler.RecyclerItem
import recycler.RecyclerSection

class BooleanSettingsAdapter(
        private val preference: Preference<Boolean>
) : RecyclerAdapter() {

    init {
        registerViewHolder(OptionsSubMenuHeaderViewHolder::class.java, OptionsSubMenuHeaderViewHolder.LAYOUT)
        registerViewHolder(RadioButtonItemViewHolder::class.java, R.layout.beeline_radio_button)

        val builder = RecyclerSection()

        builder.add(RecyclerItem(OptionsSubMenuHeaderViewHolder::class.java, -1))

        builder.add(RecyclerItem(RadioButtonItemViewHolder::class.java, -1)).apply {
            bind {
                setTextIcon(R.string.enabled)
                setActive(preference.observe())
            }
            onClick { preference.setValue(true) }
        }

        builder.add(RecyclerItem(RadioButtonItemViewHolder::class.java, -1)).apply {
            bind {
                setTextIcon(R.string.disabled)
                // Negated so that exactly one of the two rows shows as active for any stored
                // value.
                setActive(preference.observe().map { !it })
            }
            onClick { preference.setValue(false) }
        }

        addSection(builder)
    }
}
