/*
 * Validates email and password input, calls the email auth client, and turns each outcome into an
 * AuthResult carrying a typed error code. Sign-up goes further: once the account is created, it
 * runs the follow-up steps in order. These are repository account creation, user property sync,
 * the anonymous-link event and user-created tracking. A failure in any of them rolls the new
 * account back. In every try block a CancellationException is rethrown, and any other unexpected
 * throwable is logged and reported as UnknownError.
 */
package unnamed

import co.brivarix.analytics.Analytics
import co.brivarix.model.user.errors.ResetPasswordError
import co.brivarix.model.user.errors.SignInError
import co.brivarix.model.user.errors.SignUpError
import co.brivarix.util.android.Validators
import java.util.concurrent.CancellationException

/**
 * appState is cast to UserWriter during sign-up; if it is not one, the cast throws inside the
 * post-creation try, so the account is rolled back and UnknownError is returned.
 */
class EmailAuthActions(
    val appState: EventMapper,
    val userDataSource: AnalyticsTracker,
    val accountRepository: AccountRepository,
    val authApi: EmailAuthClient,
) {

    companion object {
        private val log = AppLog.logger

        // Reported only for accounts created by linking an anonymous user.
        @JvmStatic
        fun notifyAnonymousLink(session: AccountCreation) {
            // Any other kind of creation logs nothing.
            if (session.kind == AccountKind.AnonymousLink) {
                Analytics.logEvent("anonymous_linked")
            }
        }
    }

    suspend fun loginWithEmail(
        email: String?,
        password: String?,
    ): AuthResult<SignInError> {
        // A null, empty or malformed email returns InvalidEmail before the password is looked at,
        // so when both are bad the result is InvalidEmail.
        if (email.isNullOrEmpty() || !Validators.isValidEmail(email)) {
            return AuthResult.Error(SignInError.InvalidEmail)
        }
        // Sign-in only checks that a password is present; the length rule applies only to sign-up.
        if (password.isNullOrEmpty()) {
            return AuthResult.Error(SignInError.InvalidPassword)
        }

        return try {
            authApi.signInWithEmail(email, password)
            AuthResult.Success()
        } catch (error: SignInException) {
            // The exception's own code becomes the returned error.
            AuthResult.Error(error.code)
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as UnknownError.
            throw error
        } catch (error: Throwable) {
            log.error("Email login failed", error)
            AuthResult.Error(SignInError.UnknownError)
        }
    }

    suspend fun signUpWithEmail(
        email: String?,
        password: String?,
    ): AuthResult<SignUpError> {
        if (email.isNullOrEmpty() || !Validators.isValidEmail(email)) {
            return AuthResult.Error(SignUpError.InvalidEmail)
        }
        if (password.isNullOrEmpty()) {
            return AuthResult.Error(SignUpError.InvalidPassword)
        }

        // Length counts UTF-16 chars: "abcde" (5) returns WeakPassword, while "abcdef" (6) goes on
        // to account creation.
        if (password.length < 6) {
            return AuthResult.Error(SignUpError.WeakPassword)
        }

        // Failures here happen before any account exists, so they return without a rollback.
        val creation = try {
            authApi.createEmailAccount(email, password)
        } catch (error: CreateAccountException) {
            return AuthResult.Error(error.code)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log.error("Email signup failed", error)
            return AuthResult.Error(SignUpError.UnknownError)
        }

        val session = creation

        // Steps after account creation run in order; any failure among them rolls the new
        // account back, and a CreateAccountException then returns its code.
        return try {
            accountRepository.createAccount()
            (appState as UserWriter).syncUserProperties(
                SignedInUser(creation.uid, email),
            )
            notifyAnonymousLink(session)
            userDataSource.trackUserCreated()
            AuthResult.Success()
        } catch (error: CreateAccountException) {
            // The new account is rolled back before the exception's code is returned.
            rollbackSignUp(session)
            AuthResult.Error(error.code)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            rollbackSignUp(session)
            log.error("Email signup failed", error)
            AuthResult.Error(SignUpError.UnknownError)
        }
    }

    /**
     * Uses the same email checks as sign-in and sign-up, but takes no password.
     */
    suspend fun sendPasswordReset(email: String?): AuthResult<ResetPasswordError> {
        if (email.isNullOrEmpty() || !Validators.isValidEmail(email)) {
            return AuthResult.Error(ResetPasswordError.InvalidEmail)
        }

        return try {
            authApi.sendPasswordReset(email)
            AuthResult.Success()
        } catch (error: PasswordResetException) {
            // The error is read from the exception's error field, not from a code field.
            AuthResult.Error(error.error)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log.error("Password reset failed", error)
            AuthResult.Error(ResetPasswordError.UnknownError)
        }
    }

    /**
     * Rollback failures other than cancellation are logged and swallowed, so the caller still
     * returns the error that triggered the rollback.
     */
    suspend fun rollbackSignUp(session: AccountCreation) {
        try {
            authApi.rollbackEmailAccount(session)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log.error("Email signup rollback failed", error)
        }
    }
}
