/*
 * Returns the connected device entries only in testing mode, and otherwise returns none.
 */
package co.brivarix.ui.settings

private class SettingsViewModel11 {
    operator suspend fun invoke(isInTesting: Boolean, connectedDevices: List<SettingsItemDescriptor>) =
        if (isInTesting) connectedDevices else emptyList()
}
