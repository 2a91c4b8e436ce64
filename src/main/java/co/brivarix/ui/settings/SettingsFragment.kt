/*
 * Shows the settings screen as Compose content inside a Fragment and turns each tapped
 * SettingsItem into a navigation, an external activity, a dialog or a view model call.
 * SettingsScreen reports taps through onItemClicked, which dispatches them to the private helpers
 * below. The overlays (create-account sheet, custom parameters dialog, find dialog) are shown or
 * hidden by flags in viewModel.uiState, and their dismiss callbacks clear those flags through the
 * view model. Pairing, Strava, Komoot and Plus sign-up check viewModel.isUserAnonymous() first and
 * show the create-account sheet instead of navigating. Sign-out and unpairing first ask for
 * confirmation through confirmDialog.
 */
package co.brivarix.ui.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.brivarix.R
import co.brivarix.settings.Preference
import co.brivarix.ui.Intents
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheet
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogFragment
import co.brivarix.ui.roadrating.RoadRatingFragment
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialog
import co.brivarix.ui.settings.device.find.FindMyBeelineDialog
import co.brivarix.ui.theme.BeelineTheme
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.GetPlusSource
import unnamed.RouteBackend
import unnamed.Screen
import unnamed.ScreenStyles
import unnamed.UiUtils

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    override val screen = Screen.SETTINGS
    /**
     * Holds a color resource id, not a packed ARGB value.
     */
    override val navigationBarColor: Int = R.color.surface

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not removal of the fragment.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view it was created for.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BeelineTheme {
                    // collectAsState recomposes on every new uiState emission, and the overlays
                    // below read their visibility from this value.
                    val uiState by viewModel.uiState.collectAsState()
                    // Taps in the list reach onItemClicked through the method reference, so all
                    // item handling happens in this fragment.
                    SettingsScreen(
                        viewModel,
                        UiUtils.screenStyle(ScreenStyles.DEFAULT),
                        this@SettingsFragment::onItemClicked,
                    )
                    // The sheet is visible while showCreateAccountDialog is true, so onDismiss
                    // must clear that flag or the sheet comes back on the next recomposition.
                    CreateAccountModalBottomSheet(show = uiState.showCreateAccountDialog, onSignIn = {
                        findNavController().navigate(SettingsFragmentDirections.signUp())
                    }, onDismiss = {
                        viewModel.showCreateAccountDialog(false)
                    })
                    // Opened from the InternalDeviceCustomParameters item, which sets the same
                    // flag to true.
                    InternalDeviceCustomParametersDialog(show = uiState.showDeviceCustomParametersDialog, onDismiss = {
                        viewModel.showDeviceCustomParametersDialog(false)
                    })
                    // The find dialog is only in the composition while the flag is true, and
                    // closing it goes through closeFindMyBeeline.
                    if (uiState.showFindMyBeelineDialog) {
                        FindMyBeelineDialog(
                            onDismiss = viewModel::closeFindMyBeeline,
                        )
                    }
                }
            }
        }
    }

    /**
     * Item objects are matched by equality, and subclasses that carry a macAddress are matched
     * with is so the address can be passed on.
     */
    private fun onItemClicked(item: SettingsItem) {
        when (item) {
            SettingsItem.ConnectionWarning -> resolveConnectionWarning()
            is SettingsItem.FirmwareUpdate -> {
                showFirmwareUpdateScreen(item.macAddress)
            }

            SettingsItem.SetUpBeeline -> showPairScreen()
            // Opens an external activity through UiUtils instead of navigating inside the app.
            SettingsItem.BuyBeeline -> {
                UiUtils.startActivity(requireContext(), Intents.openWebsite())
            }

            SettingsItem.AutoBacklight -> showPreferenceScreen(Preference.AutoBacklight)

            SettingsItem.BeelineOrientation -> showPreferenceScreen(Preference.DeviceOrientation)
            SettingsItem.BeelineAutoBrightness -> showPreferenceScreen(Preference.AutoBrightness)
            SettingsItem.BeelineDeviceAlerts -> showPreferenceScreen(Preference.DeviceAlerts)
            SettingsItem.BeelineDeviceLanguage -> showPreferenceScreen(Preference.DeviceLanguage)
            SettingsItem.BeelineDeviceSpeedometerOnNavigationScreen -> showPreferenceScreen(Preference.DeviceSpeedometerOnNavigationScreen)
            SettingsItem.BeelineStartRideFromDevice -> showPreferenceScreen(Preference.DeviceStartRide)
            SettingsItem.BeelineDeviceEasterEggs -> showPreferenceScreen(Preference.DeviceEasterEggs)
            is SettingsItem.BeelineUnpair -> confirmUnpairDevice(item.macAddress)
            is SettingsItem.BeelineDeviceSettings -> showDeviceSettings(item.macAddress)
            is SettingsItem.BeelineFindMyBeeline -> findMyBeeline(item.macAddress)

            // Tapping the signed-in user row starts the sign-out confirmation.
            SettingsItem.User -> confirmSignOut()
            SettingsItem.Email -> showChangeEmailScreen()
            SettingsItem.AnonymousAccountCreateAccount -> viewModel.showCreateAccountModalSheet()

            SettingsItem.ConnectToStrava -> showConnectWithStrava()
            // Tapping the connected Strava user signs out of Strava right away, with no
            // confirmation step.
            SettingsItem.StravaUser -> viewModel.signOutOfStrava()

            SettingsItem.ConnectToKomoot -> showConnectWithKomoot()
            // Disconnects Komoot right away, like the Strava row above.
            SettingsItem.KomootUser -> viewModel.disconnectKomoot()

            SettingsItem.GetBeelinePlus -> showPlusSignUpScreen()
            SettingsItem.ManageBeelinePlus -> showManageSubscription()

            SettingsItem.RestorePurchases -> restorePurchases()

            SettingsItem.DeleteAccount -> showDeleteAccountScreen()

            SettingsItem.RoadRatingOnDevice -> showPreferenceScreen(Preference.RoadRatingOnDevice)
            SettingsItem.DistanceUnit -> showPreferenceScreen(Preference.DistanceUnit)
            SettingsItem.TimeFormat -> showPreferenceScreen(Preference.TimeFormat)
            SettingsItem.TurnReminders -> showPreferenceScreen(Preference.TurnReminders)
            SettingsItem.DeviceAutoShowClimbScreen -> showPreferenceScreen(Preference.DeviceAutoShowClimbScreen)
            SettingsItem.ActivityType -> showPreferenceScreen(Preference.ActivityType)
            SettingsItem.RouteDefaultBicycle -> showPreferenceScreen(Preference.RouteDefaultBicycle)
            SettingsItem.RouteDefaultMotorcycle -> showPreferenceScreen(Preference.RouteDefaultMotorcycle)
            SettingsItem.AutoReroute -> showPreferenceScreen(Preference.AutoReroute)
            SettingsItem.AutoPause -> showPreferenceScreen(Preference.AutoPause)

            SettingsItem.SyncNow -> viewModel.syncNow()
            SettingsItem.AutoSync -> showPreferenceScreen(Preference.AutoSync)
            SettingsItem.NetworkPreferences -> showPreferenceScreen(Preference.SyncNetworkPreference)

            SettingsItem.EmailPreferences -> {
                UiUtils.startActivity(requireContext(), Intents.openMailingListPreferences())
            }

            SettingsItem.Tutorial -> showNavigationOnboarding()
            SettingsItem.RoadRatingTutorial -> showRoadRatingTutorial()
            SettingsItem.Support -> {
                UiUtils.startActivity(requireContext(), Intents.openSupport())
            }

            SettingsItem.Privacy -> {
                UiUtils.startActivity(requireContext(), Intents.openPrivacyPolicy())
            }

            SettingsItem.CopySupportInfo -> viewModel.copyTechSupportInfo()
            SettingsItem.DeviceTestTools -> showDeviceTestTool()

            SettingsItem.FirmwareSource -> showPreferenceScreen(Preference.Firmware)
            SettingsItem.SetFirmwareVersion -> showDeviceFirmwareVersions()
            // Toggles the flag on the device view model directly, with no dialog or navigation.
            SettingsItem.InternalFirmwareUpdateOnPairToggle -> viewModel.deviceViewModel.toggleInternalUpdateFirmwareOnPair()
            SettingsItem.InternalDeviceCustomParameters -> viewModel.showDeviceCustomParametersDialog(true)
            SettingsItem.ResetNavigationOnboarding -> viewModel.resetNavigationOnboarding()
            SettingsItem.ResetRoadRatingOnboarding -> viewModel.resetRoadRatingOnboarding()
            SettingsItem.ResetFirstUseTooltipOnboarding -> viewModel.resetFirstUseTooltipOnboarding()
            SettingsItem.ResetDeviceOnboarding -> viewModel.resetDeviceOnboarding()
            SettingsItem.ResetHomeNotifications -> viewModel.resetHomeNotifications()
            SettingsItem.RouteBackendToggle -> showRouteBackendDialog()
        }
    }

    /**
     * The view model reports the outcome through callbacks: hadGranted true shows plus_purchased,
     * false shows plus_not_purchased, and a failure shows plus_not_purchased_error.
     */
    private fun restorePurchases() {
        viewModel.restorePurchases(
            onSuccess = { hadGranted ->
                AlertDialog.Builder(requireContext(), R.style.Widget_Beeline_Dialog)
                    .setMessage(if (hadGranted) R.string.plus_purchased else R.string.plus_not_purchased)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            },
            onError = {
                AlertDialog.Builder(requireContext(), R.style.Widget_Beeline_Dialog)
                    .setMessage(R.string.plus_not_purchased_error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            },
        )
    }

    /**
     * For users signed in with Facebook the tap does nothing.
     */
    private fun showChangeEmailScreen() {
        val isUserSignedInWithFacebook = viewModel.isUserSignedInWithFacebook()
        if (isUserSignedInWithFacebook) return

        findNavController().navigate(SettingsFragmentDirections.changeEmail())
    }

    /**
     * Anonymous users get the create-account sheet instead of the Komoot connection screen.
     */
    private fun showConnectWithKomoot() {
        if (viewModel.isUserAnonymous()) {
            viewModel.showCreateAccountModalSheet()
        } else {
            findNavController().navigate(SettingsFragmentDirections.connectKomoot())
        }
    }

    private fun showConnectWithStrava() {
        if (viewModel.isUserAnonymous()) {
            viewModel.showCreateAccountModalSheet()
        } else {
            findNavController().navigate(SettingsFragmentDirections.connectStrava())
        }
    }

    private fun showDeleteAccountScreen() {
        findNavController().navigate(SettingsFragmentDirections.deleteAccount())
    }

    private fun showDeviceFirmwareVersions() {
        findNavController().navigate(SettingsFragmentDirections.showDeviceFirmwareVersionsSettings())
    }

    /**
     * The mac address travels in the navigation arguments under the key mac_address.
     */
    private fun showDeviceSettings(macAddress: String) {
        findNavController().navigate(
            SettingsFragmentDirections.showDeviceSettings().apply {
                arguments.putString("mac_address", macAddress)
            },
        )
    }

    private fun showDeviceTestTool() {
        findNavController().navigate(SettingsFragmentDirections.showDeviceTestTool())
    }

    /**
     * Reuses the pair destination with type Update and the device's mac address, while
     * showPairScreen sends type Pairing with no address.
     */
    private fun showFirmwareUpdateScreen(macAddress: String) {
        findNavController().navigate(
            SettingsFragmentDirections.pair().apply {
                arguments.putParcelable("type", PairingViewModel.Type.Update)
                arguments.putString("mac_address", macAddress)
            },
        )
    }

    /**
     * Only a success callback is given. When the customer info has no managementURL, nothing
     * opens.
     */
    private fun showManageSubscription() {
        Purchases.sharedInstance.getCustomerInfoWith(onSuccess = { info ->
            info.managementURL?.let { uri ->
                UiUtils.startActivity(requireContext(), Intent(Intent.ACTION_VIEW, uri))
            }
        })
    }

    /**
     * Shown as a dialog fragment on parentFragmentManager with no tag, so repeated taps can stack
     * instances.
     */
    private fun showNavigationOnboarding() {
        val onboardingDialog = NavigationOnboardingDialogFragment()
        onboardingDialog.show(parentFragmentManager, null)
    }

    /**
     * Anonymous users get the create-account sheet. Others go to pairing with type Pairing.
     */
    private fun showPairScreen() {
        if (viewModel.isUserAnonymous()) {
            viewModel.showCreateAccountModalSheet()
        } else {
            findNavController().navigate(
                SettingsFragmentDirections.pair().apply {
                    arguments.putParcelable("type", PairingViewModel.Type.Pairing)
                },
            )
        }
    }

    /**
     * Navigates only when the user is not anonymous and showPlusSignUpScreen is true, otherwise
     * nothing happens. The SETTINGS source is recorded before navigating.
     */
    private fun showPlusSignUpScreen() {
        if (viewModel.isUserAnonymous()) {
            viewModel.showCreateAccountModalSheet()
        } else if (viewModel.showPlusSignUpScreen) {
            viewModel.recordGetPlusSource(GetPlusSource.SETTINGS)
            findNavController().navigate(SettingsFragmentDirections.plusSignUp())
        }
    }

    /**
     * Every preference row goes to the same showSetting destination, and the Preference argument
     * decides which setting it shows.
     */
    private fun showPreferenceScreen(preference: Preference) {
        findNavController().navigate(SettingsFragmentDirections.showSetting(preference))
    }

    /**
     * The title comes from resources but the message is a fixed English string.
     */
    private fun showRestartRequiredDialog() {
        AlertDialog.Builder(requireContext(), R.style.Widget_Beeline_Dialog)
            .setTitle(R.string.settings_change_route_backend_title)
            .setMessage("Backend changed. Please restart the app for changes to take effect.")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showRoadRatingTutorial() {
        val roadRatingDialog = RoadRatingFragment()
        roadRatingDialog.show(parentFragmentManager, null)
    }

    /**
     * Labels and backends share the entries order, so which indexes both. For example, with
     * entries A and B and current B, B is checked; choosing A stores it, dismisses and asks for a
     * restart, while choosing B only dismisses.
     */
    private fun showRouteBackendDialog() {
        val backends = RouteBackend.entries.toTypedArray()
        val current = viewModel.currentRouteBackend
        // indexOf gives -1 when current is not among the entries, and the dialog then shows no
        // item checked.
        val currentIndex = backends.indexOf(current)
        val labels = backends.map { it.displayName }.toTypedArray()

        AlertDialog.Builder(requireContext(), R.style.Widget_Beeline_Dialog)
            .setTitle(R.string.settings_change_route_backend_title)
            .setSingleChoiceItems(labels, currentIndex) { dialog, which ->
                val selected = backends[which]
                // Stores and prompts for a restart only when the choice differs from the current
                // backend.
                if (selected != current) {
                    viewModel.setRouteBackend(selected)
                    dialog.dismiss()
                    showRestartRequiredDialog()
                } else {
                    dialog.dismiss()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * onConfirm runs only from the positive button. Cancel has a null listener, so it just closes
     * the dialog.
     */
    private fun confirmDialog(title: Int, positiveButton: Int, onConfirm: () -> Unit) {
        AlertDialog.Builder(requireContext(), R.style.Widget_Beeline_Dialog)
            .setTitle(title)
            .setPositiveButton(positiveButton) { _, _ ->
                onConfirm()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * After signing out, navigates to welcomeFragment by destination id instead of through
     * SettingsFragmentDirections.
     */
    private fun confirmSignOut() {
        confirmDialog(R.string.settings_sign_out_warning, R.string.settings_sign_out_confirm) {
            viewModel.signOut()
            findNavController().navigate(R.id.welcomeFragment)
        }
    }

    private fun confirmUnpairDevice(macAddress: String) {
        confirmDialog(R.string.settings_unpair_device, R.string.settings_unpair_confirm) {
            unpairDevice(macAddress)
        }
    }

    /**
     * unpair is awaited inside lifecycleScope, so the coroutine is cancelled when the fragment's
     * lifecycle is destroyed. A false result opens the system Bluetooth settings screen.
     */
    private fun unpairDevice(macAddress: String) {
        lifecycleScope.launch {
            val unpaired = viewModel.deviceViewModel.unpair(macAddress)
            if (!unpaired) {
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
        }
    }

    /**
     * Only delegates to the view model. The find dialog in onCreateView is driven solely by the
     * showFindMyBeelineDialog flag in uiState.
     */
    private fun findMyBeeline(macAddress: String) {
        viewModel.findMyBeeline(macAddress)
    }
}
