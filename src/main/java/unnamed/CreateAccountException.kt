package unnamed

import co.brivarix.model.user.errors.SignUpError

/** An email account creation failure, with the sign-up error it maps to. */
class CreateAccountException(val code: SignUpError, cause: Throwable?) : AuthException("Account creation failed: $code", cause)
