/*
 * Signs in to Firebase with a Facebook login, classifies what that sign-in did to the account, and
 * can undo it later. linkFacebookAccount either links the credential to the current anonymous user
 * or signs in with it. It returns a LinkResult holding the user, any Facebook provider details and
 * an AccountKind. rollbackFacebookLink takes that LinkResult back and reverses the step, but only
 * while the same user is still current.
 */
package unnamed

import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import kotlin.math.abs
import kotlin.Unit

class FacebookAuthHelper(
    val firebaseAuth: FirebaseAuth,
) {
    suspend fun linkFacebookAccount(request: LoginResult): LinkResult {
        val credential = FacebookAuthProvider.getCredential(request.accessToken.token)
        val firebaseUser = firebaseAuth.currentUser
        // A missing current user gives false here, so a signed-out app signs in rather than links.
        val isAnonymousLink = firebaseUser?.isAnonymous == true
        val result = if (isAnonymousLink) {
            // The non-null assertion holds because isAnonymousLink is true only when firebaseUser
            // was non-null.
            firebaseUser!!.linkWithCredential(credential).await()
        } else {
            firebaseAuth.signInWithCredential(credential).await()
        }
        val user = result.user!!
        // Order matters: an anonymous link is reported as AnonymousLink even if Firebase also
        // marks it new. A signed-in account created 30 minutes ago (1,800,000 ms < 3,600,000)
        // counts as FreshAccount.
        val linkOutcome = when {
            isAnonymousLink -> AccountKind.AnonymousLink
            result.additionalUserInfo?.isNewUser == true -> AccountKind.FreshAccount
            // Accounts created within the last hour count as fresh
            user.metadata?.let { abs(System.currentTimeMillis() - it.creationTimestamp) < 3_600_000L } == true -> AccountKind.FreshAccount
            else -> AccountKind.ExistingAccount
        }
        val providers = user.providerData
        val authProviders = HashMap<String, AuthProviderInfo>()

        // Every matching provider writes the same "facebook" key, so the map holds at most one
        // entry and the last match wins.
        providers
            .filter { it.providerId.startsWith("facebook") || (it.providerId == "facebook.com") }
            .forEach { provider ->
                authProviders["facebook"] = AuthProviderInfo(
                    provider.uid,
                    provider.displayName,
                    provider.email,
                    provider.photoUrl?.toString(),
                    request.accessToken.token,
                )
            }

        return LinkResult(
            SignedInUser(
                uid = user.uid,
                email = FirebaseAuthHelper.getUserEmail(user),
                authProviders = authProviders,
            ),
            linkOutcome,
        )
    }

    /**
     * Expects the LinkResult from linkFacebookAccount; it only logs and returns when there is no
     * current user or a different one.
     */
    suspend fun rollbackFacebookLink(linkResult: LinkResult) {
        val user = firebaseAuth.currentUser
        if (user == null) {
            AppLog.logger.info("Unable to rollback Facebook auth because there is no current Firebase user")
            return
        }
        if (user.uid != linkResult.user.uid) {
            AppLog.logger.info("Unable to rollback Facebook auth because the current Firebase user does not match the authenticated user")
            return
        }
        when (linkResult.accountType) {
            // Anonymous links are unlinked so the anonymous account survives, fresh accounts are
            // deleted, and existing accounts are left untouched.
            AccountKind.AnonymousLink -> user.unlink(FacebookAuthProvider.PROVIDER_ID).await()
            AccountKind.FreshAccount -> user.delete().await()
            AccountKind.ExistingAccount -> Unit
        }
    }
}
