package unnamed;

import android.text.TextUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class FirebaseAuthHelper {
    /**
     * Suspends until the auth listener resumes the continuation; cancellation removes the listener
     * so it is not left registered.
     */
    public static final Object awaitSignedIn(FirebaseAuth firebaseAuth, ContinuationImpl continuationImpl2) {
        kotlinx.coroutines.CancellableContinuationImpl continuation2 = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuationImpl2), 1);
        // Must run before registering, so the cancellation handler below can be attached.
        continuation2.initCancellability();
        AuthStateResumer authStateResumer = new AuthStateResumer(firebaseAuth, continuation2);
        firebaseAuth.addAuthStateListener(authStateResumer);
        continuation2.invokeOnCancellation(cause -> {
            firebaseAuth.removeAuthStateListener(authStateResumer);
            return kotlin.Unit.INSTANCE;
        });
        Object result = continuation2.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Prefers the account email, then the first non-empty provider email in order; returns null
     * when none has one.
     */
    public static final String getUserEmail(FirebaseUser firebaseUser) {
        String email = firebaseUser.getEmail();
        if (true ^ TextUtils.isEmpty(email)) {
            return firebaseUser.getEmail();
        }
        for (UserInfo userInfo : firebaseUser.getProviderData()) {
            String str = userInfo.getEmail();
            if (!TextUtils.isEmpty(str)) {
                return userInfo.getEmail();
            }
        }
        return null;
    }
}
