/*
 * Builds all content once in the constructor: both holder classes are registered, then each
 * SettingSection is turned into one m_2 passed to addSection. A titled section first gets an n_2
 * entry for SettingsHeaderViewHolder with id -1; every section then gets an i_2 entry over its
 * items, whose g and i lambdas set titleTextView from item.title and invoke item.action.
 */
package co.brivarix.ui.common.recyclerview

import Dc.i_2
import Dc.k_2
import Dc.m_2
import Dc.n_2
import Pa.o_2
import co.brivarix.ui.settings.viewholders.SettingsHeaderViewHolder
import co.brivarix.ui.settings.viewholders.SettingsItemViewHolder
import s2.r_2

class SettingSectionAdapter(sections: List<SettingSection>) : k_2() {
    init {
        registerViewHolder(SettingsHeaderViewHolder::class.java, r_2.u)
        registerViewHolder(SettingsItemViewHolder::class.java, SettingsItemViewHolder.layout)

        sections.forEach { section ->
            addSection(
                m_2().apply {
                    // Untitled sections get no header entry.
                    section.title?.let {
                        b(n_2(SettingsHeaderViewHolder::class.java, -1L)).b {
                            title.text = section.title
                        }
                    }
                    b(i_2(SettingsItemViewHolder::class.java, o_2.A0(section.items))).apply {
                        g { item ->
                            titleTextView.text = item.title
                        }
                        i {
                            // Items with a null action do nothing here.
                            it.action?.invoke()
                        }
                    }
                }
            )
        }
    }
}
