/*
 * Picks the next screen after the marketing sign-up and Strava onboarding steps. The device view
 * model's bond state decides whether the user goes to device pairing or straight to home.
 */
package co.brivarix.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import co.brivarix.ui.device.PairingActivity
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.settings.viewmodels.BeelineDeviceSettingsViewModel
import co.brivarix.ui.strava.OnboardingStravaActivity

class OnboardingCoordinator(val deviceViewModel: BeelineDeviceSettingsViewModel) {

    /**
     * Strava acceptance takes priority. When it is true the Strava screen opens and the bond state
     * is not checked here at all.
     */
    fun onMarketingSignUpFinished(context: Context, hasAcceptedStrava: Boolean) =
        if (hasAcceptedStrava) {
            Intent(context, OnboardingStravaActivity::class.java).also {
                it.putExtra("isOnboarding", true)
            }
        } else if (!deviceViewModel.isBondedToBeeline()) {
            startOnboardingDevicePairing(context)
        } else {
            Intents.home(context)
        }

    fun onStravaOnboardingFinished(context: Context) =
        if (!deviceViewModel.isBondedToBeeline()) {
            startOnboardingDevicePairing(context)
        } else {
            Intents.home(context)
        }

    private fun startOnboardingDevicePairing(context: Context) =
        Intent(context, PairingActivity::class.java).apply {
            // The cast selects putExtra's Parcelable overload, so the pairing screen receives the
            // Onboarding type.
            putExtra("type", PairingViewModel.Type.Onboarding as Parcelable)
        }
}
