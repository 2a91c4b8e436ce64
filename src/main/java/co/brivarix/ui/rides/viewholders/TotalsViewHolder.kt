/*
 * Totals row of the rides list. It exposes its three text views so the caller fills in the
 * distance, journey count and duration.
 */
package co.brivarix.ui.rides.viewholders

import android.view.View
import android.widget.TextView
import recycler.RecyclerViewHolder
import databinding.TotalsBinding

class TotalsViewHolder(view: View) : RecyclerViewHolder(view) {
    private val binding = TotalsBinding.bind(view)
    
    val totalDistance: TextView
        get() = binding.totalDistance

    val totalJourneys: TextView
        get() = binding.totalJourneys

    val totalDuration: TextView
        get() = binding.totalDuration
}
