/*
 * Ends a user's session in one of two ways: by deleting the account, optionally after
 * reauthenticating with a password or a login result, or by a plain sign-out. Every path first
 * reads the user id, then disables reporting, records a sign-out for RTDB and clears the pending
 * route backend assignment. It then calls clearUserSession, which runs on IO and does two steps:
 * it clears the messaging token and it calls uploadRoutes. A failure in either step is logged and
 * does not stop the other. The deletion paths wait for this cleanup, while signOutAndNavigate
 * launches it and returns.
 */
package unnamed

import com.facebook.login.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit

class SignOutManager(
    val sessionRevoker: AccountDeleter,
    val userProvider: SessionSource,
    val deviceRegistry: AuthFunction,
    val loadingState: RouteSyncSettings,
    val signOutState: ErrorReporter,
    val errorHandler: RouteSyncScheduler,
    val applicationScope: CoroutineScope
) {

    suspend fun signOutUser() {
        // The id is read before the account is deleted, so cleanup receives the id of the account
        // being removed.
        val userId = (userProvider as AuthSession).userId()
        sessionRevoker.deleteAccount()

        signOutState.reportingEnabled = false
        signOutState.recordSignOut(DatabaseType.RTDB)

        with(loadingState) {
            setRouteBackendAssignmentPending(false)
        }

        // The deletion paths always pass wasAnonymous = true, so cleanupAnonymousToken and
        // uploadRoutes run with true whatever the account actually was.
        clearUserSession(userId, wasAnonymous = true)
    }

    suspend fun runSignOutStepSafely(
        stepName: String,
        block: suspend () -> Unit,
    ) {
        try {
            block()
        } catch (exception: Exception) {
            log.error("Failed to $stepName while signing out", exception)
        }
    }

    suspend fun signOutAndClear(password: String) {
        val userId = (userProvider as AuthSession).userId()
        // If reauthentication throws, nothing after it runs: the account is not deleted and the
        // state is left untouched.
        sessionRevoker.reauthenticate(password)
        sessionRevoker.deleteAccount()

        signOutState.reportingEnabled = false
        signOutState.recordSignOut(DatabaseType.RTDB)

        with(loadingState) {
            setRouteBackendAssignmentPending(false)
        }

        clearUserSession(userId, wasAnonymous = true)
    }

    suspend fun signOutWithOptions(signOutOptions: LoginResult) {
        val userId = (userProvider as AuthSession).userId()

        deviceRegistry.reauthenticate(request = signOutOptions)
        sessionRevoker.deleteAccount()

        with(signOutState) {
            reportingEnabled = false
            recordSignOut(DatabaseType.RTDB)

            with(loadingState) {
                setRouteBackendAssignmentPending(false)
            }
        }
        clearUserSession(userId = userId, wasAnonymous = true)
    }

    fun signOutAndNavigate() {
        val authUser = userProvider as AuthSession
        val userId = authUser.userId()
        // Anonymous status is read before signOut, so the cleanup choice reflects the account that
        // was signed in.
        val wasAnonymous = authUser.isAnonymous()

        sessionRevoker.auth.signOut()

        with(signOutState) {
            reportingEnabled = false
            recordSignOut(DatabaseType.RTDB)

            with(loadingState) {
                setRouteBackendAssignmentPending(false)
            }
        }

        // Cleanup runs in applicationScope, so the caller does not wait for it.
        applicationScope.launch {
            clearUserSession(userId = userId, wasAnonymous = wasAnonymous)
        }
    }

    suspend fun clearUserSession(
        userId: String?,
        wasAnonymous: Boolean,
    ) {
        // Both steps run in order on the IO dispatcher.
        withContext(Dispatchers.IO) {
            runSignOutStepSafely("clear messaging token") {
                if (wasAnonymous) {
                    deviceRegistry.cleanupAnonymousToken(userId)
                } else {
                    deviceRegistry.deleteToken()
                }
            }

            // Route sync stops; the routes cached for an account that is gone (deleted or
            // anonymous) are purged.
            runSignOutStepSafely("stop route sync") {
                errorHandler.uploadRoutes(userId, wasAnonymous)
            }
        }
    }

    private companion object {
        val log = AppLog.logger
    }
}
