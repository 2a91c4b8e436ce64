/*
 * Helpers around Firebase Auth. One suspends the caller on an auth state listener until that
 * listener resumes the continuation. The other picks the best available email for a user.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class FirebaseAuthHelper {
    public static final Object awaitSignedIn(FirebaseAuth firebaseAuth, ContinuationImpl completion) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(completion), 1);
        continuation.initCancellability();
        // The listener receives the continuation and is responsible for resuming it.
        AuthStateResumer authStateResumer = new AuthStateResumer(firebaseAuth, continuation);
        firebaseAuth.addAuthStateListener(authStateResumer);
        // On cancellation the listener is unregistered, so a cancelled wait leaves nothing
        // attached to the FirebaseAuth instance.
        continuation.invokeOnCancellation(cause -> {
            firebaseAuth.removeAuthStateListener(authStateResumer);
            return kotlin.Unit.INSTANCE;
        });
        // Returns the value when the continuation was already resumed, otherwise the suspension
        // marker, which makes the caller suspend.
        Object result = continuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Returns the account email when non-empty, otherwise the first non-empty email among the
     * providers in getProviderData order, otherwise null. isEmpty treats both null and "" as
     * empty.
     */
    public static final String getUserEmail(FirebaseUser firebaseUser) {
        String email = firebaseUser.getEmail();
        if (true ^ TextUtils.isEmpty(email)) {
            return firebaseUser.getEmail();
        }
        for (UserInfo userInfo : firebaseUser.getProviderData()) {
            String providerEmail = userInfo.getEmail();
            if (!TextUtils.isEmpty(providerEmail)) {
                return userInfo.getEmail();
            }
        }
        return null;
    }
}
