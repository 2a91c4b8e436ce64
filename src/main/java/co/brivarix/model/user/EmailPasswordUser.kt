/*
 * Wraps Firebase email/password sign-in, password reset and sign-up as Singles. Each one reports
 * local validation failures and mapped Firebase failures as a Result.Error rather than as a stream
 * error. Sign-up either links the credential to a current anonymous user or creates a new account.
 * It then sets the display name, reauthenticates and saves a User record through userRepository,
 * deleting a newly created account if one of those later steps fails.
 */
package co.brivarix.model.user

import co.brivarix.model.Result
import co.brivarix.model.user.errors.ResetPasswordError
import co.brivarix.model.user.errors.SignInError
import co.brivarix.model.user.errors.SignUpError
import co.brivarix.repository.UserRepository
import co.brivarix.rx.android.toCompletable
import co.brivarix.rx.android.toSingle
import co.brivarix.util.android.Validators
import co.brivarix.util.tracking.UserTracking
import com.google.firebase.FirebaseException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class EmailPasswordUser(private val userRepository: UserRepository) {

  /**
   * Email is checked before password, so with both missing the result is InvalidEmail. The cast
   * gives the success branch the Result<Unit, SignInError> type that SignInErrorMapper returns, so
   * onErrorReturn can replace failures.
   */
  fun login(email: String?, password: String?): Single<Result<Unit, SignInError>> {
    return when {
      email.isNullOrEmpty() || !Validators.isValidEmail(email) -> Single.just(Result.Error(SignInError.InvalidEmail))
      password.isNullOrEmpty() -> Single.just(Result.Error(SignInError.InvalidPassword))
      else -> FirebaseAuth.getInstance().signInWithEmailAndPassword(email!!, password!!)
          .toSingle { Result.Success(Unit) as Result<Unit, SignInError> }
          .onErrorReturn(SignInErrorMapper)
    }

  }

  fun sendPasswordResetEmail(email: String?): Single<Result<Unit, ResetPasswordError>> {
    return when {
      email.isNullOrEmpty() || !Validators.isValidEmail(email) -> Single.just(Result.Error(ResetPasswordError.InvalidEmail))
      else -> FirebaseAuth.getInstance().sendPasswordResetEmail(email!!)
          .toSingle { Result.Success(Unit) as Result<Unit, ResetPasswordError> }
          .onErrorReturn(ResetPasswordErrorMapper)
    }
  }

  fun signUp(email: String?, displayName: String?, password: String?): Single<Result<Unit, SignUpError>> {
    // This is read before createUser links or creates an account, so it records whether sign-up
    // began from an anonymous user; the rollback below depends on it.
    val wasAnonymous = FirebaseAuth.getInstance().currentUser?.isAnonymous == true
    return when {
      email.isNullOrEmpty() || !Validators.isValidEmail(email) -> Single.just(Result.Error(SignUpError.InvalidEmail))
      password.isNullOrEmpty() -> Single.just(Result.Error(SignUpError.InvalidPassword))
      // The empty check comes first, so an empty password yields InvalidPassword, not
      // WeakPassword. By this point the earlier branches have ruled out a null password.
      !Validators.isStrongPassword(password!!) -> Single.just(Result.Error(SignUpError.WeakPassword))
      else -> createUser(email!!, password!!).flatMapCompletable { createdUser ->
        (if (displayName != null) {
          // This runs only for a non-null displayName; an empty string is still sent.
          createdUser.updateDisplayName(displayName)
        } else {
          Completable.complete()
        })
            .andThen(createdUser.reauthenticateUser(email, password))
            .andThen(userRepository.saveUser(createdUser.uid, User(email, displayName)))
            .doOnError {
              // This runs only when setting the name, reauthenticating or saving fails, not when
              // createUser itself fails. A newly created account is deleted, while a formerly
              // anonymous account that was linked is kept.
              UserTracking.clearUser(createdUser)

              // For some reason an error has occured. Undo the creation of the user
              if (!wasAnonymous) {
                createdUser.delete()
              }
            }
      }.andThen(Single.just<Result<Unit, SignUpError>>(Result.Success(Unit)))
      .onErrorReturn(SignUpErrorMapper)
    }
  }

  /**
   * If the current user is anonymous, the credential is linked to it and its uid is kept.
   * Otherwise, including when nobody is signed in, a new account is created. A missing user in the
   * result raises a NullPointerException, which SignUpErrorMapper turns into UnknownError.
   */
  private fun createUser(email: String, password: String): Single<FirebaseUser> {
    val auth = FirebaseAuth.getInstance()
    val task = auth.currentUser
        ?.takeIf { it.isAnonymous }
        ?.linkWithCredential(EmailAuthProvider.getCredential(email, password))
        ?: auth.createUserWithEmailAndPassword(email, password)
    return task.toSingle { it!!.user!! }
  }

  private fun FirebaseUser.reauthenticateUser(email: String, password: String): Completable {
    val credential = EmailAuthProvider.getCredential(email, password)
    val task = reauthenticate(credential)
    return task.toCompletable()

  }

  private fun FirebaseUser.updateDisplayName(displayName: String): Completable {
    val profUpdate = UserProfileChangeRequest.Builder()
        .apply { setDisplayName(displayName) }
        .build()
    val task = this.updateProfile(profUpdate)
    return task.toCompletable()
  }

  /**
   * The specific auth exceptions are subclasses of FirebaseException, so they must be tested
   * before it. Any other Firebase failure becomes NetworkError.
   */
  private object SignInErrorMapper : Function<Throwable, Result<Unit, SignInError>> {
    override fun apply(t: Throwable): Result<Unit, SignInError> =
        Result.Error(when (t) {
          is FirebaseAuthInvalidUserException -> SignInError.UserNotFound
          is FirebaseAuthInvalidCredentialsException -> SignInError.WrongPassword
          is FirebaseException -> SignInError.NetworkError
          else -> SignInError.UnknownError
        })
  }

  /**
   * Both invalid-credential and unknown-user failures are reported as UserNotFound.
   */
  private object ResetPasswordErrorMapper : Function<Throwable, Result<Unit, ResetPasswordError>> {
    override fun apply(t: Throwable): Result<Unit, ResetPasswordError> =
        Result.Error(when (t) {
          is FirebaseAuthInvalidCredentialsException, is FirebaseAuthInvalidUserException -> ResetPasswordError.UserNotFound
          is FirebaseException -> ResetPasswordError.NetworkError
          else -> ResetPasswordError.UnknownError
        })
  }

  /**
   * FirebaseAuthWeakPasswordException is a subclass of FirebaseAuthInvalidCredentialsException, so
   * it must be matched first. Otherwise a weak password would be reported as InvalidEmail.
   */
  private object SignUpErrorMapper : Function<Throwable, Result<Unit, SignUpError>> {
    override fun apply(t: Throwable): Result<Unit, SignUpError> =
        Result.Error(when (t) {
          is FirebaseAuthUserCollisionException -> SignUpError.UserAlreadyExists
          is FirebaseAuthWeakPasswordException -> SignUpError.WeakPassword
          is FirebaseAuthInvalidCredentialsException -> SignUpError.InvalidEmail
          is FirebaseException -> SignUpError.NetworkError
          else -> SignUpError.UnknownError
        })
  }

}
