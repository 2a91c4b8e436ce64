/*
 * Date header row with no bound data; LAYOUT exposes its layout resource id.
 */
package co.brivarix.ui.rides.viewholders

import android.view.View
import co.brivarix.R
import recycler.RecyclerViewHolder

class DateHeaderViewHolder(v: View) : RecyclerViewHolder(v) {
    companion object {
        val LAYOUT = R.layout.item_journeys_date_header
    }
}
