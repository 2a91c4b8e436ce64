package unnamed

import co.brivarix.model.user.errors.SignInError

/** An email sign-in failure, with the sign-in error it maps to. */
class SignInException(val code: SignInError, cause: Throwable?) : AuthException("Sign in failed: $code", cause)
