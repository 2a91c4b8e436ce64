/*
 * Runs the route backend assignment after an account is created. Both entry points mark the
 * assignment pending, ask the resolver, and clear the mark only when the answer is non-null.
 * Failures other than cancellation are logged and swallowed, so the caller's sign-up completes
 * either way.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * A new account's setup (AppComponent.accountRepository(), a new one each time): after an account
 * is made (by Facebook, email or anonymous sign-in) it asks the backend to assign the account's
 * route backend. The pending flag in the route sync preferences stays set until the answer is one
 * of the known results, so RouteBackendRetrier asks again at the next start when this one failed;
 * [routeBackend] then follows the assigned backend from the database.
 */
class AccountRepository(
    private val routeBackend: ErrorReporter,
    private val syncSettings: RouteSyncSettings,
    private val resolver: RouteBackendResolver,
) {
    /** The signed-in account was just created (Facebook or email sign-up). */
    suspend fun createAccount() = assignRouteBackend()

    /** The signed-in account was just created by an anonymous sign-in. */
    suspend fun refresh() = assignRouteBackend()

    private suspend fun assignRouteBackend() {
        // The flag is set before asking, so a process killed mid-request still leaves the
        // assignment pending.
        syncSettings.setRouteBackendAssignmentPending(true)
        // A failed assignment does not fail the account: the flag stays set for the retry.
        val status = try {
            resolver.fetchRouteBackend()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logger.warn("Assigning the route backend failed; it is retried at the next start", e)
            return
        }
        // A null status keeps the flag set, just as an exception does, but no log line is written.
        if (status != null) {
            syncSettings.setRouteBackendAssignmentPending(false)
        }
    }
}
