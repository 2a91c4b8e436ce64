/*
 * Hosts the marketing sign-up flow. It opens on a journey-type fragment, swaps in a sign-up
 * fragment when the confirm button is pressed, and closes from the next button. Button visibility,
 * enabled state and next-button text follow view-model streams that are observed on the main
 * thread. All of those subscriptions are held in one container and disposed in onDestroy.
 * isUserOnboarding comes from the launch intent and decides whether finishing starts the
 * coordinator's next activity.
 */
package co.brivarix.ui.marketing

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityMarketingSignupBinding
import co.brivarix.ui.OnboardingCoordinator
import co.brivarix.ui.marketing.fragments.JourneyTypeFragment
import co.brivarix.ui.marketing.fragments.SignUpFragment
import co.brivarix.util.rx.bindTo
import co.brivarix.util.rx.subscribeOnNext
import com.jakewharton.rxbinding3.view.visibility
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class MarketingSignUpActivity : Hilt_MarketingSignUpActivity() {

    companion object {
        /**
         * Intent extra read in onCreate; when it is absent the flow is treated as not onboarding.
         */
        const val IS_ONBOARDING = "isOnboarding"
    }

    private lateinit var binding: ActivityMarketingSignupBinding

    private val viewModel: MarketingSignUpViewModel by viewModels()
    /**
     * Holds every subscription made in onCreate and setupControls so onDestroy can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var onboardingCoordinator: OnboardingCoordinator

    override val navigationBarColor: Int = R.color.background_paper

    override fun trackScreenOpened(): Screen? {
        return null
    }

    /**
     * Replaces the fragment in root_layout, tagged with the fragment's class simple name, with
     * animations for both the forward move and the back-stack pop.
     */
    private fun nextScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                    R.anim.enter_left,
                    R.anim.exit_left,
                    R.anim.enter_right,
                    R.anim.exit_right
            )
            replace(R.id.root_layout, fragment, fragment::class.java.simpleName)
            // The back-stack entry lets onBackPressed pop from the sign-up fragment back to the
            // journey-type fragment.
            addToBackStack(null)
            commit()
        }
    }

    private fun setupControls() {
        // A true value shows the confirm button; false hides it through the rxbinding visibility
        // consumer.
        viewModel.showConfirmJourneyTypeButton
                .observeOn(AndroidSchedulers.mainThread())
                .bindTo(binding.confirmJourneyButton.visibility())
                .addTo(disposables)

        viewModel.showControls
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnNext { showControls ->
                    binding.backButton.visibility = if (showControls) View.VISIBLE else View.GONE
                    binding.nextButton.visibility = if (showControls) View.VISIBLE else View.GONE
                }.addTo(disposables)

        viewModel.nextButtonText
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnNext(binding.nextButton::setText)
                .addTo(disposables)

        binding.nextButton.setOnClickListener {
            // Only SIGN_UP has a branch, so on any other current screen the click does nothing.
            when(viewModel.currentScreen) {
                MarketingScreen.SIGN_UP -> {
                    // Preferences are saved before finishing, whether or not onboarding continues.
                    viewModel.savePreferences()
                    if (viewModel.isUserOnboarding) {
                        // The coordinator builds the next intent from this context and isVeloUser;
                        // it is started before this activity finishes.
                        startActivity(onboardingCoordinator.onMarketingSignUpFinished(this, viewModel.isVeloUser))
                    }
                    finish()
                }
            }

        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.confirmJourneyButton.setOnClickListener {
            nextScreen(SignUpFragment())
        }
    }

    override fun finish() {
        super.finish()
        // Uses exit_left only when isVeloUser and isUserOnboarding are both true; for example,
        // onboarding with isVeloUser false exits with exit_right.
        overridePendingTransition(
                R.anim.enter_left,
                if (viewModel.isVeloUser && viewModel.isUserOnboarding) R.anim.exit_left else R.anim.exit_right)
    }

    override fun onBackPressed() {
        // The on-screen back button also routes here, so while back presses are disabled both it
        // and the system back do nothing.
        if (viewModel.isBackPressEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMarketingSignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before the next-button and finish paths read it; it defaults to false.
        viewModel.isUserOnboarding = intent.getBooleanExtra(IS_ONBOARDING, false)

        // Only on a fresh start, since after recreation the fragment manager restores its
        // fragments and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.root_layout, JourneyTypeFragment())
                commit()
            }
        }

        viewModel.allowAdvancement
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOnNext { allowAdvancement ->
                    binding.confirmJourneyButton.apply {
                        isEnabled = allowAdvancement
                        // Disabled buttons are dimmed to 0.3 alpha as well as being made
                        // unclickable.
                        alpha = if (allowAdvancement) 1F else 0.3F
                    }
                    binding.nextButton.apply {
                        isEnabled = allowAdvancement
                        alpha = if (allowAdvancement) 1F else 0.3F
                    }
                }
                .addTo(disposables)

        // Runs after binding is assigned, because every subscription and listener in it touches
        // binding.
        setupControls()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops all view-model subscriptions so they no longer update views of the destroyed
        // activity.
        disposables.dispose()
    }
}
