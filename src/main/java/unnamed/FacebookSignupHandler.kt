package unnamed

import java.util.concurrent.CancellationException

class FacebookSignupHandler(
	loginManager: UserDataSource,
	accountRepository: AnalyticsTracker,
	accountCreator: AccountRepository,
	signupService: FacebookAuthHelper,
) {
	private val loginManager: UserDataSource

	private val accountRepository: AnalyticsTracker

	private val accountCreator: AccountRepository

	private val signupService: FacebookAuthHelper

	init {
		this.loginManager = loginManager
		this.accountRepository = accountRepository
		this.accountCreator = accountCreator
		this.signupService = signupService
	}

	/**
	 * Existing accounts only sync user properties; every other kind goes through account creation
	 * with rollback on failure.
	 */
	suspend fun processLoginResult(request: AuthRequest) {
		val result = signupService.linkFacebookAccount(request) as LinkResult
		if (result.kind == AccountKind.ExistingAccount) {
			val user = result.user
			(loginManager as UserPropertiesSyncer).syncUserProperties(user)
		} else {
			linkAccount(result)
		}
		if (result.kind == AccountKind.AnonymousLink) {
			Analytics.show(SnackbarMessages.anonymousLinked)
		}
		// Creation is tracked only for fresh accounts, after linking succeeded.
		if (result.kind == AccountKind.FreshAccount) {
			accountRepository.trackUserCreated()
		}
	}

	/**
	 * Rollback failures are logged, not thrown, so the original signup error is the one that
	 * reaches the caller; cancellation still propagates.
	 */
	suspend fun rollbackAccount(result: LinkResult) {
		try {
			signupService.rollbackFacebookLink(result)
		} catch (cancellationException: CancellationException) {
			throw cancellationException
		} catch (e: Throwable) {
			val logger: Logger2 = AppLog.logger
			logger.error("Facebook signup rollback failed", e)
		}
	}

	/**
	 * If account creation or the property sync fails, the Facebook link is undone before the error
	 * is rethrown.
	 */
	suspend fun linkAccount(result: LinkResult) {
		try {
			accountCreator.createAccount()
			(loginManager as UserPropertiesSyncer).syncUserProperties(result.user)
		} catch (cancellationException: CancellationException) {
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
