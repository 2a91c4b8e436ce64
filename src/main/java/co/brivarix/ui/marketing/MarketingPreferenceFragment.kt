/*
 * Shows a marketing-consent choice by embedding an inflated view binding in a ComposeView through
 * AndroidView, then saves the choice and navigates onward. The AndroidView factory assigns the
 * binding and only then wires listeners and view-model subscriptions, so binding exists before
 * either runs. The radio group pushes the pick into MarketingSignUpViewModel, whose observables
 * drive the radio buttons and the next button's enabled state. Tapping next saves, then picks
 * Strava, pairing or home from the view model's flags.
 */
package co.brivarix.ui.marketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.brivarix.ui.device.PairingViewModel
import co.brivarix.ui.theme.BeelineTheme
import dagger.hilt.android.AndroidEntryPoint
import databinding.MarketingPreferenceBinding
import disposables.addTo
import modifiers.screenPadding
import resources.Colors
import resources.Drawables
import rx.subscribeNext
import screens.Screen

@AndroidEntryPoint
class MarketingPreferenceFragment : Hilt_MarketingPreferenceFragment() {

    override val screen: Screen? = null

    override val navigationBarColor = Colors.navigationBar

    private val viewModel: MarketingSignUpViewModel by viewModels()

    /**
     * Assigned only in the AndroidView factory; reading it before that throws, and each newly
     * created view replaces it.
     */
    private lateinit var binding: MarketingPreferenceBinding

    @Composable
    fun MarketingPreferenceScreen() {
        // The factory runs when the AndroidView is created, not on every recomposition, so
        // listeners and subscriptions attach once per view.
        AndroidView(
            factory = { context ->
                binding = MarketingPreferenceBinding.inflate(LayoutInflater.from(context))

                onBindingCreated()

                binding.root
            },

            modifier = Modifier
                .fillMaxSize()
                .screenPadding(),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscriptions hold this view's binding; the next view's factory subscribes again.
        onDestroyDisposables.clear()
    }

    private fun bindToViewModel() {

        setupJourneyTypeIcon()
        binding.nextButton.setText(viewModel.nextButtonText)
        // Setting isChecked also fires the radio group's listener, which writes the same value
        // back; this observable is built with distinctUntilChanged, so the repeat does not
        // re-update the buttons.
        viewModel.hasGrantedMarketingPermissionObservable.subscribeNext {
            binding.yesRadioButton.isChecked = it
            binding.noRadioButton.isChecked = !it
        }.addTo(onDestroyDisposables)

        viewModel.isConfirmMarketingPreferenceEnabled.subscribeNext { enabled ->
            binding.nextButton.isEnabled = enabled
            // A disabled button stays visible, dimmed to 30% opacity.
            binding.nextButton.alpha = if (enabled) 1.0f else 0.3f
        }.addTo(onDestroyDisposables)
    }

    private fun confirm() {
        viewModel.savePreferences()
        // Example: an onboarding cyclist goes to Strava; an onboarding non-cyclist with no paired
        // device goes to pairing; everyone else, including any user not onboarding, goes home.
        if (viewModel.isUserOnboarding) {
            if (viewModel.isVeloUser) {
                showConnectWithStravaScreen()
            } else {
                if (viewModel.showPairingOnComplete) {
                    showPairScreen()
                } else {
                    finishAndShowHome()
                }
            }
        } else {
            finishAndShowHome()
        }
    }

    private fun finishAndShowHome() {
        findNavController().navigate(MarketingPreferenceFragmentDirections.home())
    }

    private fun onBindingCreated() {
        setupControls()
        bindToViewModel()
    }

    private fun setupControls() {

        // Consent is read from the yes button alone, so checking no stores false.
        binding.radioGroup.setOnCheckedChangeListener { _, _ ->
            viewModel.hasGrantedMarketingPermission = binding.yesRadioButton.isChecked
        }

        binding.cancelButton.setOnClickListener {
            // Cancel goes through the back dispatcher, so it acts like system back, including any
            // registered callbacks.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.nextButton.setOnClickListener {
            confirm()
        }
    }

    private fun setupJourneyTypeIcon() {
        // Example: a user flagged both moto and velo sees two icons; otherwise one shows,
        // motorcycle if moto, else bicycle even when neither flag is set.
        val showBothIcons = viewModel.isMotoUser && viewModel.isVeloUser
        binding.selectedJourneyTypeMoto.isVisible = showBothIcons
        binding.selectedJourneyTypeVelo.isVisible = showBothIcons
        binding.selectedJourneyType.isVisible = !showBothIcons
        binding.selectedJourneyType.setImageResource(
            if (viewModel.isMotoUser) Drawables.motorcycle else Drawables.bicycle
        )
    }

    private fun showConnectWithStravaScreen() {
        findNavController().navigate(MarketingPreferenceFragmentDirections.strava().apply {
            // Same key string that MarketingSignUpViewModel reads as its onboarding extra.
            arguments.putBoolean("isOnboarding", true)
        })
    }

    private fun showPairScreen() {
        findNavController().navigate(MarketingPreferenceFragmentDirections.pair().apply {
            arguments.putParcelable("type", PairingViewModel.Type.Onboarding)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed rather than
        // on window detach.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            BeelineTheme {
                MarketingPreferenceScreen()
            }
        }
    }
}
