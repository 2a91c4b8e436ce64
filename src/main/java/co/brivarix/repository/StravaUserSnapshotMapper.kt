/*
 * Deserializes each snapshot of the Strava node into a StravaUser; the wrapped value is null when
 * the node holds no data.
 */
package co.brivarix.repository

import co.brivarix.model.strava.StravaUser
import co.brivarix.optional.Optional
import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

object StravaUserSnapshotMapper : Function<DataSnapshot, Optional<StravaUser>> {
    override fun apply(it: DataSnapshot): Optional<StravaUser> {
        return Optional.of(it.getValue(StravaUser::class.java))
    }
}
