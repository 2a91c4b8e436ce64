/*
 * Shows the account entry screen, where buttons open email sign-up or email login through
 * AccountCoordinator, a Facebook button hands login to FacebookLoginViewModel, and the policy text
 * gets tappable links. The Facebook result returns through onActivityResult into the view model.
 * Its onLogin stream then sends the user to marketing sign-up, and that subscription stays in
 * disposables until onDestroy.
 */
package co.brivarix.ui.account.home

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityAccountHomeBinding
import co.brivarix.ui.AccountCoordinator
import co.brivarix.ui.Intents
import co.brivarix.util.android.launchActivity
import co.brivarix.util.android.setClickableSpan
import co.brivarix.util.android.underline
import co.brivarix.util.rx.subscribeOnComplete
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

@AndroidEntryPoint
class AccountHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountHomeBinding
    private val facebookLoginViewModel: FacebookLoginViewModel by viewModels()
    /**
     * Holds the Facebook login subscription. It is disposed in onDestroy, so the success callback
     * cannot run after the activity is gone.
     */
    private val disposables = CompositeDisposable()

    override fun trackScreenOpened() = Screen.LOGIN
    override val navigationBarColor: Int = R.color.background_paper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both setup steps use binding, so they must run after inflation and setContentView.
        setupControls()
        setupFacebookLoginCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, whatever its request code.
        facebookLoginViewModel.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupControls() {
        binding.signUpButton.setOnClickListener {
            startActivity(AccountCoordinator.createAccountWithEmail(this))
        }
        binding.facebookLoginButton.setOnClickListener {
            facebookLoginViewModel.requestLogIn(this)
        }
        binding.logInButton.underline()
        // This link-style button and logInWithEmailButton both open the same email login screen.
        binding.logInButton.setOnClickListener {
            startActivity(AccountCoordinator.loginWithEmail(this))
        }
        binding.logInWithEmailButton.setOnClickListener {
            startActivity(AccountCoordinator.loginWithEmail(this))
        }
        binding.policyText.apply {
            val text = SpannableString(context.getString(R.string.account_policy_terms))
            val policy = context.getString(R.string.account_policy_terms_policy)
            text.setClickableSpan(policy) {
                context.launchActivity(Intents.openPrivacyPolicy())
            }
            val terms = context.getString(R.string.account_policy_terms_terms)
            text.setClickableSpan(terms) {
                context.launchActivity(Intents.openTerms())
            }
            setText(text)
            // Clickable spans only react to taps when the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupFacebookLoginCallback() {
        facebookLoginViewModel
            .onLogin(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOnComplete(::onFacebookLoginSuccessful)
            .addTo(disposables)
    }

    private fun onFacebookLoginSuccessful() {
        startActivity(Intents.marketingSignUp(this, hasLoggedInAlready = true))
        // Finishing removes the account screen, so pressing back after login does not return to
        // it.
        finish()
    }
}
