/*
 * Turns one Firebase auth-state notification into a coroutine result: the listener unregisters
 * itself, then resumes the stored continuation with the current user, or null if none.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthStateResumer implements FirebaseAuth.AuthStateListener {
  public final FirebaseAuth auth;
  public final kotlinx.coroutines.CancellableContinuationImpl continuation;

  @Override
  public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
    // Unregistering first keeps later auth changes from reaching this listener.
    this.auth.removeAuthStateListener(this);
    this.continuation.resumeWith(currentUser);
  }

  public AuthStateResumer(
      FirebaseAuth auth, kotlinx.coroutines.CancellableContinuationImpl continuation) {
    super();
    this.auth = auth;
    this.continuation = continuation;
  }
}
