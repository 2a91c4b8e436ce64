/*
 * Lists the sync now, auto sync and network policy entries only when the route backend is
 * Firestore, and nothing otherwise. Auto sync reads on or off from the sign-in state.
 */
package co.brivarix.ui.settings

import co.brivarix.R
import unnamed.DatabaseType
import unnamed.IntResource
import unnamed.SyncRequestData

private class SettingsViewModel15 {
    /**
     * On a new install, sync now shows the auto-sync detail and no notification; otherwise it has
     * no detail and hasNotification is true.
     */
    operator suspend fun invoke(
        currentRouteBackendType: DatabaseType,
        signedIn: Boolean,
        networkPolicy: SyncRequestData,
        isNewInstall: Boolean
    ) = if (currentRouteBackendType == DatabaseType.FIRESTORE) listOf(
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.SyncNow, IntResource(R.string.fs_title_sync_now),
            detail = if (isNewInstall) IntResource(R.string.fs_detail_auto_sync) else null,
            hasNotification = !isNewInstall
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.AutoSync,
            IntResource(R.string.fs_title_auto_sync),
            detail = IntResource(if (signedIn) R.string.type_on else R.string.type_off),
            hasNotification = true
        ),
        SettingsItemDescriptor.TitleDetail(
            SettingsItem.NetworkPreferences,
            IntResource(R.string.fs_title_network_policy),
            detail = when (networkPolicy) {
                // This when is used as an expression without else, so adding a policy value
                // requires a new branch here.
                SyncRequestData.WIFI_ONLY -> IntResource(R.string.fs_wifi_policy)
                SyncRequestData.ANY_NETWORK -> IntResource(R.string.fs_any_network_policy)
            },
            hasNotification = true
        )
    ) else emptyList()
}
