/*
 * Reduces an optional user to its road-rating opt-in, giving false when there is no user or the
 * flag is not set.
 */
package co.brivarix.repository

import co.brivarix.model.user.User
import co.brivarix.optional.Optional
import io.reactivex.functions.Function

object HasOptedInMapper : Function<Optional<User>, Boolean> {
    override fun apply(it: Optional<User>): Boolean =
            it.value?.hasOptedInForRoadRating == true
}
