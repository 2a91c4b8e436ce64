/*
 * Builds the Intents for the account screens, each email-based one carrying an optional address
 * under one shared extra key, plus an Intent that opens the device's email app. Callers pass the
 * returned Intent to startActivity themselves, because no method here starts an activity.
 */
package co.brivarix.ui

import android.content.Context
import android.content.Intent
import co.brivarix.ui.account.home.AccountHomeActivity
import co.brivarix.ui.account.login.EmailLoginActivity
import co.brivarix.ui.account.password.ResetPasswordActivity
import co.brivarix.ui.account.password.ResetPasswordConfirmationActivity
import co.brivarix.ui.account.signup.EmailSignUpActivity

object AccountCoordinator {

    /**
     * The target screens read the email back under this key. A null email is still put under it.
     */
    const val emailExtra = "email"

    fun accountHome(context: Context) =
        Intent(context, AccountHomeActivity::class.java).apply {
            // Assigning flags replaces any flags set earlier rather than adding to them.
            flags = Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }

    fun resetPassword(context: Context, email: String?) =
        Intent(context, ResetPasswordActivity::class.java).also {
            it.putExtra(emailExtra, email)
        }

    fun resetPasswordConfirmation(context: Context, email: String?) =
        Intent(context, ResetPasswordConfirmationActivity::class.java).also {
            it.putExtra(emailExtra, email)
        }

    fun createAccountWithEmail(context: Context, email: String? = null) =
        Intent(context, EmailSignUpActivity::class.java).also {
            it.putExtra(emailExtra, email)
        }

    fun loginWithEmail(context: Context, email: String? = null) =
        Intent(context, EmailLoginActivity::class.java).also {
            it.putExtra(emailExtra, email)
        }

    /**
     * No Context is needed because no component is named, so the system chooses an app in the
     * email category.
     */
    fun openEmail() =
        Intent(Intent.ACTION_MAIN)
            .apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
}
