/*
 * Forwards Firebase value events into an RxJava emitter: each snapshot goes to onNext, and a
 * cancellation ends the stream.
 */
package co.brivarix.repository.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import io.reactivex.ObservableEmitter

internal class SubscriberValueListener(private val subscriber: ObservableEmitter<DataSnapshot>) : ValueEventListener {
    override fun onCancelled(databaseError: DatabaseError) {
        // Any error code other than permission denied fails the stream with the error's exception.
        when (databaseError.code) {
            // Losing read access ends the stream instead of failing it
            DatabaseError.PERMISSION_DENIED -> subscriber.onComplete()
            else -> subscriber.onError(databaseError.toException())
        }
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        subscriber.onNext(dataSnapshot)
    }
}
