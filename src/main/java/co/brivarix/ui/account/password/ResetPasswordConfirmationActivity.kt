/*
 * Shown after a reset request, offering to go to login with the view model's email or to open an
 * email app. No opened-screen event is reported here. Going to login finishes this screen, and a
 * missing email app is only logged.
 */
package co.brivarix.ui.account.password

import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.activity.viewModels
import co.brivarix.R
import co.brivarix.analytics.Analytics
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityAccountResetPasswordConfirmationBinding
import co.brivarix.ui.AccountCoordinator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordConfirmationActivity : Hilt_ResetPasswordConfirmationActivity() {
    private lateinit var binding: ActivityAccountResetPasswordConfirmationBinding

    override fun trackScreenOpened(): Screen? = null

    private val viewModel: ResetPasswordConfirmationViewModel by viewModels()

    override val navigationBarColor: Int = R.color.background_paper

    private fun setupControls() {
        binding.loginButton.setOnClickListener {
            val intent = AccountCoordinator.loginWithEmail(this, viewModel.email)
            startActivity(intent)
            // Finishing drops this screen from the back stack, so Back from login does not return
            // here.
            finish()
        }

        binding.openEmailButton.setOnClickListener {
            try {
                val intent = AccountCoordinator.openEmail()
                startActivity(intent)
            } catch (error: ActivityNotFoundException) {
                Analytics.logger.logException(error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountResetPasswordConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupControls()
    }
}
