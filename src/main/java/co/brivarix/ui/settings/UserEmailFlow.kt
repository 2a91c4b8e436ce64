/*
 * Each collection emits exactly one null email, then completes.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

val SettingsViewModel.userEmailFlow: Flow<String?> get() = flow {
    emit(null)
}
