/*
 * Sign-up screen that collects an email and password, passes them to EmailSignUpViewModel and
 * shows the view model's results in the layout. onCreate inflates the binding, sets up the fields,
 * attaches click handlers and then subscribes to the view model's streams. Every subscription goes
 * into one CompositeDisposable, which is released in onDestroy. When sign-up succeeds, the screen
 * opens marketing sign-up and closes the activities beneath it. The sign-in link instead opens
 * email login with the typed address.
 */
package co.brivarix.ui.account.signup

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.view.isVisible
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityAccountEmailSignUpBinding
import co.brivarix.rx.isPresent
import co.brivarix.ui.AccountCoordinator
import co.brivarix.ui.Intents
import co.brivarix.ui.account.setAsEmail
import co.brivarix.ui.account.setAsPassword
import co.brivarix.ui.account.setError
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.common.views.notification.bind
import co.brivarix.util.android.setText
import co.brivarix.util.rx.bindTo
import co.brivarix.util.rx.bindUi
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

@AndroidEntryPoint
class EmailSignUpActivity : Hilt_EmailSignUpActivity() {

    /**
     * Assigned in onCreate before setupControls and setupBindings run; touching it any earlier
     * throws.
     */
    private lateinit var binding: ActivityAccountEmailSignUpBinding

    private val viewModel by viewModels<EmailSignUpViewModel>()
    /**
     * Disposing this in onDestroy stops view model emissions from reaching views of a destroyed
     * activity.
     */
    private val disposables = CompositeDisposable()

    private fun onSignUpSuccessful() {
        startActivity(Intents.marketingSignUp(this, true))
        // finishAffinity also closes the activities below this one in the task, so pressing back
        // cannot return to sign-up.
        finishAffinity()
    }

    private fun setupBindings() {
        viewModel.onSignUpSuccessful bindUi ::onSignUpSuccessful addTo disposables

        viewModel.generalError bindTo binding.error.messageTitle::setText addTo disposables
        // The same error stream sets both the banner text and, through isPresent, whether the
        // banner is visible.
        viewModel.generalError.isPresent() bindTo binding.error.root::isVisible::set addTo disposables

        viewModel.emailError bindTo binding.email.startCaption::setText addTo disposables
        viewModel.emailError.isPresent() bindTo binding.email::setError addTo disposables
        // Only visibility is bound here; the link's text and click handler are set in
        // setupControls.
        viewModel.showSignIn bindTo binding.email.endCaption::isVisible::set addTo disposables

        viewModel.passwordError bindTo binding.password.startCaption::setText addTo disposables
        viewModel.passwordError.isPresent() bindTo binding.password::setError addTo disposables

        // Plain text while the password is shown, masked otherwise
        viewModel.showPassword bindTo { show ->
            binding.password.input.transformationMethod =
                when (show) {
                    // A null transformation method shows the raw text. For example, show true
                    // gives plain text and the caption reads hide.
                    true -> null
                    false -> PasswordTransformationMethod()
                }
            binding.password.endCaption.setText(
                when (show) {
                    true -> R.string.account_password_hide
                    false -> R.string.account_password_show
                }
            )
        } addTo disposables
    }

    private fun setupControls() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.signUpButton.setOnClickListener { signUp() }

        binding.email.endCaption.setText(R.string.account_sign_in)
        binding.email.endCaption.setOnClickListener {
            // The field is read when the link is clicked, so login receives whatever the user has
            // typed so far.
            val email = binding.email.input.text.toString()
            startActivity(AccountCoordinator.loginWithEmail(this, email))
            finish()
        }

        binding.password.endCaption.setOnClickListener {
            viewModel.toggleShowPassword()
        }
    }

    private fun signUp() {
        val email = binding.email.input.text.toString()
        val password = binding.password.input.text.toString()
        // The text is sent as typed; validation results come back through emailError and
        // passwordError.
        viewModel.signUp(email = email, password = password)
    }

    override fun trackScreenOpened(): Screen = Screen.SIGN_UP_WITH_EMAIL
    override val navigationBarColor = R.color.background_paper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountEmailSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.email.setAsEmail()
        binding.password.setAsPassword()
        binding.error.bind(NotificationLevel.WARNING)

        setupControls()
        setupBindings()

        // The initial email is set after the bindings are attached, and focus then moves to the
        // email field.
        binding.email.input.setText(viewModel.initialEmail)
        binding.email.input.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
