package unnamed

/** Base of the authentication failures that the auth clients throw: a message and the cause. */
open class AuthException(message: String, cause: Throwable?) : Exception(message, cause)
