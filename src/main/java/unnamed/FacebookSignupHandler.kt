/*
 * Finishes a Facebook login by linking the result through the auth helper and then either syncing
 * user properties for an existing account or creating the account and syncing, undoing the link if
 * that fails. Analytics events are logged afterwards for anonymous links and fresh accounts.
 */
package unnamed

import co.brivarix.analytics.Analytics
import com.facebook.login.LoginResult
import java.util.concurrent.CancellationException

class FacebookSignupHandler(
	loginManager: EventMapper,
	accountRepository: AnalyticsTracker,
	accountCreator: AccountRepository,
	signupService: FacebookAuthHelper,
) {
	private val loginManager: EventMapper

	private val accountRepository: AnalyticsTracker

	private val accountCreator: AccountRepository

	private val signupService: FacebookAuthHelper

	init {
		this.loginManager = loginManager
		this.accountRepository = accountRepository
		this.accountCreator = accountCreator
		this.signupService = signupService
	}

	suspend fun processLoginResult(request: LoginResult) {
		val result = signupService.linkFacebookAccount(request)
		if (result.accountType == AccountKind.ExistingAccount) {
			val user = result.user
			(loginManager as UserWriter).syncUserProperties(user)
		} else {
			linkAccount(result)
		}
		// These events are reached only if linkAccount did not throw, so a rolled-back signup logs
		// nothing.
		if (result.accountType == AccountKind.AnonymousLink) {
			Analytics.logEvent("anonymous_linked")
		}
		if (result.accountType == AccountKind.FreshAccount) {
			accountRepository.trackUserCreated()
		}
	}

	suspend fun rollbackAccount(result: LinkResult) {
		// Rollback errors are logged and swallowed, so the caller still sees the error that
		// triggered the rollback, while cancellation is rethrown unchanged.
		try {
			signupService.rollbackFacebookLink(result)
		} catch (cancellationException: CancellationException) {
			throw cancellationException
		} catch (e: Throwable) {
			val logger: Logger2 = AppLog.logger
			logger.error("Facebook signup rollback failed", e)
		}
	}

	suspend fun linkAccount(result: LinkResult) {
		try {
			accountCreator.createAccount()
			(loginManager as UserWriter).syncUserProperties(result.user)
		} catch (cancellationException: CancellationException) {
			// Cancellation skips the rollback and propagates as is.
			throw cancellationException
		} catch (e: Throwable) {
			// Undo the Facebook link before propagating the failure
			rollbackAccount(result)
			throw e
		}
	}

	companion object {
		val READ_PERMISSIONS = listOf("email", "public_profile")
	}
}
