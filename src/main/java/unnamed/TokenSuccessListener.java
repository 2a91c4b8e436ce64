/*
 * Success listener for Firebase token tasks. It passes the token result and its completion
 * listener to one of two static handlers, chosen by kind.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;

public final class TokenSuccessListener implements OnSuccessListener {
    public final int kind;
    public final TokenProvider.GetTokenCompletionListener completionListener;

    public TokenSuccessListener(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, int i) {
        this.kind = i;
        this.completionListener = getTokenCompletionListener;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        TokenProvider.GetTokenCompletionListener listener = this.completionListener;
        // Kind 0 treats the result as an App Check token. Any other kind, such as 1, treats it as
        // an auth token result, so a result of the other type fails the cast.
        switch (i) {
            case 0:
                AndroidAppCheckTokenProvider.c(listener, (AppCheckTokenResult) obj);
                return;
            default:
                AndroidAuthTokenProvider.a(listener, (GetTokenResult) obj);
                return;
        }
    }
}
