/*
 * Works out how many whole days the signed-in user has left of a fixed window counted from the
 * account's creation time; anonymity is not checked here.
 */
package unnamed

import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * An anonymous account is kept for [ANONYMOUS_ACCOUNT_DAYS] days from its creation; the home
 * header counts them down and the home screen signs the user out once none are left.
 */
class AnonymousAccountPolicy @Inject constructor(private val authSession: AuthSession) {

    /**
     * Whole days left of the window, counted from the signed-in user's creation time: 30 on the
     * first day, 0 once 30 days have passed, negative after that. With no user the full window.
     */
    fun remainingDays(): Int {
        val createdAt = authSession.auth.currentUser?.metadata?.creationTimestamp
            ?: return ANONYMOUS_ACCOUNT_DAYS
        // toDays truncates toward zero: an account 36 hours old gives 1 day, so 29 remain; a
        // creation time 36 hours ahead of the clock gives -1, so 31.
        val elapsedDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - createdAt)
        return (ANONYMOUS_ACCOUNT_DAYS - elapsedDays).toInt()
    }

    companion object {
        const val ANONYMOUS_ACCOUNT_DAYS = 30
    }
}
