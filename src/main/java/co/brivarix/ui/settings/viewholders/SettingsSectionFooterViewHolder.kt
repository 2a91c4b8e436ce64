/*
 * Adds a blank row with extra-large spacing, serving as the gap after a settings section.
 */
package co.brivarix.ui.settings.viewholders

import android.view.View
import co.brivarix.R
import recycler.RecyclerViewHolder
import utils.applySpacing

class SettingsSectionFooterViewHolder(
        view: View
) : RecyclerViewHolder(view) {

    init {
        view.applySpacing(R.dimen.spacing_xl)
    }

    companion object {
        val layout = R.layout.empty
    }
}
