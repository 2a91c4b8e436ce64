/*
 * Lists the ways a password reset can fail, each mapped to a string resource for display.
 */
package co.brivarix.model.user.errors

import co.brivarix.R

/** Errors while attempting to reset user password */
enum class ResetPasswordError {
    InvalidEmail,
    UserNotFound,
    NetworkError,
    UnknownError;

    /**
     * Each constant maps to exactly one message, and UnknownError is the generic fallback.
     */
    fun getMessageResId() = when (this) {
        InvalidEmail -> R.string.account_error_email_invalid
        UserNotFound -> R.string.account_error_email_not_found
        NetworkError -> R.string.account_error_network
        UnknownError -> R.string.account_error_unknown
    }
}
