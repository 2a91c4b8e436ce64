/*
 * Carries an account error code alongside its message; the code-only constructor supplies a
 * message for code 12 and leaves it null for any other code.
 */
package unnamed

/**
 * A failure of an account or data operation, with a [code] (12: no signed-in user, or one without
 * an email, where one is needed; 0: none).
 */
class AccountException(message: String?, @JvmField val code: Int = 0) : Exception(message) {
    constructor(code: Int) : this(if (code == 12) "No signed-in user with an email" else null, code)
}
