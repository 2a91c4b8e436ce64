/*
 * Adapts Firebase Realtime Database calls to RxJava. Value listeners become an Observable of
 * snapshots. Writes become Completables whose errors are rewrapped with the target reference and
 * reported as non-fatal to Analytics before reaching the subscriber.
 */
package co.brivarix.repository.firebase

import co.brivarix.analytics.Analytics
import co.brivarix.rx.android.toCompletable
import co.brivarix.util.describe
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import io.reactivex.Completable
import io.reactivex.Observable

fun Query.observeValue(): Observable<DataSnapshot> =
        Observable.create { emitter ->
            val listener = SubscriberValueListener(emitter)
            addValueEventListener(listener)
            // Disposing the subscription detaches the listener, so no snapshots are delivered
            // after unsubscribe.
            emitter.setCancellable { removeEventListener(listener) }
        }

fun DatabaseReference.save(value: Any?): Completable = setValue(value).toCompletable()
        .onErrorResumeNext { error -> Completable.error(Error("Failed to save to $this. Value: ${describe(value)}", error)) }
        .doOnError { e -> Analytics.trackNonFatal(e) }

/**
 * setValue runs each time this property is read, not on subscribe; writing null removes the node.
 */
val DatabaseReference.delete: Completable get() = setValue(null).toCompletable()
        .onErrorResumeNext { error -> Completable.error(Error("Failed to delete $this.", error)) }
        .doOnError { e -> Analytics.trackNonFatal(e) }

fun DatabaseReference.update(values: Map<String, Any?>): Completable = updateChildren(values).toCompletable()
        .onErrorResumeNext { error -> Completable.error(Error("Failed to update $this. Values: $values", error)) }
        .doOnError { e -> Analytics.trackNonFatal(e) }
