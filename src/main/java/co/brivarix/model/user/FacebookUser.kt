/*
 * Signs a user in with Facebook, turns the result into a Firebase account and saves a User record
 * for it. startLogin opens the Facebook login screen. signInWithFacebook registers a callback on
 * the given CallbackManager only when it is subscribed, so it has to be subscribed before the
 * login result reaches that manager. The login result then becomes a Firebase credential, which is
 * linked to the current user or used to sign in. From the resulting Firebase user a User with a
 * Facebook provider entry is built and passed to the repository.
 */
package co.brivarix.model.user

import android.app.Activity
import co.brivarix.model.IdentifiedUser
import co.brivarix.repository.UserRepository
import co.brivarix.rx.android.toSingle
import co.brivarix.util.user.UserTracking
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.reactivex.Completable
import io.reactivex.Single
import n.a.a

class FacebookUser(private val userRepository: UserRepository) {

    companion object {
        /**
         * Read permissions requested from Facebook on every login.
         */
        private val readPermissions = listOf("email", "public_profile")
        /**
         * Used both as a substring to find Facebook entries in the provider data and as the key
         * they are stored under.
         */
        private val providerId = "facebook"
    }

    /**
     * Completes only after saveUser completes; a cancel, a Facebook error or a failed Firebase
     * task fails the whole chain before anything is saved.
     */
    fun signInWithFacebook(callbackManager: CallbackManager): Completable =
            onLoginResult(callbackManager)
                    .flatMap(this::completeLogin)
                    .flatMapCompletable { (id, user) ->
                        userRepository.saveUser(id, user)
                    }

    /**
     * Only starts the Facebook flow; the result comes back through the CallbackManager to the
     * callback that onLoginResult registers.
     */
    fun startLogin(activity: Activity) =
            LoginManager.getInstance()
                    .logInWithReadPermissions(activity, readPermissions)

    /**
     * On cancel a log line is written and the Single fails with a cancellation error, so the
     * whole chain ends.
     */
    private fun onLoginResult(callbackManager: CallbackManager): Single<LoginResult> =
            Single.create<LoginResult> { subscriber ->
                val callback = object : FacebookCallback<LoginResult> {
                    override fun onCancel() {
                        a.f("Facebook completeLogin cancelled")
                        subscriber.onError(FacebookOperationCanceledException("Facebook login cancelled"))
                    }
                    override fun onSuccess(loginResult: LoginResult) = subscriber.onSuccess(loginResult)
                    override fun onError(exception: FacebookException) = subscriber.onError(exception)
                }
                // Each subscription registers a new callback on the shared LoginManager.
                LoginManager
                        .getInstance()
                        .registerCallback(callbackManager, callback)
            }

    private fun completeLogin(loginResult: LoginResult): Single<IdentifiedUser<User>> {
        val accessToken = loginResult.accessToken
        val facebookToken = accessToken.token

        val auth = FirebaseAuth.getInstance()
        val currentUser = auth.currentUser
        val credential = FacebookAuthProvider.getCredential(facebookToken)

        // Link the credential to the signed-in user when possible, otherwise sign in with it
        val loginTask =
                if (currentUser != null && currentUser.X0()) {
                    currentUser.linkWithCredential(credential)
                } else {
                    FirebaseAuth.getInstance().signInWithCredential(credential)
                }

        // The !! operators make a null task result or a null user throw instead of emitting a
        // value.
        return loginTask.toSingle { it!!.user!! }.map { buildUser(it, facebookToken) }
    }

    private fun buildUser(user: FirebaseUser, facebookToken: String): IdentifiedUser<User> {
        val providerAuths = HashMap<String, AuthProvider>()

        // Only profiles whose provider id contains "facebook" are kept, so a Google or password
        // profile adds nothing to the map.
        for (profile in user.providerData) {
            val provider = profile.providerId
            when {
                provider.contains(providerId) -> {
                    val authProvider = AuthProvider(profile, facebookToken)
                    // Every match goes under the same key, so with several matching profiles the
                    // last one wins.
                    providerAuths[providerId] = authProvider
                }
            }
        }

        // The Firebase uid becomes the identifier the record is saved under, and updatedAt is the
        // wall-clock time in milliseconds when the User is built.
        val identifier = user.uid
        val apiUser = User(
                name = UserTracking.name(user),
                email = UserTracking.email(user),
                auth_providers = providerAuths,
                updatedAt = System.currentTimeMillis()
        )

        return IdentifiedUser(identifier, apiUser)
    }
}
