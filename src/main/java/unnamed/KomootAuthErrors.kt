package unnamed

/** The Komoot sign-in callback says the rider declined ("error=access_denied"). */
object AuthAccessDeniedException : Exception("Komoot access denied")

/** The Komoot sign-in callback carries no code; [error] is its "error" value, if any. */
class AuthFailedException(val error: String?) : Exception("Komoot sign-in failed: $error")
