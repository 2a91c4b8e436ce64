package unnamed

import co.brivarix.util.android.Validators
import java.util.concurrent.CancellationException

/**
 * Validates input before any network call; every outcome is returned as an AuthResult, and only
 * coroutine cancellation propagates as an exception.
 */
class EmailAuthActions(
    val appState: AppState,
    val userDataSource: UserDataSource,
    val accountRepository: AppCloudBackupRepository,
    val authApi: EmailAuthApi,
) {

    companion object {
        private val log = AppLogger.logger

        // Reported only for accounts created by linking an anonymous user.
        @JvmStatic
        fun notifyAnonymousLink(session: UserSession) {
            if (session.creation.linkType == AuthLinkType.AnonymousLink) {
                EventReporter.report(AppEvent.AnonymousLinked)
            }
        }
    }

    suspend fun loginWithEmail(
        email: String?,
        password: String?,
    ): AuthResult {
        if (email.isNullOrEmpty() || !Validators.isValidEmail(email)) {
            return AuthResult.Error(AuthErrorCode.InvalidEmail)
        }
        if (password.isNullOrEmpty()) {
            return AuthResult.Error(AuthErrorCode.InvalidPassword)
        }

        // CancellationException is rethrown so a cancelled coroutine stops instead of being
        // reported as UnknownError.
        return try {
            authApi.signInWithEmail(email, password)
            AuthResult.Success()
        } catch (error: AuthenticationException) {
            AuthResult.Error(error.code)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log.error("Email login failed", error)
            AuthResult.Error(AuthErrorCode.UnknownError)
        }
    }

    suspend fun signUpWithEmail(
        email: String?,
        password: String?,
    ): AuthResult {
        if (email.isNullOrEmpty() || !Validators.isValidEmail(email)) {
            return AuthResult.Error(CreateAccountErrorCode.InvalidEmail)
        }
        if (password.isNullOrEmpty()) {
            return AuthResult.Error(CreateAccountErrorCode.InvalidPassword)
        }

        // Passwords of fewer than 6 characters are rejected locally, e.g. "abc12" (length 5)
        // yields WeakPassword.
        if (password.length < 6) {
            return AuthResult.Error(CreateAccountErrorCode.WeakPassword)
        }

        // On any failure here no account exists yet, so the method returns without rollback.
        val creation = try {
            authApi.createEmailAccount(email, password)
        } catch (error: CreateAccountException) {
            return AuthResult.Error(error.code)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log.error("Email signup failed", error)
            return AuthResult.Error(CreateAccountErrorCode.UnknownError)
        }

        val session = UserSession(creation)

        // Steps after account creation run in order; a generic failure among them rolls the new
        // account back, but a CreateAccountException returns its code without rollback.
        return try {
            accountRepository.saveNewAccount()
            (appState as DefaultAppState).syncUserProperties(
                SubscriptionStatus(creation.userId, email),
            )
            // Reports the link event only after the account has been saved and user properties
            // synced.
            notifyAnonymousLink(session)
            userDataSource.trackUserCreated()
            AuthResult.Success()
        } catch (error: CreateAccountException) {
            AuthResult.Error(error.code)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Rollback runs before logging so the half-created account is removed even if logging
            // is slow.
            rollbackSignUp(session)
            log.error("Email signup failed", error)
            AuthResult.Error(CreateAccountErrorCode.UnknownError)
        }
    }

    suspend fun sendPasswordReset(email: String?): AuthResult {
        if (email.isNullOrEmpty() || !Validators.isValidEmail(email)) {
            return AuthResult.Error(PasswordResetErrorCode.InvalidEmail)
        }

        return try {
            authApi.sendPasswordReset(email)
            AuthResult.Success()
        } catch (error: PasswordResetException) {
            AuthResult.Error(error.code)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log.error("Password reset failed", error)
            AuthResult.Error(PasswordResetErrorCode.UnknownError)
        }
    }

    /**
     * Rollback failures are logged and swallowed so the caller still receives the original signup
     * error.
     */
    suspend fun rollbackSignUp(session: UserSession) {
        try {
            authApi.rollbackEmailAccount(session.creation)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log.error("Email signup rollback failed", error)
        }
    }
}
