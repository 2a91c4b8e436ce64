/*
 * Lists the ways a sign-up can fail, and getMessageResId gives each a string resource for display.
 */
package co.brivarix.model.user.errors

import co.brivarix.R

/** Errors while attempting to sign up user */
enum class SignUpError {
    InvalidEmail,
    InvalidPassword,
    WeakPassword,
    UserAlreadyExists,
    NetworkError,
    UnknownError;

    fun getMessageResId() = when (this) {
        InvalidEmail -> R.string.account_error_email_invalid
        InvalidPassword -> R.string.account_error_password_invalid
        // A weak password shows the password caption text rather than an error string.
        WeakPassword -> R.string.account_password_caption
        UserAlreadyExists -> R.string.account_error_already_exists
        NetworkError -> R.string.account_error_network
        UnknownError -> R.string.account_error_unknown
    }
}
