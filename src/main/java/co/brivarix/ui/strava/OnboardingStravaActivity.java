/*
 * Offers to connect a Strava account during onboarding. A connect button opens the Strava login
 * screen and a skip button closes this screen. The activity also subscribes to the repository's
 * Strava user stream, bound to its lifecycle, and closes as soon as any user value is delivered.
 * Every exit through finish records hasSeenStravaConnect as true, whether the user skipped or a
 * user arrived.
 */
package co.brivarix.ui.strava;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import co.brivarix.BeelineApplication;
import co.brivarix.c.Screen;
import co.brivarix.model.strava.StravaUser;
import co.brivarix.n.StravaUserRepository;
import co.brivarix.q.Preferences;
import co.brivarix.r.q.RxExtensionsKt;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.base.BeelineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p.e_2;

public final class OnboardingStravaActivity extends BeelineActivity {
    public StravaUserRepository stravaUserRepository;
    public Preferences preferences;

    public final StravaUserRepository getStravaUserRepository() {
        StravaUserRepository stravaUserRepository = this.stravaUserRepository;
        if (stravaUserRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stravaUserRepository");
        }

        return stravaUserRepository;
    }

    public final void setStravaUserRepository(StravaUserRepository stravaUserRepository) {
        Intrinsics.checkParameterIsNotNull(stravaUserRepository, "<set-?>");
        this.stravaUserRepository = stravaUserRepository;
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
        // Injection must come before the repository read below, or the uninitialized-property
        // check throws.
        BeelineApplication.Companion.getComponent().inject(this);
        this.setContentView(co.brivarix.R.layout.activity_onboarding_strava);
        ((ImageButton) this.findViewById(co.brivarix.R.id.connect_strava)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OnboardingStravaActivity activity = OnboardingStravaActivity.this;
                // The login screen is started on top of this one, which stays open and keeps
                // listening for a Strava user.
                activity.startActivity(Intents.INSTANCE.stravaLogin(activity));
            }
        });
        ((Button) this.findViewById(co.brivarix.R.id.skip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OnboardingStravaActivity.this.finish();
            }
        });
        StravaUserRepository stravaUserRepository = this.stravaUserRepository;
        if (stravaUserRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stravaUserRepository");
        }

        e_2 stravaUser = p.q.a.a_2.a(stravaUserRepository.getStravaUser()).a(this.bindToLifecycle());
        Intrinsics.checkExpressionValueIsNotNull(stravaUser, "stravaUserRepository.str\u2026ompose(bindToLifecycle())");
        // Leave as soon as a connected Strava user shows up
        RxExtensionsKt.subscribeNext(stravaUser, new StravaUserLoaded());
    }

    @Override
    public void finish() {
        // The flag is written after super.finish. finish can run more than once, from skip and
        // from a delivered user, and writing true again changes nothing.
        super.finish();
        Preferences preferences = this.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
        }

        preferences.getHasSeenStravaConnect().setValue(true);
    }

    @Override
    protected Screen trackScreenOpened() {
        return Screen.ONBOARDING_STRAVA;
    }

    /**
     * Callback for the Strava user stream. The value itself is ignored, so any delivered user
     * closes the screen. The Object overload casts and returns Unit, as Function1 requires.
     */
    private final class StravaUserLoaded extends Lambda implements Function1 {
        StravaUserLoaded() {
            super(1);
        }

        @Override
        public Object invoke(Object user) {
            this.invoke((StravaUser) user);
            return Unit.INSTANCE;
        }

        public final void invoke(StravaUser it) {
            OnboardingStravaActivity.this.finish();
        }
    }
}
