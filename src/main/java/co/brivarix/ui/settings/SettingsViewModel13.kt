/*
 * Assembles the firmware and device-testing entries in a fixed order. The firmware source title
 * comes from the injected preference view model. Its detail is the source error message, which may
 * be null.
 */
package co.brivarix.ui.settings

import co.brivarix.R
import co.brivarix.ui.settings.preferences.PreferenceViewModel
import unnamed.ErrorMessage
import unnamed.ErrorText
import unnamed.IntResource

internal class SettingsViewModel13(
    private val firmwareSourceViewModel: PreferenceViewModel
) {
    operator suspend fun invoke(
        isInTesting: Boolean,
        latestFirmwareBillOfMaterials: String?,
        inTestingErrorMessage: ErrorMessage?,
        isFirmwareSourceHubAvailable: Boolean,
        firmwareSourceErrorMessage: ErrorMessage?
    ) = mutableListOf<SettingsItemDescriptor>().apply {
        // This is split from the later testing block so that this entry comes before the firmware
        // source entry.
        if (isInTesting) {
            add(SettingsItemDescriptor.TitleDetail(SettingsItem.DeviceTestTools, IntResource(R.string.device_test_tool_title), hasNotification = true))
        }
        if (isFirmwareSourceHubAvailable) {
            // This entry is shown whenever the hub is available, whether or not testing mode is
            // on.
            add(SettingsItemDescriptor.TitleDetail(SettingsItem.FirmwareSource, IntResource(firmwareSourceViewModel.titleResId), detail = firmwareSourceErrorMessage, hasNotification = true))
        }
        if (isInTesting) {
            // With both flags set the order is test tools, firmware source, versions, update on
            // pair, custom parameters. With testing off, at most the firmware source entry
            // appears.
            addAll(
                listOf(
                    SettingsItemDescriptor.TitleDetail(SettingsItem.SetFirmwareVersion, IntResource(R.string.firmware_versions_title), hasNotification = true, detail = ErrorText(latestFirmwareBillOfMaterials)),
                    SettingsItemDescriptor.TitleDetail(SettingsItem.InternalFirmwareUpdateOnPairToggle, IntResource(R.string.update_on_pair_title), hasNotification = true, detail = inTestingErrorMessage),
                    SettingsItemDescriptor.TitleDetail(SettingsItem.InternalDeviceCustomParameters, IntResource(R.string.device_custom_parameters_title), hasNotification = true)
                )
            )
        }
    }.toList()
}
