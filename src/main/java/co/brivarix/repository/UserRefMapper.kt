/*
 * Maps each signed-in user emission to the reference of that user's profile node for
 * UserRepository's observable, chaining child calls over the segments from userPath.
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

class UserRefMapper(
        private val firebase: Firebase,
        private val repository: UserRepository
) : Function<Optional<FirebaseUser>, ObservableSource<out Query>> {

    override fun apply(user: Optional<FirebaseUser>): ObservableSource<out Query> {
        // With no user, an empty source makes switchMap stop the previous node's stream.
        if(user.value == null) {
            return Observable.empty()
        }

        // For uid abc, the segments users and abc produce the reference users/abc.
        var ref = FirebaseDatabase.getInstance().reference
        for (child in repository.userPath(user.value!!.uid)) {
            ref = ref.child(child)
        }

        return Observable.just(ref)
    }
}
