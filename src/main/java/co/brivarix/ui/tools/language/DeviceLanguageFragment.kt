/*
 * Shows the device language choices as a settings list. The adapter is built from the view model's
 * sections in onCreate, then given to the recycler view with the title once the view exists.
 */
package co.brivarix.ui.tools.language

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import co.brivarix.R
import co.brivarix.ui.common.recyclerview.SettingSectionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceLanguageFragment : BaseSettingListFragment() {

    private val viewModel: DeviceLanguageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so one adapter serves this fragment even if its view is recreated.
        adapter = SettingSectionAdapter(viewModel.sections)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.device_language)
        binding.recyclerView.adapter = adapter
    }
}
