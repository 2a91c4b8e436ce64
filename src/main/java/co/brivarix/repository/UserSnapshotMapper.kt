/*
 * Converts a profile-node snapshot into an optional User, wrapping null when the node has no data.
 */
package co.brivarix.repository

import co.brivarix.model.user.User
import co.brivarix.optional.Optional
import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

object UserSnapshotMapper : Function<DataSnapshot, Optional<User>> {
    override fun apply(it: DataSnapshot): Optional<User> {
        return Optional.of(it.getValue(User::class.java))
    }
}
