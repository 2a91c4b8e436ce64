/*
 * Builds one section of four option rows for a ride summary, after registering
 * OptionsItemViewHolder with r_2.C. Each row's id is its enum ordinal as a Long, so EDIT_NAME is 0
 * and DELETE_RIDE is 3, and reordering the enum renumbers them. Each lambda passed to c reads its
 * nullable callback only when it runs, so an unset callback does nothing.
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

class RideSummaryOptionsAdapter(private val viewModel: RideSummaryViewModel) : k_2() {

    private enum class Items {
        EDIT_NAME,
        SAVE_ROUTE,
        SHARE_GPX,
        DELETE_RIDE
    }

    init {
        registerViewHolder(OptionsItemViewHolder::class.java, r_2.C)

        val section = m_2()

        section.b(n_2(OptionsItemViewHolder::class.java, Items.EDIT_NAME.ordinal.toLong())).apply {
            b {
                setChevronVisible(false)
                icon.setImageResource(o_2.m0)
                title.setText(t_2.e4)
            }
            c { onRename?.invoke() }
        }

        // Only this row passes a value derived from viewModel.hasRoute to d, and only this row
        // calls setEnabled(true).
        section.b(n_2(OptionsItemViewHolder::class.java, Items.SAVE_ROUTE.ordinal.toLong())).apply {
            // Only shown when the ride has a route
            d(viewModel.hasRoute.H0(Sa.a_2.a()))
            b {
                setChevronVisible(false)
                icon.setImageResource(o_2.n1)
                title.setText(t_2.m6)
                setEnabled(true)
            }
            c { onSave?.invoke() }
        }

        // Unlike the other three rows, this one never calls setChevronVisible.
        section.b(n_2(OptionsItemViewHolder::class.java, Items.SHARE_GPX.ordinal.toLong())).apply {
            b {
                icon.setImageResource(o_2.p1)
                title.setText(t_2.D7)
            }
            c { onShareGPX?.invoke() }
        }

        section.b(n_2(OptionsItemViewHolder::class.java, Items.DELETE_RIDE.ordinal.toLong())).apply {
            b {
                setChevronVisible(false)
                icon.setImageResource(o_2.h0)
                title.setText(t_2.E0)
            }
            c { onDelete?.invoke() }
        }

        addSection(section)
    }

    /**
     * Kotlin runs initializers in textual order, so these become null after init finishes, and
     * callers must assign them after construction.
     */
    var onRename: (() -> Unit)? = null
    var onSave: (() -> Unit)? = null
    var onDelete: (() -> Unit)? = null
    var onShareGPX: (() -> Unit)? = null
}
