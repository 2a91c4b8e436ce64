/*
 * Hosts the Strava connection-complete Compose screen and chooses where to go when the user
 * continues. The screen's continue callback calls close, which reads the onboarding view model and
 * picks one of three exits: pairing, finishing onboarding, or going back.
 */
package co.brivarix.ui.strava

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.theme.BeelineTheme
import resources.Colors
import screen.Screen

/**
 * Class for displaying Strava auth complete screen
 */

class StravaAuthCompleteFragment : Hilt_StravaAuthCompleteFragment(){
    private val viewModel: StravaOnboardingViewModel by viewModels()
    override val navigationBarColor: Int = Colors.navigationBar

    override val screen: Screen = Screen.STRAVA_CONNECTED

    fun close() {
        // Order matters: the pairing check wins even during initial onboarding, so onboarding only
        // finishes when pairing isn't requested; otherwise the fragment just returns to its
        // caller.
        when {
            viewModel.showPairingOnComplete -> showPairingScreen()
            viewModel.isInInitialOnboarding() -> finishOnboarding()
            else -> findNavController().navigateUp()
        }
    }


    private fun finishOnboarding() {
        findNavController().navigate(StravaAuthCompleteFragmentDirections.finishOnboarding())
    }

    private fun showPairingScreen() {
        findNavController().navigate(StravaAuthCompleteFragmentDirections.pair().apply {
            arguments.putParcelable("type", PairingViewModel.Type.Onboarding)
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so the screen
        // goes away with its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BeelineTheme {
                StravaAuthCompleteScreen(onContinue = ::close)
            }
        }
    }
}
