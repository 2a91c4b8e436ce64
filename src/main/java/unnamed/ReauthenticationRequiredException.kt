package unnamed

/** The account operation needs a recent sign-in: confirm the password (or Facebook) and try again. */
class ReauthenticationRequiredException(message: String, cause: Throwable?) : Exception(message, cause)
