/*
 * Success is a plain class, so two Success objects are never equal; Error compares by its error
 * value.
 */
package unnamed

/** The outcome of an e-mail auth action: success, or the error code [E] that the screen shows. */
sealed class AuthResult<E> {
    class Success<E> : AuthResult<E>()

    data class Error<E>(val error: E) : AuthResult<E>()
}
