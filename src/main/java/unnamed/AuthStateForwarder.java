/*
 * Forwards each Firebase auth state change to the delegate as the current user, which is null when
 * signed out. The delegate must also be a UserChangeHandler or the cast fails.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class AuthStateForwarder implements FirebaseAuth.AuthStateListener {
   public final PendingRequest delegate;

   public AuthStateForwarder(PendingRequest delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onAuthStateChanged(FirebaseAuth auth) {
      FirebaseUser currentUser = auth.getCurrentUser();
      UserChangeHandler handler = (UserChangeHandler) this.delegate;
      handler.onUserChanged(currentUser);
   }
}
