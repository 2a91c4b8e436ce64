/*
 * Exposes the Firebase user only when it exists and is not anonymous, both as a getter and as a
 * shared stream of auth-state changes. start() subscribes to that stream to send each present user
 * to analytics, and stop() ends that subscription.
 */
package co.brivarix.model.user

import co.brivarix.analytics.Analytics
import co.brivarix.optional.Optional
import co.brivarix.rx.filterPresent
import co.brivarix.util.rx.subscribeNext
import co.brivarix.util.tracking.UserTracking
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * This class allows us to check whether the current firebase user is non-null and not anonymous.
 */
class AuthorizedUser {

  private val firebaseAuth = FirebaseAuth.getInstance()
  private val disposables = CompositeDisposable()

  class NotAuthorizedException : Exception("Not authorized")

  /**
   * One auth-state listener is shared by all subscribers, and the latest value is replayed to late
   * subscribers. setCancellable removes the listener after the last subscriber disposes. Each
   * emission reads currentUser, so an anonymous user is reported the same way as no user.
   */
  val userObservable: Observable<Optional<FirebaseUser>> = Observable.create<Optional<FirebaseUser>> { emitter ->
    val listener = FirebaseAuth.AuthStateListener {
      emitter.onNext(Optional.of(currentUser))
    }
    firebaseAuth.addAuthStateListener(listener)
    emitter.setCancellable { firebaseAuth.removeAuthStateListener(listener) }
  }.replay(1).refCount()

  val currentUser: FirebaseUser?
    get() {
      val user = firebaseAuth.currentUser
      // Only return the user if they actually exist and aren't anonymous
      return if (user != null && !user.isAnonymous) user else null
    }

  fun signOut() {
    firebaseAuth.signOut()
  }

  fun start() {
    userObservable
        .filterPresent()
        .subscribeNext { user ->
          Analytics.track(user, UserTracking.userId(user), UserTracking.userProperties(user))
        }
        .addTo(disposables)
  }

  /**
   * clear() disposes the analytics subscription but leaves disposables reusable, so start() can be
   * called again.
   */
  fun stop() {
    disposables.clear()
  }

}
