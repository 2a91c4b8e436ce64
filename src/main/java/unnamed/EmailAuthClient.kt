/*
 * Wraps Firebase email-and-password operations: account creation, sign-in, password reset and
 * undoing a creation. Each suspending call awaits the Firebase task, rethrows cancellation, and
 * maps other failures to a typed error code inside a domain exception. createEmailAccount records
 * whether it linked the credential to an anonymous user or created a new one. rollbackEmailAccount
 * uses that record to either unlink the email provider or delete the user.
 */
package unnamed

import co.brivarix.model.user.errors.ResetPasswordError
import co.brivarix.model.user.errors.SignInError
import co.brivarix.model.user.errors.SignUpError
import com.google.firebase.FirebaseException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import kotlin.Unit

/** Firebase email-auth operations. */
class EmailAuthClient(private val auth: FirebaseAuth) {

    suspend fun createEmailAccount(email: String, password: String): AccountCreation {
        var linkingAnonymousAccount = false
        return try {
            val currentUser = auth.currentUser
            // If the current user is anonymous, the email credential is linked to it and the UID
            // is kept. Otherwise a new user is created.
            linkingAnonymousAccount = currentUser?.isAnonymous == true
            val result = if (linkingAnonymousAccount) {
                currentUser!!.linkWithCredential(EmailAuthProvider.getCredential(email, password)).await()
            } else {
                auth.createUserWithEmailAndPassword(email, password).await()
            }
            AccountCreation(
                uid = result.user!!.uid,
                kind = if (linkingAnonymousAccount) AccountKind.AnonymousLink else AccountKind.FreshAccount,
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            // Specific Firebase auth exceptions are matched before the general FirebaseException,
            // which is reported as a network error.
            val errorCode = when (throwable) {
                is FirebaseAuthUserCollisionException -> SignUpError.UserAlreadyExists
                is FirebaseAuthWeakPasswordException -> SignUpError.WeakPassword
                is FirebaseAuthInvalidCredentialsException -> SignUpError.InvalidEmail
                is FirebaseException -> SignUpError.NetworkError
                else -> SignUpError.UnknownError
            }
            throw CreateAccountException(errorCode, throwable)
        }
    }

    suspend fun signInWithEmail(email: String, password: String) {
        try {
            auth.signInWithEmailAndPassword(email, password).await()
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            val errorCode = when (throwable) {
                is FirebaseAuthInvalidUserException -> SignInError.UserNotFound
                is FirebaseAuthInvalidCredentialsException -> SignInError.WrongPassword
                is FirebaseException -> SignInError.NetworkError
                else -> SignInError.UnknownError
            }
            throw SignInException(errorCode, throwable)
        }
    }

    suspend fun rollbackEmailAccount(account: AccountCreation) {
        val currentUser = auth.currentUser
        // Rollback is skipped and logged when nobody is signed in, or when the signed-in user is
        // not the created one. This means another account is never unlinked or deleted.
        if (currentUser == null) {
            AppLog.logger.log("Unable to rollback email auth because there is no current Firebase user")
            return
        }
        if (currentUser.uid != account.uid) {
            AppLog.logger.log("Unable to rollback email auth because the current Firebase user does not match the created user")
            return
        }
        when (account.kind) {
            // A linked anonymous account goes back to anonymous when the email provider is
            // removed. A fresh account is deleted, and an existing account is left alone. Firebase
            // failures here are not caught and reach the caller.
            AccountKind.AnonymousLink -> currentUser.unlink(EmailAuthProvider.EMAIL_PASSWORD_SIGN_IN_METHOD).await()
            AccountKind.FreshAccount -> currentUser.delete().await()
            AccountKind.ExistingAccount -> Unit
        }
    }

    suspend fun sendPasswordReset(email: String) {
        try {
            auth.sendPasswordResetEmail(email).await()
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            val errorCode = when {
                // Invalid-credential and unknown-user errors are both reported as the user not
                // being found.
                throwable is FirebaseAuthInvalidCredentialsException || throwable is FirebaseAuthInvalidUserException -> ResetPasswordError.UserNotFound
                throwable is FirebaseException -> ResetPasswordError.NetworkError
                else -> ResetPasswordError.UnknownError
            }
            throw PasswordResetException(errorCode, throwable)
        }
    }
}
