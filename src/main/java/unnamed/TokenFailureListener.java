/*
 * Failure callback for a token request that hands the exception and completion listener to a
 * Firebase Database Android token provider. Mode 0 goes to the App Check provider and any other
 * mode goes to the auth provider.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;

public final class TokenFailureListener implements OnFailureListener {

    public final int mode;
    public final TokenProvider.GetTokenCompletionListener listener;

    public TokenFailureListener(TokenProvider.GetTokenCompletionListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (this.mode != 0) {
            AndroidAuthTokenProvider.f(this.listener, exception);
        } else {
            AndroidAppCheckTokenProvider.a(this.listener, exception);
        }
    }
}
