/*
 * Calls currentUserId on every invoke; id is never read, so both call sites get the same answer.
 */
package unnamed

/**
 * Merged lambda over the session source (ids 0 and 1 are its two call sites): each call gives the
 * current user's id, or null when signed out.
 */
class SessionFunction(private val sessionSource: SessionSource, private val id: Int) : () -> String? {
    override fun invoke(): String? = sessionSource.currentUserId()
}
