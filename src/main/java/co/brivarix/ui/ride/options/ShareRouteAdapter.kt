/*
 * Builds one section with two share rows whose ids are 0 and 1, the enum ordinals. Each row hands
 * c a lambda that calls onShareRiddenRoute or onSharePlannedRoute if set, reading the property
 * only when the lambda runs, so assigning it after construction takes effect.
 */
package co.brivarix.ui.ride.options

import Dc.k_2
import Dc.m_2
import Dc.n_2
import co.brivarix.ui.common.dialogs.options.viewholders.OptionsItemViewHolder
import co.brivarix.ui.ride.RideSummaryViewModel
import s2.o_2
import s2.r_2
import s2.t_2

class ShareRouteAdapter(private val viewModel: RideSummaryViewModel) : k_2() {

    private enum class Items {
        SHARE_RIDDEN_ROUTE,
        SHARE_PLANNED_ROUTE
    }

    init {
        registerViewHolder(OptionsItemViewHolder::class.java, r_2.C)

        val section = m_2()

        section.b(n_2(OptionsItemViewHolder::class.java, Items.SHARE_RIDDEN_ROUTE.ordinal.toLong())).apply {
            b {
                setChevronVisible(false)
                icon.setImageResource(o_2.i1)
                title.setText(t_2.F7)
            }
            c { onShareRiddenRoute?.invoke() }
        }

        // Only this row passes a value derived from viewModel.hasRoute to d.
        section.b(n_2(OptionsItemViewHolder::class.java, Items.SHARE_PLANNED_ROUTE.ordinal.toLong())).apply {
            // Only shown when the ride has a planned route
            d(viewModel.hasRoute.H0(Sa.a_2.a()))
            b {
                setChevronVisible(false)
                icon.setImageResource(o_2.l1)
                title.setText(t_2.E7)
            }
            c { onSharePlannedRoute?.invoke() }
        }

        addSection(section)
    }

    /**
     * These are declared after init, so they are null once construction ends, and callers set them
     * afterwards.
     */
    var onShareRiddenRoute: (() -> Unit)? = null
    var onSharePlannedRoute: (() -> Unit)? = null
}
