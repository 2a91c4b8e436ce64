/*
 * Result listener that passes each request code and intent, along with the stored callback, to f
 * on the held com.facebook.login.m instance.
 */
package unnamed;

import android.content.Intent;

import co.brivarix.ui.common.state.FacebookLoginStateKt$FacebookLoginHandler$1$1$callback$1;

public final class FacebookActivityResultHandler implements OnResultListener {

    /**
     * Both references are fixed at construction; onResult keeps no state of its own.
     */
    public final com.facebook.login.m callbackManager;
    public final FacebookLoginStateKt$FacebookLoginHandler$1$1$callback$1 callback;

    public FacebookActivityResultHandler(com.facebook.login.m callbackManager, FacebookLoginStateKt$FacebookLoginHandler$1$1$callback$1 callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    @Override
    public final void onResult(int requestCode, Intent intent) {
        callbackManager.f(requestCode, intent, callback);
    }
}
