/*
 * Builds a one-section list for picking the activity type: a header row followed by one radio row
 * per entry of s4.a_2.entries. Each row's label and icon come from its own type, its checked state
 * compares it with the view model's activityType, and a tap passes that type to setActivityType.
 */
package co.brivarix.ui.route.options.adapter

import Dc.i_2
import Dc.k_2
import Dc.m_2
import Dc.n_2

import Pa.o_2

import co.brivarix.ui.common.dialogs.options.viewholders.OptionsSubMenuHeaderViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.RadioButtonItemViewHolder
import co.brivarix.ui.common.resources.imageId
import co.brivarix.ui.common.resources.nameId
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel

import x4.r_2

class ActivityTypeAdapter(viewModel: PlanRouteOptionsViewModel) : k_2() {

    init {
        registerViewHolder(
            OptionsSubMenuHeaderViewHolder::class.java,
            OptionsSubMenuHeaderViewHolder.LAYOUT
        )
        registerViewHolder(
            RadioButtonItemViewHolder::class.java,
            RadioButtonItemViewHolder.LAYOUT
        )

        // The header's id of -1L cannot clash with the row ids, because those come from enum
        // ordinals, which start at zero.
        val section = m_2().apply {
            b(
                n_2(
                    OptionsSubMenuHeaderViewHolder::class.java,
                    -1L
                )
            )

            b(
                i_2(
                    RadioButtonItemViewHolder::class.java,
                    o_2.A0(s4.a_2.entries)
                )
            ).apply {
                // Row ids are the ordinals, so the first entry gets 0, the second 1, and so on.
                h { it.ordinal.toLong() }
                g { holder, activityType ->
                    holder.setTextIcon(
                        activityType.nameId.b(holder.context),
                        activityType.imageId
                    )
                    // The active flag is reset on every bind, so a reused holder does not keep the
                    // previous row's state.
                    holder.setActive(r_2.p(viewModel.activityType, activityType))
                }
                i { _, activityType ->
                    viewModel.setActivityType(activityType)
                }
            }
        }
        addSection(section)
    }
}
