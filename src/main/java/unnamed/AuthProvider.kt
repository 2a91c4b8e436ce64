/*
 * Three sign-in methods; the constant names are their only data.
 */
package unnamed

/**
 * How the signed-in account signs in, where the account screens need it (SessionSource.authProvider):
 * to confirm a deletion they ask for the password or for Facebook again.
 */
enum class AuthProvider {
    Password,
    Facebook,
    Google,
}
