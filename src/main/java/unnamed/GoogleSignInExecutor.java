/*
 * Runs one of two Google sign-in service calls on a connected client, chosen by method. Each path
 * reads the sign-in options from the client and creates a callback stub bound to this call. It
 * writes the stub and then the options into a parcel obtained from the service, and sends it. The
 * paths differ only in the stub's variant number and the transaction code passed to zbb.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbc;

public final class GoogleSignInExecutor extends ApiMethodCall {
    public final int method;

    public GoogleSignInExecutor(ApiClientHandle clientHandle, int i) {
        super(AuthApis.GOOGLE_SIGN_IN, clientHandle);
        this.method = i;
    }

    /**
     * A failure is represented by the Status itself, returned as the ApiResult.
     */
    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(ApiClientBase client) throws RemoteException {
        switch (this.method) {
            case 0: {
                SignInClientImpl signInClient = (SignInClientImpl) client;
                com.google.android.gms.internal.auth_api.zba service = (SignInService) signInClient.getService();
                SignInCallbacksStub callbackBinder = new SignInCallbacksStub(this, 0);
                GoogleSignInOptions googleSignInOptions = signInClient.signInOptions;
                Parcel parcelZba = service.zba();
                // Parcels are read back in write order, so the binder must stay ahead of the
                // options.
                zbc.zbd(parcelZba, callbackBinder);
                zbc.zbc(parcelZba, googleSignInOptions);
                service.zbb(102, parcelZba);
                return;
            }
            default: {
                SignInClientImpl signInClient2 = (SignInClientImpl) client;
                com.google.android.gms.internal.auth_api.zba service2 = (SignInService) signInClient2.getService();
                SignInCallbacksStub callbackBinder2 = new SignInCallbacksStub(this, 1);
                GoogleSignInOptions googleSignInOptions2 = signInClient2.signInOptions;
                Parcel parcelZba2 = service2.zba();
                zbc.zbd(parcelZba2, callbackBinder2);
                zbc.zbc(parcelZba2, googleSignInOptions2);
                service2.zbb(103, parcelZba2);
                return;
            }
        }
    }
}
