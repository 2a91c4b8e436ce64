/*
 * Implements the Firebase Auth zzj callback: given a token response and a user, it first applies
 * the token to the user and then hands both to the FirebaseAuth instance with the flag true.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzj;

import java.util.Objects;

public class AuthUserUpdater implements zzj {
    public final FirebaseAuth auth;

    public AuthUserUpdater(FirebaseAuth firebaseAuth) {
        Objects.requireNonNull(firebaseAuth);
        this.auth = firebaseAuth;
    }

    @Override
    public final void zza(zzaia tokenResponse, FirebaseUser firebaseUser) {
        SnappingKeyframeSpec.checkNotNull(tokenResponse);
        SnappingKeyframeSpec.checkNotNull(firebaseUser);
        // The user is updated before auth.zza runs, so the auth object receives a user that
        // already carries this token response.
        firebaseUser.zza(tokenResponse);
        this.auth.zza(firebaseUser, tokenResponse, true);
    }
}
