/*
 * Turns taps on settings rows into navigation on navState, dialogs, view-model calls or links
 * opened through context. onMainSettingsItemClicked handles ConnectionWarning by asking for
 * Bluetooth or location through the callbacks, and passes every other item to onItemClicked, whose
 * when maps each SettingsItem case to a private helper or a direct call. Several helpers check
 * viewModel.isUserAnonymous first and show the create-account sheet instead of navigating. The
 * dialogs are built on context with the same style, so context has to be one that can host
 * dialogs, such as an Activity.
 */
package co.brivarix.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import co.brivarix.R
import co.brivarix.settings.Preference
import co.brivarix.ui.Intents
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.navigation.AppNavState
import co.brivarix.ui.navigation.AppRoute
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import unnamed.BleState
import unnamed.FeatureEntry
import unnamed.DatabaseType
import unnamed.openUri

/**
 * Holds no state of its own. Every action reads state at tap time through viewModel,
 * deviceSettingsViewModel or the payment SDK's shared instance.
 */
internal class SettingsActions(
    private val navState: AppNavState,
    private val deviceSettingsViewModel: BeelineDeviceSettingsViewModel,
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val callbacks: SettingsCallbacks,
) {

    /**
     * onConfirm runs only when the positive button is pressed. The cancel button has a null
     * listener, so it only dismisses the dialog.
     */
    private fun confirmDialog(
        @StringRes title: Int,
        @StringRes action: Int,
        onConfirm: () -> Unit,
    ) {
        AlertDialog.Builder(context, R.style.MaterialAlertDialog)
            .setTitle(title)
            .setPositiveButton(action) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * This is built directly rather than through confirmDialog because it adds a description
     * message and uses the generic OK label. The toggle runs only after the user accepts.
     */
    private fun confirmFirestoreSignupOptInToggle() {
        AlertDialog.Builder(context, R.style.MaterialAlertDialog)
            .setTitle(R.string.firestore_signup_opt_in_title)
            .setMessage(R.string.firestore_signup_opt_in_description)
            .setPositiveButton(R.string.ok) { _, _ -> viewModel.toggleFirestoreSignupOptIn() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun confirmSignOut() {
        // Both steps run inside the confirm callback, in this order. Cancelling leaves the user
        // signed in and on the current screen.
        confirmDialog(R.string.message_confirm_sign_out, R.string.action_sign_out) {
            viewModel.signOut()
            navState.navigate(AppRoute.AccountHome)
        }
    }

    /**
     * Chooses a system prompt from the current BLE state. It reads the state once per tap, so a
     * state that changes later needs another tap.
     */
    private fun resolveConnectionWarning() {
        when (deviceSettingsViewModel.bleState) {
            // Missing Bluetooth permissions and Bluetooth being switched off all lead to the same
            // Bluetooth request.
            BleState.BLUETOOTH_CONNECT_PERMISSION_NOT_GRANTED,
            BleState.BLUETOOTH_SCAN_PERMISSION_NOT_GRANTED,
            BleState.BLUETOOTH_NOT_ENABLED,
                -> callbacks.onRequestBluetooth()

            // A missing location permission and location services being off both go to the
            // location-services request.
            BleState.LOCATION_PERMISSION_NOT_GRANTED,
            BleState.LOCATION_SERVICES_NOT_ENABLED,
                -> callbacks.onRequestLocationServicesEnabled()

            // For these states no prompt is requested, so the tap has no effect.
            BleState.BLUETOOTH_NOT_AVAILABLE,
            BleState.READY,
            BleState.UNKNOWN,
                -> { // Nothing
            }
        }.run {
            // Do nothing
        }
    }

    private fun restorePurchases() {
        // The view model reports through two callbacks, and each one shows a single OK-only
        // dialog. hasActive chooses between the found and not-found messages, and onError shows
        // its own message.
        viewModel.restorePurchases(
            onSuccess = { hasActive ->
                @StringRes val message =
                    if (hasActive) R.string.message_restore_purchases_found
                    else R.string.message_restore_purchases_not_found
                AlertDialog.Builder(context, R.style.MaterialAlertDialog)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            },
            onError = {
                AlertDialog.Builder(context, R.style.MaterialAlertDialog)
                    .setMessage(R.string.message_restore_purchases_error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        )
    }

    private fun showChangeEmailScreen() {
        // For users signed in with Facebook the tap is ignored without any feedback.
        if (viewModel.isUserSignedInWithFacebook()) return
        navState.navigate(AppRoute.ChangeEmail)
    }

    private fun showConnectWithKomoot() {
        // Anonymous users get the create-account sheet instead of the onboarding route.
        if (viewModel.isUserAnonymous()) viewModel.showCreateAccountModalSheet()
        else navState.navigate(AppRoute.KomootOnboarding())
    }

    private fun showConnectWithStrava() {
        // Anonymous users get the create-account sheet instead of the onboarding route.
        if (viewModel.isUserAnonymous()) viewModel.showCreateAccountModalSheet()
        else navState.navigate(AppRoute.StravaOnboarding())
    }

    private fun showFirmwareUpdateScreen(macAddress: String) {
        // Reuses the pairing flow in Update mode and targets the device given by macAddress.
        navState.navigate(
            AppRoute.Pairing(
                type = PairingViewModel.Type.Update,
                macAddress = macAddress,
            )
        )
    }

    private fun showManageSubscription() {
        // Fetches customer info asynchronously and opens the management URL in a view intent. When
        // managementURL is null, nothing is opened. No onError callback is passed here.
        Purchases.sharedInstance.getCustomerInfoWith(
            onSuccess = { customerInfo ->
                customerInfo.managementURL?.let { managementUrl ->
                    context.openUri(Intent(Intent.ACTION_VIEW, managementUrl))
                }
            },
        )
    }

    private fun showPairScreen() {
        // Pairing is blocked for anonymous users. Signed-in users open the pairing flow in Pairing
        // mode without a macAddress.
        if (viewModel.isUserAnonymous()) viewModel.showCreateAccountModalSheet()
        else navState.navigate(
            AppRoute.Pairing(
                type = PairingViewModel.Type.Pairing,
            )
        )
    }

    private fun showPlusSignUpScreen() {
        // There are three outcomes. Anonymous users get the create-account sheet. Signed-in users
        // reach the sign-up route only when getShowPlusSignUpScreen is true, and otherwise the tap
        // does nothing.
        if (viewModel.isUserAnonymous()) viewModel.showCreateAccountModalSheet()
        else if (viewModel.getShowPlusSignUpScreen()) {
            // The source is recorded before navigating, and the same FeatureEntry.SETTINGS value
            // is also carried on the route.
            viewModel.recordGetPlusSource(FeatureEntry.SETTINGS)
            navState.navigate(AppRoute.PlusSignUp(source = FeatureEntry.SETTINGS))
        }
    }

    private fun showPreferenceScreen(preference: Preference) {
        // Every preference row shares this one SelectPreference route and is told apart only by
        // its Preference value.
        navState.navigate(AppRoute.SettingsRoute.SelectPreference(preference))
    }

    private fun showRouteBackendDialog() {
        // Only the first label is a localized string. The backend rows show the raw enum names in
        // DatabaseType.entries order, so row i (for i of 1 or more) means entries[i - 1].
        val options =
            listOf(context.getString(R.string.insight_label_backend_default))
                .let { default ->
                    default + DatabaseType.entries.map { backend -> backend.name }
                }
        // Index 0 is the default entry, the backends follow it
        val current = viewModel.isInternalRouteBackendSet().let { isSet ->
            if (!isSet) {
                0
            } else {
                // The + 1 skips past the default row. For example, if the current backend is
                // entries[1], current is 2. If the backend is not in entries, indexOf gives -1 and
                // current becomes 0, which preselects the default row.
                DatabaseType.entries.indexOf(viewModel.getCurrentRouteBackend()) + 1
            }
        }
        AlertDialog.Builder(context, R.style.MaterialAlertDialog)
            .setTitle(R.string.dialog_settings_insight_backend_title)
            .setSingleChoiceItems(
                options.toTypedArray(),
                current,
                { dialog, index ->
                    if (index == 0) {
                        // Picking row 0 clears the override instead of storing a backend.
                        viewModel.clearInternalRouteBackend()
                    } else {
                        // index - 1 reverses the + 1 shift used for current, so row 2 stores
                        // entries[1].
                        viewModel.setInternalRouteBackend(DatabaseType.entries[index - 1])
                    }
                    // Any choice both applies the setting and closes the dialog. Cancel leaves the
                    // setting unchanged.
                    dialog.dismiss()
                }
            )
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Forwards the route straight to navState, with no anonymous-user check or other checks.
     */
    fun navigate(route: AppRoute) {
        navState.navigate(route)
    }

    /**
     * Entry point for the main list. This is the only path where ConnectionWarning does something,
     * because onItemClicked maps that item to Unit.
     */
    fun onMainSettingsItemClicked(item: SettingsItem) {
        when (item) {
            SettingsItem.ConnectionWarning -> resolveConnectionWarning()
            else -> onItemClicked(item)
        }
    }

    fun onItemClicked(item: SettingsItem) {
        when (item) {
            // Rows that only pick a value all open the shared preference screen, keyed by the
            // matching Preference.
            SettingsItem.AutoBacklight -> showPreferenceScreen(Preference.AutoBacklight)
            SettingsItem.BeelineOrientation -> showPreferenceScreen(Preference.DeviceOrientation)
            SettingsItem.BeelineDeviceOdometer -> showPreferenceScreen(Preference.DeviceOdometer)
            SettingsItem.BeelineAutoBrightness -> showPreferenceScreen(Preference.AutoBrightness)
            SettingsItem.BeelineDeviceAlerts -> showPreferenceScreen(Preference.DeviceAlerts)
            SettingsItem.BeelineDeviceLanguage -> showPreferenceScreen(Preference.DeviceLanguage)
            SettingsItem.BeelineDeviceSpeedometerOnNavigationScreen -> showPreferenceScreen(
                Preference.DeviceSpeedometerOnNavigationScreen
            )

            SettingsItem.BeelineStartRideFromDevice -> showPreferenceScreen(Preference.DeviceStartRide)
            SettingsItem.BeelineDeviceEasterEggs -> showPreferenceScreen(Preference.DeviceEasterEggs)
            SettingsItem.RoadRatingOnDevice -> showPreferenceScreen(Preference.RoadRatingOnDevice)
            // Goes through showPairScreen, so anonymous users see the create-account sheet instead
            // of pairing.
            SettingsItem.SetUpBeeline -> showPairScreen()
            // HeartRateSensor further down opens this same route.
            SettingsItem.HeartRateMonitor -> navState.navigate(AppRoute.SettingsRoute.HeartRateMonitor)
            is SettingsItem.BeelineDeviceSettings -> navState.navigate(
                AppRoute.SettingsRoute.DeviceSettings(
                    item.macAddress
                )
            )

            is SettingsItem.FirmwareUpdate -> showFirmwareUpdateScreen(item.macAddress)
            // Handled in onMainSettingsItemClicked, so calling this method directly with this item
            // does nothing.
            SettingsItem.ConnectionWarning -> Unit
            SettingsItem.AnonymousAccountCreateAccount -> viewModel.showCreateAccountModalSheet()
            // The User row asks for sign-out confirmation. Unlike SignOut below, it does not check
            // for an anonymous user first.
            SettingsItem.User -> confirmSignOut()
            // The email row has no action. Changing the email goes through ChangeEmail.
            SettingsItem.Email -> Unit
            SettingsItem.ChangeEmail -> showChangeEmailScreen()

            SettingsItem.GetBeelinePlus -> showPlusSignUpScreen()
            // Unlike GetBeelinePlus, this has no anonymous check and depends only on the customer
            // info fetch.
            SettingsItem.ManageBeelinePlus -> showManageSubscription()
            SettingsItem.RestorePurchases -> restorePurchases()
            // Only navigates to a confirmation screen. Nothing is deleted here.
            SettingsItem.DeleteAccount -> navState.navigate(AppRoute.DeleteAccountConfirmation)
            SettingsItem.EmailPreferences -> context.openUri(Intents.INSTANCE.openMailingListPreferences())

            SettingsItem.ConnectToStrava -> showConnectWithStrava()
            // Disconnects immediately, without the confirmation dialog that sign-out uses.
            SettingsItem.StravaUser -> viewModel.signOutOfStrava()

            SettingsItem.ConnectToKomoot -> showConnectWithKomoot()
            // Disconnects immediately, with no confirmation dialog.
            SettingsItem.KomootUser -> viewModel.disconnectKomoot()

            SettingsItem.DistanceUnit -> showPreferenceScreen(Preference.DistanceUnit)
            SettingsItem.TimeFormat -> showPreferenceScreen(Preference.TimeFormat)
            SettingsItem.TurnReminders -> showPreferenceScreen(Preference.TurnReminders)

            SettingsItem.DeviceAutoShowClimbScreen -> showPreferenceScreen(Preference.DeviceAutoShowClimbScreen)
            SettingsItem.ActivityType -> showPreferenceScreen(Preference.ActivityType)
            SettingsItem.RouteDefaultBicycle -> showPreferenceScreen(Preference.RouteDefaultBicycle)
            SettingsItem.RouteDefaultMotorcycle -> showPreferenceScreen(Preference.RouteDefaultMotorcycle)

            SettingsItem.AutoReroute -> showPreferenceScreen(Preference.AutoReroute)

            SettingsItem.SpeedCameraAlerts -> showPreferenceScreen(Preference.SpeedCameraAlerts)

            SettingsItem.AutoPause -> showPreferenceScreen(Preference.AutoPause)

            SettingsItem.AudioAndSounds -> showPreferenceScreen(Preference.AudioAndSounds)

            // Runs a sync directly. AutoSync and NetworkPreferences below only open preference
            // screens.
            SettingsItem.SyncNow -> viewModel.syncNow()
            SettingsItem.AutoSync -> showPreferenceScreen(Preference.AutoSync)
            SettingsItem.NetworkPreferences -> showPreferenceScreen(Preference.SyncNetworkPreference)

            // Onboarding screens are shown by the host through callbacks, not through navState.
            SettingsItem.Tutorial -> callbacks.onShowNavigationOnboarding()
            SettingsItem.RoadRatingTutorial -> callbacks.onShowRoadRatingOnboarding()
            SettingsItem.Support -> context.openUri(Intents.INSTANCE.openSupport())
            SettingsItem.CopySupportInfo -> viewModel.copyTechSupportInfo()
            // The version row opens the releases link string resource as a URI.
            SettingsItem.AppVersion -> context.openUri(Intents.INSTANCE.openUri(context.getString(R.string.link_releases)))
            SettingsItem.Privacy -> context.openUri(Intents.INSTANCE.openPrivacyPolicy())
            SettingsItem.TermsOfService -> context.openUri(Intents.INSTANCE.openTermsOfService())

            SettingsItem.DeviceTestTools -> navState.navigate(AppRoute.SettingsRoute.DeviceTestTool)
            SettingsItem.FirmwareSource -> showPreferenceScreen(Preference.Firmware)
            SettingsItem.SetFirmwareVersion -> navState.navigate(AppRoute.SettingsRoute.DeviceFirmwareVersions)
            // Toggles the flag at once, with no confirmation. FirmwareUpdateOnPair below does the
            // same.
            SettingsItem.InternalFirmwareUpdateOnPairToggle -> deviceSettingsViewModel.toggleInternalUpdateFirmwareOnPair()
            // Passes true to the view model's dialog call. The dialog itself is shown by the view
            // model.
            SettingsItem.InternalDeviceCustomParameters -> viewModel.showDeviceCustomParametersDialog(
                true
            )

            // These reset calls act on tap with no confirmation dialog.
            SettingsItem.ResetNavigationOnboarding -> viewModel.resetNavigationOnboarding()
            SettingsItem.ResetRoadRatingOnboarding -> viewModel.resetRoadRatingOnboarding()
            SettingsItem.ResetFirstUseTooltipOnboarding -> viewModel.resetFirstUseTooltipOnboarding()
            SettingsItem.ResetDeviceOnboarding -> viewModel.resetDeviceOnboarding()
            SettingsItem.ResetHomeNotifications -> viewModel.resetHomeNotifications()
            // Opens the same backend dialog as ChooseRouteBackend.
            SettingsItem.RouteBackendToggle -> showRouteBackendDialog()
            // Unlike the other toggles, this one asks for confirmation before changing anything.
            SettingsItem.FirestoreSignupOptInToggle -> confirmFirestoreSignupOptInToggle()

            // The rows SettingsViewModel's lists add, mapped to the actions above that do what
            // the row says.
            SettingsItem.SignOut -> if (viewModel.isUserAnonymous()) viewModel.showCreateAccountModalSheet() else confirmSignOut()
            // Opens ResetPassword with its default arguments.
            SettingsItem.ChangePassword -> navState.navigate(AppRoute.ResetPassword())
            SettingsItem.BeelinePlusUpgrade -> showPlusSignUpScreen()
            SettingsItem.Strava -> showConnectWithStrava()
            SettingsItem.Komoot -> showConnectWithKomoot()
            // Same toggle as InternalFirmwareUpdateOnPairToggle.
            SettingsItem.FirmwareUpdateOnPair -> deviceSettingsViewModel.toggleInternalUpdateFirmwareOnPair()
            SettingsItem.ChooseRouteBackend -> showRouteBackendDialog()
            SettingsItem.HeartRateSensor -> navState.navigate(AppRoute.SettingsRoute.HeartRateMonitor)
            // Both backup rows reuse the AutoSync and SyncNetworkPreference screens, the same ones
            // opened by AutoSync and NetworkPreferences.
            SettingsItem.BackupSavedRoutes -> showPreferenceScreen(Preference.AutoSync)
            SettingsItem.BackupSavedRoutesOverWifiOnly -> showPreferenceScreen(Preference.SyncNetworkPreference)
            SettingsItem.TryNavigationTutorial -> callbacks.onShowNavigationOnboarding()
            SettingsItem.CopyTechSupportInfo -> viewModel.copyTechSupportInfo()
            // No action of this class or its view model handles these rows yet (nothing turns
            // connection logging on, no firmware check, upload, download, import or migration
            // copy is here), so a tap on them does nothing.
            SettingsItem.RecordRides,
            SettingsItem.ImportAndSync,
            SettingsItem.InternalCheckForFirmwareUpdateNow,
            SettingsItem.InternalUpdateFirmware,
            SettingsItem.InternalRouteUpload,
            SettingsItem.InternalRouteDownload,
            SettingsItem.HeartRateSensorMock,
            SettingsItem.BackupSavedRoutesInterval,
            SettingsItem.CopyFirebaseMigrationDetails,
            SettingsItem.EnableConnectionLogging,
                -> Unit
        }
    }
}
