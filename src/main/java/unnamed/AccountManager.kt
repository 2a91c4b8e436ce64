/*
 * Declares the account operations as suspend functions, so callers run them from a coroutine and
 * receive failures as thrown exceptions.
 */
package unnamed

/**
 * The signed-in account's own operations (AccountDeleter does them over FirebaseAuth): delete it,
 * confirm the password again, change its email.
 */
interface AccountManager {
    suspend fun deleteAccount()

    suspend fun reauthenticate(password: String)

    /**
     * Takes the password so that an implementation can confirm it before the email changes.
     */
    suspend fun changeEmail(password: String, newEmail: String)

    suspend fun updateEmail(newEmail: String)
}
