/*
 * Offers one settings section listing every device language; tapping an item sends a
 * SetLanguageCommand to the connected device, and the resulting subscription is handed to
 * subscriptions.
 */
package co.brivarix.ui.tools.language

import androidx.lifecycle.ViewModel
import bd.b_2
import co.brivarix.ui.common.recyclerview.SettingSection
import command.SetLanguageCommand
import device.DeviceConnectionManager
import device.DeviceSettings
import rx.subscribeDisposable
import xd.a

public class DeviceLanguageViewModel
constructor(private val deviceConnectionManager: DeviceConnectionManager) : ViewModel() {

    private val subscriptions = b_2()

    // A getter, so each read builds a new list with one item per Language value, in enum order.
    public val sections: List<SettingSection> get() {
        val items = DeviceSettings.Language.values().map {
            SettingSection.Item(title = it.displayName()) { setLanguage(it) }
        }
        return listOf(SettingSection(items = items))
    }

    private fun setLanguage(lang: DeviceSettings.Language) {
        // With no connected device the tap does nothing, and a null from send skips subscribing.
        deviceConnectionManager.connectedDevice()?.let { device ->
            device.send(SetLanguageCommand(lang))?.subscribeDisposable()?.a(subscriptions)
        }
    }

    override fun onCleared() {
        subscriptions.d()
    }
}
