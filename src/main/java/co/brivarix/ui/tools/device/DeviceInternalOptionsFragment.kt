/*
 * Shows a debug screen that lists device actions from the view model's sections in a divided
 * recycler list. The fragment registers itself with the view model as the handler for the
 * force-firmware-update item. When that item is chosen, it navigates to the firmware update
 * screen.
 */
package co.brivarix.ui.tools.device

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import co.brivarix.R
import co.brivarix.ui.common.recyclerview.SettingSectionAdapter
import co.brivarix.ui.device.PairingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceInternalOptionsFragment : Hilt_DeviceInternalOptionsFragment() {

    private val viewModel: DeviceInternalOptionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SettingSectionAdapter(viewModel.sections)
        // Reassigned on every onCreate, so a recreated fragment replaces the handler held by the
        // longer-lived view model.
        viewModel.onForceFirmwareUpdateSelected = this::forceFirmwareUpdate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setText(R.string.settings_debug_features)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun forceFirmwareUpdate() {
        findNavController().navigate(
                DeviceInternalOptionsFragmentDirections.showFirmwareUpdateScreen().apply {
                    arguments.putParcelable("type", PairingViewModel.Type.UpdateForced)
                }
        )
    }
}
