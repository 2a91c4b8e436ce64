/*
 * Builds a one-section checklist of route restrictions: a header row followed by one checkbox row
 * per restriction. The rows are computed from the view model's activityType by passing every t_2
 * value to validRestrictions. Each row's checked state asks whether viewModel.restrictions
 * contains that restriction. Both a checkbox click and a row tap call setRestriction with that
 * restriction.
 */
package co.brivarix.ui.route.options.adapter

import Dc.i_2
import Dc.k_2
import Dc.m_2
import Dc.n_2

import co.brivarix.ui.common.dialogs.options.viewholders.CheckBoxItemViewHolder
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsSubMenuHeaderViewHolder
import co.brivarix.ui.common.resources.nameId
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel

import s4.t_2

class RouteRestrictionsAdapter(viewModel: PlanRouteOptionsViewModel) : k_2() {
    init {
        registerViewHolder(
            OptionsSubMenuHeaderViewHolder::class.java,
            OptionsSubMenuHeaderViewHolder.LAYOUT
        )
        registerViewHolder(
            CheckBoxItemViewHolder::class.java,
            CheckBoxItemViewHolder.LAYOUT
        )

        val section = m_2()

        section.apply {
            b(
                n_2(
                    OptionsSubMenuHeaderViewHolder::class.java,
                    -1L
                )
            )
            // The row ids come from restriction ordinals, which are zero or more, so they stay
            // apart from the header's -1L.
            b(
                i_2(
                    CheckBoxItemViewHolder::class.java,
                    viewModel.activityType.B0 {
                        it.validRestrictions(t_2.values().x1())
                            .c1()
                    }
                )
            ).apply {
                h { it.ordinal.toLong() }
                g { holder, restriction ->
                    holder.setText(restriction.nameId)
                    // The checkbox listener is set on each bind, so it refers to the restriction
                    // of the row now bound.
                    holder.onCheckBoxClick {
                        viewModel.setRestriction(restriction)
                    }
                    holder.setActive(
                        viewModel.restrictions.B0 { it.contains(restriction) }
                    )
                }
                // A tap on the row goes to the same setRestriction call as the checkbox listener
                // above.
                i { _, restriction ->
                    viewModel.setRestriction(restriction)
                }
            }

        }
        addSection(section)
    }
}
