/*
 * Click listener that asks the given preference view model to show its edit dialog, whichever view
 * was clicked.
 */
package co.brivarix.ui.settings

import android.view.View

import co.brivarix.ui.settings.preferences.PreferenceViewModel

internal class ShowEditPreferenceClickListener(val viewModel: PreferenceViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.showEditPreferenceDialog()
    }
}
