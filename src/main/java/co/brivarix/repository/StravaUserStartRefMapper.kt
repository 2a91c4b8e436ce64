/*
 * Resolves the Strava node reference for each signed-in user by walking the segments from
 * stravaUserPath, and StravaUserRepository.start uses these references to keep that node synced
 * locally.
 */
package co.brivarix.repository

import co.brivarix.optional.Optional
import co.brivarix.repository.firebase.Firebase
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class StravaUserStartRefMapper(
        private val firebase: Firebase,
        private val repository: StravaUserRepository
) : Function<Optional<FirebaseUser>, ObservableSource<out Query>> {

    override fun apply(user: Optional<FirebaseUser>): ObservableSource<out Query> {
        if(user.value == null) {
            return Observable.empty()
        }

        // Each segment nests one level deeper, so strava, users and the uid give strava/users/uid.
        var ref = FirebaseDatabase.getInstance().reference
        for (child in repository.stravaUserPath(user.value!!.uid)) {
            ref = ref.child(child)
        }

        return Observable.just(ref)
    }
}
