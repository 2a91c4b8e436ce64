/*
 * Signs a user in with email and password: the sign-in button reads both fields and passes them to
 * the view model, and the view model's streams drive error captions, a warning banner and
 * navigation. onCreate inflates the layout, styles the fields, attaches click listeners and
 * subscriptions, then fills the email field from viewModel.initialEmail. Every subscription goes
 * into one CompositeDisposable, which is disposed in onDestroy. On success the home screen opens
 * and the sign-in task is finished.
 */
package co.brivarix.ui.account.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityAccountEmailLoginBinding
import co.brivarix.rx.isEmptyObservable
import co.brivarix.ui.AccountCoordinator
import co.brivarix.ui.Intents
import co.brivarix.ui.account.setAsEmail
import co.brivarix.ui.account.setAsPassword
import co.brivarix.ui.account.setError
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.common.views.notification.bind
import co.brivarix.util.android.setText
import co.brivarix.util.rx.subscribeOnEach
import co.brivarix.util.rx.subscribeOnNext
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

@AndroidEntryPoint
class EmailLoginActivity : NavigationBarActivity() {

    private lateinit var binding: ActivityAccountEmailLoginBinding

    private val viewModel by viewModels<EmailLoginViewModel>()
    private val disposables = CompositeDisposable()

    override val navigationBarColor: Int = R.color.background_paper

    private fun login() {
        viewModel.login(binding.email.input.text.toString(), binding.password.input.text.toString())
    }

    private fun onLoginSuccessful() {
        startActivity(Intents.home(this))
        // finishAffinity also closes the activities beneath this one in the task, so pressing back
        // from home cannot return to the sign-in screens.
        finishAffinity()
    }

    private fun setupBindings() {
        viewModel.onSignInSuccessful.subscribeOnEach(::onLoginSuccessful).addTo(disposables)

        // General Error
        viewModel.generalError.subscribeOnNext(binding.error.messageTitle::setText).addTo(disposables)
        // The banner's visibility comes from a Boolean derived from the same error stream,
        // separately from its title text.
        viewModel.generalError.isEmptyObservable().subscribeOnNext(binding.error.root::isVisible::set).addTo(disposables)

        // Email error
        viewModel.emailError.subscribeOnNext(binding.email.startCaption::setText).addTo(disposables)
        // The field's error styling follows a Boolean derived from the error stream, not the
        // caption text set on the line above.
        viewModel.emailError.isEmptyObservable().subscribeOnNext(binding.email::setError).addTo(disposables)
        // The email field's end caption is the create-account link, so it is shown only while
        // showCreateAccount emits true.
        viewModel.showCreateAccount.subscribeOnNext(binding.email.endCaption::isVisible::set).addTo(disposables)

        // Password error
        viewModel.passwordError.subscribeOnNext(binding.password.startCaption::setText).addTo(disposables)
        viewModel.passwordError.isEmptyObservable().subscribeOnNext(binding.password::setError).addTo(disposables)
    }

    private fun setupControls() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.signInButton.setOnClickListener { login() }

        binding.email.endCaption.setText(R.string.account_create_account)
        // Passes the typed email on to account creation and finishes this screen, while the
        // reset-password link below leaves it on the back stack.
        binding.email.endCaption.setOnClickListener {
            val email = binding.email.input.text.toString()
            startActivity(AccountCoordinator.createAccountWithEmail(this@EmailLoginActivity, email))
            finish()
        }
        binding.password.endCaption.setText(R.string.account_forgot_password)
        binding.password.endCaption.setOnClickListener {
            val email = binding.email.input.text.toString()
            startActivity(AccountCoordinator.resetPassword(this@EmailLoginActivity, email))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountEmailLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.email.setAsEmail()
        binding.password.setAsPassword()
        binding.error.bind(NotificationLevel.WARNING)

        setupControls()
        setupBindings()
        binding.email.input.setText(viewModel.initialEmail)
        binding.email.input.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the view model's streams from updating views of a destroyed
        // activity.
        disposables.dispose()
    }

    override fun trackScreenOpened() = Screen.LOGIN_WITH_EMAIL
}
