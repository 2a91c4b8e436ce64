/*
 * Exposes the orientation-selection row's bindings so the onboarding adapter can wire its radio
 * group and video button.
 */
package co.brivarix.ui.onboarding.navigation

import android.view.View
import databinding.OrientationSelectionBinding
import recycler.BaseViewHolder
import resources.R

class OrientationSelectionViewHolder(view: View) : BaseViewHolder(view) {
    val binding = OrientationSelectionBinding.bind(view)

    companion object {
        val LAYOUT = R.layout.orientation_selection
    }
}
