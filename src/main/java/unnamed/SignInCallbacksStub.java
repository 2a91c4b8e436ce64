/*
 * Binder stub registered under the ISignInCallbacks descriptor that completes a pending sign-in
 * result. zba matches the transaction code against the type fixed at construction: code 102 is
 * accepted only for type 0 and code 103 only for type 1, each delivering the parcelled Status to
 * pendingResult.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInCallbacksStub extends com.google.android.gms.internal.auth_api.zbb implements IInterface {

    public final int type;

    public final GoogleSignInExecutor pendingResult;

    public SignInCallbacksStub(GoogleSignInExecutor pendingResult, int type) {
        // The descriptor string passed to the base class identifies the interface this stub
        // answers to.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        this.type = type;
        this.pendingResult = pendingResult;
    }

    @Override
    public final boolean zba(int code, Parcel data, Parcel reply, int flags) {
        BasePendingResult baseResult = this.pendingResult;
        int type = this.type;
        // Unknown transaction codes return false so the base class can handle them.
        switch (code) {
            default:
                return false;
            case 103:
                Status status3 = (Status) zbc.zba(data, Status.CREATOR);
                zbc.zbb(data);
                switch (type) {
                    default:
                        throw new UnsupportedOperationException();
                    // Type 1 is the only type that accepts code 103; any other type throws
                    // UnsupportedOperationException after the Status has already been read from
                    // data.
                    case 1:
                        baseResult.setResult(status3);
                        // The reply records success before true tells the caller the code was
                        // handled.
                        reply.writeNoException();
                        return true;
                }
            case 102:
                Status status = (Status) zbc.zba(data, Status.CREATOR);
                zbc.zbb(data);
                switch (type) {
                    // Only type 0 accepts code 102; every other type throws.
                    case 0:
                        baseResult.setResult(status);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            // Code 101 reads a GoogleSignInAccount and a Status in that order, then hands off to
            // SwitchingCallback.throwUnsupported without delivering either.
            case 101:
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zbc.zba(data, GoogleSignInAccount.CREATOR);
                final Status status2 = (Status) zbc.zba(data, Status.CREATOR);
                zbc.zbb(data);
                SwitchingCallback.throwUnsupported();
                return false;
        }
    }
}
