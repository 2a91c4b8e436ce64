/*
 * Labels a device entry with its resolved title and a parenthesised status picked by its
 * connection flag.
 */
package co.brivarix.ui.settings

internal class SettingsViewModel10Status(
    private val connectedStatus: String,
    private val disconnectedStatus: String,
    private val model: SettingsViewModel
) : (SettingsViewModel.DeviceItem) -> CharSequence {
    override fun invoke(item: SettingsViewModel.DeviceItem): CharSequence {
        val status = if (item.isConnected) connectedStatus else disconnectedStatus
        // A title of "Hub" that is connected, with "On" as the connected text, yields "Hub (On)".
        return "${item.title.resolve(model.context)} ($status)"
    }
}
