/*
 * Actions the email login screen sends up: back, a login with email and password, account creation
 * or password reset with the typed email, and a finished login.
 */
package co.brivarix.ui.account.login

/** What the email login screen asks of its route (EmailLoginRoute handles each). */
sealed interface EmailLoginAction {
    data object BackClick : EmailLoginAction

    data class LoginClick(val email: String, val password: String) : EmailLoginAction

    data class CreateAccountClick(val email: String) : EmailLoginAction

    data class ResetPasswordClick(val email: String) : EmailLoginAction

    data object LoginSuccess : EmailLoginAction
}
