/*
 * Shows a splash screen for one second and then sends the user on: a signed-in user goes to home,
 * otherwise to onboarding if it has not been seen yet, else to login. onCreate checks the Android
 * version first. On an unsupported version it shows a fallback layout and stops, so nothing is
 * injected and no handler is created. Otherwise it injects authorizedUser and preferences, then
 * posts launchAction on the main looper. launch reads those fields, starts the chosen screen and
 * finishes. Back and destroy remove the pending launchAction, so routing does not fire after the
 * user has left.
 */
package co.brivarix.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import co.brivarix.BeelineApplication;
import co.brivarix.c.Screen;
import co.brivarix.model.user.AuthorizedUser;
import co.brivarix.q.Preferences;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.base.BeelineActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class SplashActivity extends BeelineActivity {
    /**
     * Kept as a single instance so the same Runnable given to postDelayed can later be matched and
     * removed by removeCallbacks.
     */
    private final Runnable launchAction = new Runnable() {
        @Override
        public final void run() {
            SplashActivity.this.launch();
        }
    };
    /**
     * Stays null when onCreate returns early on an unsupported Android version, which is why each
     * use checks it for null.
     */
    private Handler mainHandler;
    public AuthorizedUser authorizedUser;
    public Preferences preferences;

    /**
     * Example: with no current user and hasSeenOnboarding false, the onboard intent is chosen;
     * with no user and true, login is chosen; any current user gets home without reading
     * preferences at all. finish then closes the splash, so going back from the next screen does
     * not return here.
     */
    private final void launch() {
        Intent intent;
        AuthorizedUser authorizedUser = this.authorizedUser;
        if (authorizedUser == null) {
            // Only throws if injection never ran; launch is posted only after inject in onCreate.
            Intrinsics.throwUninitializedPropertyAccessException("authorizedUser");
        }

        if (authorizedUser.getCurrentUser() != null) {
            intent = Intents.INSTANCE.home(this);
        } else {
            Preferences preferences = this.preferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
            }

            if (!((Boolean) preferences.getHasSeenOnboarding().getValue()).booleanValue()) {
                intent = Intents.INSTANCE.onboard(this);
            } else {
                intent = Intents.INSTANCE.login(this);
            }
        }

        this.startActivity(intent);
        this.finish();
    }

    public final AuthorizedUser getAuthorizedUser() {
        AuthorizedUser authorizedUser = this.authorizedUser;
        if (authorizedUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorizedUser");
        }

        return authorizedUser;
    }

    public final void setAuthorizedUser(AuthorizedUser authorizedUser) {
        Intrinsics.checkParameterIsNotNull(authorizedUser, "<set-?>");
        this.authorizedUser = authorizedUser;
    }

    public final Preferences getPreferences() {
        Preferences preferences = this.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }

        return preferences;
    }

    public final void setPreferences(Preferences preferences) {
        Intrinsics.checkParameterIsNotNull(preferences, "<set-?>");
        this.preferences = preferences;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!BeelineApplication.Companion.isAndroidVersionSupported()) {
            setContentView(co.brivarix.R.layout.activity_minimum_android_version);
            return;
        }
        BeelineApplication.Companion.getComponent().inject(this);
        this.mainHandler = new Handler(Looper.getMainLooper());
        Handler mainHandler = this.mainHandler;
        if (mainHandler != null) {
            // Keep the splash visible for a second before routing on
            mainHandler.postDelayed(this.launchAction, TimeUnit.SECONDS.toMillis(1L));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The pending launch is cancelled before finishing, so a user who backs out during the
        // delay is not routed to another screen afterwards.
        Handler mainHandler = this.mainHandler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(this.launchAction);
        }

        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also cancels on destroy, which covers exits other than back; mainHandler is null here
        // when the version check returned early.
        Handler mainHandler = this.mainHandler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(this.launchAction);
        }

    }

    @Override
    protected Screen trackScreenOpened() {
        return Screen.SPLASH;
    }
}
