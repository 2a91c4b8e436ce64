/*
 * Shows the Strava connection step as a Compose screen. The screen's skip and connect actions call
 * back into this fragment, which either opens the authorisation URI in another activity or
 * navigates to the next screen. The authorisation result reaches the view model's callback handler
 * in one of two ways: as a new intent checked in onNewIntent, or as a callback URI the view model
 * already holds when the view is bound. The view model reports the outcome through two streams.
 * These are subscribed in onViewCreated and released in onDestroyView, so the subscriptions last
 * only as long as the view.
 */
package co.brivarix.ui.strava

import analytics.Screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.p1_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import auth.StravaCallbacks

import co.brivarix.R
import co.brivarix.ui.Intents
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.theme.BeelineTheme

import dagger.hilt.android.AndroidEntryPoint

import dialogs.Alerts

import extensions.startActivitySafely

import rx.subscribeOnComplete
import rx.subscribeOnNext

@AndroidEntryPoint
class StravaAuthFragment : Hilt_StravaAuthFragment() {

    override val screen = Screen.ONBOARDING_STRAVA
    override val navigationBarColor: Int? = R.color.navigation_bar

    val viewModel: StravaOnboardingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(p1_2.c_2.b)
            setContent {
                BeelineTheme {
                    // The header text is read from the view model when the content is composed,
                    // and both actions are passed as references to this fragment's methods.
                    StravaAuthScreen(
                        headerText = viewModel.getHeaderText(),
                        onSkip = this@StravaAuthFragment::skip,
                        onConnect = this@StravaAuthFragment::connectWithStrava
                    )
                }
            }
        }

    // Returns true only when the intent carried a Strava authorisation callback.
    override fun onNewIntent(intent: Intent): Boolean {
        // The result is false both when the intent has no data and when isCallback rejects the
        // data. In either case the early return inside run skips the true return below.
        intent.data
            ?.takeIf { StravaCallbacks.isCallback(it) }?.let {
                viewModel.handleAuthorisationCallback(it)
            } ?: run {
            return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated subscribes again for the next view.
        onDestroyDisposables.clear()
    }

    /**
     * Pairing takes precedence over onboarding. For example, if showPairingOnComplete is set
     * during initial onboarding, the pairing screen is shown rather than the onboarding finish.
     * Outside both cases the back stack is popped.
     */
    fun skip() {
        if (viewModel.showPairingOnComplete)
            showPairingScreen()
        else
            if (viewModel.isInInitialOnboarding())
                finishOnboarding()
            else
                findNavController().popBackStack()
    }

    fun connectWithStrava() {
        requireActivity().startActivitySafely(
            Intents.openUri(viewModel.getStravaAuthUri())
        )
    }

    fun displayError(it: Throwable) {
        Alerts.showError(requireContext(), it.localizedMessage ?: getString(R.string.generic_error))
    }

    fun showConnectWithStravaCompleteScreen() {
        // Both flags are read from the view model at navigation time and put under this
        // companion's keys.
        findNavController().navigate(
            StravaAuthFragmentDirections.complete()
                .apply {
                    arguments.putBoolean(IS_ONBOARDING, viewModel.isInInitialOnboarding())
                    arguments.putBoolean(IS_REAUTHENTICATE, viewModel.isReauth())
                }
        )
    }

    private fun finishOnboarding() {
        findNavController().navigate(StravaAuthFragmentDirections.finishOnboarding())
    }

    private fun showPairingScreen() {
        findNavController().navigate(
            StravaAuthFragmentDirections.pair().apply {
                // This argument uses a literal key rather than a constant from the companion.
                arguments.putParcelable("type", PairingViewModel.Type.Onboarding)
            }
        )
    }

    private fun bindToViewModel() {
        // A callback URI held by the view model is handled every time a view is bound while the
        // view model still holds it.
        viewModel.callbackUri?.let {
            viewModel.handleAuthorisationCallback(it)
        }
        // Both subscriptions are added to onDestroyDisposables so they are released with the
        // view rather than outliving it.
        Pb.a_2.a(
            viewModel.onStravaAuthComplete
                .observeOn(sb.a_2.a())
                .subscribeOnComplete(::showConnectWithStravaCompleteScreen),
            onDestroyDisposables
        )
        // Completion is observed with subscribeOnComplete, whereas errors use subscribeOnNext, so
        // each error emission shows its own alert.
        Pb.a_2.a(
            viewModel.onStravaAuthError
                .observeOn(sb.a_2.a())
                .subscribeOnNext(::displayError),
            onDestroyDisposables
        )
    }

    companion object {
        const val EXTRA_CALLBACK_URI = "extra_uri"
        const val IS_ONBOARDING = "isOnboarding"
        const val IS_REAUTHENTICATE = "reauthenticate"
    }
}
