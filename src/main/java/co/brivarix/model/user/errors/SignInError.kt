/*
 * Lists the ways a sign-in can fail, and getMessageResId gives each a string resource for display.
 */
package co.brivarix.model.user.errors

import co.brivarix.R

/** Errors while attempting to sign in user */
enum class SignInError {
    InvalidEmail,
    InvalidPassword,
    UserNotFound,
    WrongPassword,
    NetworkError,
    UnknownError;

    /**
     * UserNotFound shares its message with the reset flow, and WrongPassword differs from
     * InvalidPassword in the text shown.
     */
    fun getMessageResId() = when (this) {
        InvalidEmail -> R.string.account_error_email_invalid
        InvalidPassword -> R.string.account_error_password_invalid
        UserNotFound -> R.string.account_error_email_not_found
        WrongPassword -> R.string.account_error_password_incorrect
        NetworkError -> R.string.account_error_network
        UnknownError -> R.string.account_error_unknown
    }
}
