package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The display settings the connected device reports it can change (DeviceManager holds it;
 * AppComponent id 144 reads it). Until a device reports, the list is empty, so every device
 * setting reads as unsupported.
 */
class SupportedDeviceSettings {

    /** The settings the connected device supports, as last reported. */
    @JvmField
    val supported: MutableStateFlow<List<DisplaySetting>> = MutableStateFlow(emptyList())

    /** Whether the connected device supports the setting, following each report. */
    fun supportFlow(setting: DisplaySetting): Flow<Boolean> =
        supported.map { it.contains(setting) }.distinctUntilChanged()
}
