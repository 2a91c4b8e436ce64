/*
 * Supplies the storage array for combining the descriptor flows: one slot per flow, all starting
 * as null.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.Flow

class PreferenceDescriptorArrayFactory(private val flowArray: Array<Flow<SettingsViewModel.PreferenceDescriptor>>) :
    Function0<Array<SettingsViewModel.PreferenceDescriptor?>> {
    override fun invoke(): Array<SettingsViewModel.PreferenceDescriptor?> {
        // A new array is made on every call, and with zero flows it is empty.
        return arrayOfNulls(flowArray.size)
    }

}
