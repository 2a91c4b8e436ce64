/*
 * A closed set of sign-in kinds: three singleton states, plus OAuth, which carries its provider.
 * Because the set is closed, a `when` over it can be exhaustive.
 */
package unnamed

/** How the signed-in user signs in, as SessionSource.userType follows it. */
sealed class UserType {
    object SignedOut : UserType()
    object Anonymous : UserType()
    object EmailPassword : UserType()

    /** Signed in through another provider; provider is null when the app doesn't know it. */
    data class OAuth(val provider: AuthProvider?) : UserType()
}
