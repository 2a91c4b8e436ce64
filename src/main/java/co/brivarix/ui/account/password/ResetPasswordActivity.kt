/*
 * Takes an email address for a password reset, passes it to the view model and reacts to the view
 * model's streams. onCreate inflates the layout, sets up the email field and warning banner, wires
 * the buttons, subscribes to the view model, then prefills and focuses the field. Submit and
 * success both read the field's current text; success opens the confirmation screen with it. All
 * subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package co.brivarix.ui.account.password

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityAccountResetPasswordBinding
import co.brivarix.R
import co.brivarix.rx.isPresent
import co.brivarix.ui.AccountCoordinator
import co.brivarix.ui.account.setAsEmail
import co.brivarix.ui.account.setError
import co.brivarix.ui.common.views.notification.NotificationLevel
import co.brivarix.ui.common.views.notification.bind
import co.brivarix.util.android.setText
import co.brivarix.util.rx.subscribeNext
import co.brivarix.util.rx.subscribeUnit
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
    private lateinit var binding: ActivityAccountResetPasswordBinding

    override fun trackScreenOpened(): Screen? = Screen.RESET_PASSWORD

    private val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * Collects every subscription made in setupBindings; these capture this activity and its
     * views, so they must be disposed with it.
     */
    private val disposables = CompositeDisposable()

    override val navigationBarColor: Int = R.color.background_paper

    private fun onResetSuccessful() {
        // Reads the field again rather than reusing the submitted value, so text edited while the
        // request runs is what the confirmation screen receives.
        val email = binding.email.input.text.toString()
        val intent =
            AccountCoordinator.resetPasswordConfirmation(this, email)
        startActivity(intent)
    }

    private fun resetPassword() {
        val email = binding.email.input.text.toString()
        viewModel.resetPassword(email)
    }

    private fun setupBindings() {

        viewModel.onResetSuccessful.subscribeUnit(::onResetSuccessful).addTo(disposables)

        // Only sets the banner title text; whether the banner shows is driven by the separate
        // presence stream below.
        viewModel.generalError.subscribeNext(binding.error.messageTitle::setText).addTo(disposables)
        // The error banner is shown only while an error is present
        viewModel.generalError.isPresent().subscribeNext { binding.error.root.isVisible = it }.addTo(disposables)

        viewModel.emailError.subscribeNext(binding.email.startCaption::setText).addTo(disposables)
        // The field's error styling follows whether an email error exists, while the caption above
        // shows its text.
        viewModel.emailError.isPresent().subscribeNext(binding.email::setError).addTo(disposables)
    }

    private fun setupControls() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.submitButton.setOnClickListener { this.resetPassword() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.email.setAsEmail()
        binding.error.bind(NotificationLevel.WARNING)

        setupControls()
        setupBindings()

        // Prefilled from the view model after the subscriptions exist, then focused so the user
        // can type at once.
        binding.email.input.setText(viewModel.initialEmail)
        binding.email.input.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops view-model emissions from reaching views of this destroyed instance.
        disposables.dispose()
    }
}
