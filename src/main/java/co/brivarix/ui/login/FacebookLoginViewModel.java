/*
 * Drives Facebook login for a screen through one callback manager, created with the view model.
 * requestLogIn starts the login through FacebookUser. onActivityResult passes results to the same
 * manager, and onLogin builds the result stream from that manager. An activity that uses this view
 * model has to send its activity results through onActivityResult so that the manager passed to
 * FacebookUser receives them.
 */
package co.brivarix.ui.login;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.u;

import co.brivarix.model.user.FacebookUser;
import co.brivarix.r.ErrorHandlers;

import com.facebook.d_2;

import j.r_2;
import j.x.c.b_2;
import j.x.d.j_2;

import p.e_2;
import p.o.p_2;

public final class FacebookLoginViewModel extends u {
    private final FacebookUser facebookUser;
    /**
     * Shared by onLogin and onActivityResult; it must be one instance across both.
     */
    private final d_2 facebookCallbackManager;

    public FacebookLoginViewModel(FacebookUser facebookUser) {
        super();
        this.facebookUser = facebookUser;
        d_2 callbackManager = d_2.a_2.a();
        j_2.a(callbackManager, "CallbackManager.Factory.create()");
        this.facebookCallbackManager = callbackManager;
    }

    public final void onActivityResult(int request, int response, Intent data) {
        facebookCallbackManager.a(request, response, data);
    }

    public final e_2<r_2> onLogin(final Activity activity) {
        j_2.b(activity, "activity");
        e_2<r_2> loginEvents = facebookUser.a(facebookCallbackManager);
        // The handler is looked up once for each onLogin call; if it is null, no error consumer is
        // attached.
        b_2 errorHandler = ErrorHandlers.a.a(activity);
        // After an error is reported, wait for the next login attempt
        e_2<r_2> loginResult = loginEvents
                .a((p.o.b_2) (errorHandler != null ? new FacebookLoginErrorConsumer(errorHandler) : null))
                .f(new p_2<Throwable, e_2<? extends r_2>>() {
                    @Override
                    public final e_2<r_2> call(Throwable error) {
                        // Calls onLogin again for the same activity, which builds a fresh chain
                        // with its own handler lookup and its own fallback.
                        return FacebookLoginViewModel.this.onLogin(activity);
                    }
                });
        j_2.a(loginResult, "facebookUser.onLogin(fac\u2026ext { onLogin(activity) }");
        return loginResult;
    }

    public final void requestLogIn(Activity activity) {
        j_2.b(activity, "activity");
        facebookUser.a(activity);
    }
}
