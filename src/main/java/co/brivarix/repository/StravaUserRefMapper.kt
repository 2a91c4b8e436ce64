/*
 * Turns each signed-in user emission into the database reference for that user's Strava node,
 * built from the path segments StravaUserRepository supplies, so it can feed the repository's
 * switchMap.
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

class StravaUserRefMapper(
        private val firebase: Firebase,
        private val repository: StravaUserRepository
) : Function<Optional<FirebaseUser>, ObservableSource<out Query>> {

    override fun apply(user: Optional<FirebaseUser>): ObservableSource<out Query> {
        // A signed-out emission yields no reference, so switchMap drops the previous node's stream
        // without emitting anything downstream.
        if(user.value == null) {
            return Observable.empty()
        }

        var ref = FirebaseDatabase.getInstance().reference
        for (child in repository.stravaUserPath(user.value!!.uid)) {
            ref = ref.child(child)
        }

        return Observable.just(ref)
    }
}
