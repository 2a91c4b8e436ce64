/*
 * Runs the email sign-up screen. onCreate ties the three text fields, the password icon, the
 * progress bar and the button to streams from EmailSignUpViewModel, each bound to the activity
 * lifecycle. A button click reads the fields and calls the view model's signUp. On success, the
 * stored device setting decides whether the user goes to pairing or to home. viewModelFactory and
 * deviceSettings have to be assigned before onCreate reads them.
 */
package co.brivarix.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.v;
import androidx.lifecycle.w;

import co.brivarix.BeelineApplication;
import co.brivarix.c.Screen;
import co.brivarix.q.DeviceSettings;
import co.brivarix.r.ErrorHandlers;
import co.brivarix.r.m.TextInputs;
import co.brivarix.r.q.Bindings;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.base.BeelineActivity;
import co.brivarix.util.android.rx.RxTextViewEvents;

import j.r_2;
import j.x.c.b_2;

import p.e_2;

public final class EmailSignUpActivity extends BeelineActivity {
    /**
     * Public so the members injector can assign it; signUp reads it through getDeviceSettings once
     * sign-up succeeds.
     */
    public DeviceSettings deviceSettings;
    private EmailSignUpViewModel viewModel;
    /**
     * Only assigned from outside, by the injector or the setter; it is still null unless that
     * happened before onCreate builds the view model with it.
     */
    public v.b_2 viewModelFactory;

    public EmailSignUpActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(co.brivarix.R.layout.activity_email_signup);

        // Runs before the view model is built because that step reads viewModelFactory.
        BeelineApplication.e_4.a().a(this);

        viewModel = (EmailSignUpViewModel) w.a(this, viewModelFactory).a(EmailSignUpViewModel.class);

        // One validity stream per field; the combination below needs all three.
        e_2<Boolean> emailValid = TextInputs.a_5.a((EditText) findViewById(co.brivarix.b_2.email_text));
        e_2<Boolean> nameValid = TextInputs.a_5.a((EditText) findViewById(co.brivarix.b_2.name_text));
        e_2<Boolean> passwordValid = TextInputs.a_5.a((EditText) findViewById(co.brivarix.b_2.password_text));

        // Sign-up is enabled only while all fields are valid and no sign-up is running
        e_2<Boolean> signUpEnabled = e_2
                .a(emailValid, nameValid, passwordValid, viewModel.isSignUpInProgress(),
                        (Boolean emailValid2, Boolean nameValid2, Boolean passwordValid2, Boolean isSignUpRunning) ->
                                emailValid2 && nameValid2 && passwordValid2 && !isSignUpRunning)
                .a(bindToLifecycle());
        Bindings.a(signUpEnabled, e.d.a.b.a_2.b((Button) findViewById(co.brivarix.b_2.sign_up_button)));

        // Every event from the password field flips the view model's showPassword value, so two
        // taps bring back the first state.
        e_2<MotionEvent> passwordDrawableClicks = RxTextViewEvents.a
                .a((EditText) findViewById(co.brivarix.b_2.password_text))
                .a(bindToLifecycle());
        Bindings.a(passwordDrawableClicks, (b_2<MotionEvent, r_2>) event -> {
            viewModel.toggleShowPassword();
            return r_2.a;
        });

        e_2<Boolean> showPasswordChanges = viewModel.getShowPassword().a(bindToLifecycle());
        // With true, the transformation is removed so the password shows as plain text and the
        // visibility_off icon is drawn; with false, the text is masked again and visibility_on is
        // drawn, always as the end drawable.
        b_2<Boolean, r_2> passwordVisibility = (showPassword) -> {
            EditText passwordText = (EditText) findViewById(co.brivarix.b_2.password_text);
            passwordText.setTransformationMethod(showPassword ? null : new PasswordTransformationMethod());
            int iconVector = showPassword ? co.brivarix.R.drawable.ic_visibility_off_24dp
                    : co.brivarix.R.drawable.ic_visibility_on_24dp;
            b.o.a.a.i_2 drawable = b.o.a.a.i_2.a(getResources(), iconVector, null);
            ((EditText) findViewById(co.brivarix.b_2.password_text))
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            return r_2.a;
        };
        Bindings.a(showPasswordChanges, passwordVisibility);

        // The progress bar follows the in-progress flag directly; the button's visibility comes
        // from the same flag passed through Bindings.b with false.
        e_2<Boolean> progressVisibleChanges = viewModel.isSignUpInProgress().a(bindToLifecycle());
        Bindings.a(progressVisibleChanges, e.d.a.b.a_2.c((ProgressBar) findViewById(co.brivarix.b_2.loading_indicator)));
        e_2<Boolean> buttonVisibleChanges = Bindings.b(viewModel.isSignUpInProgress(), false).a(bindToLifecycle());
        Bindings.a(buttonVisibleChanges, e.d.a.b.a_2.c((Button) findViewById(co.brivarix.b_2.sign_up_button)));

        ((Button) findViewById(co.brivarix.b_2.sign_up_button)).setOnClickListener(__ -> signUp());
    }

    /**
     * Reads the fields at click time instead of using the validity streams; the button can only be
     * clicked while they were all valid.
     */
    private void signUp() {
        String email = ((EditText) findViewById(co.brivarix.b_2.email_text)).getText().toString();
        String name = ((EditText) findViewById(co.brivarix.b_2.name_text)).getText().toString();
        String password = ((EditText) findViewById(co.brivarix.b_2.password_text)).getText().toString();
        // May be null; then no error consumer is passed, so failures reach no handler here.
        b_2 errorHandler = ErrorHandlers.a.a(this);
        // The subscription lasts until DESTROY, so it is not dropped while the activity is only
        // stopped.
        viewModel.signUp(name, email, password)
                .a(bindUntilEvent(e.h.a.i.a_2.DESTROY))
                .a(__ -> {
                    // Without a stored device value the user goes on to pairing, otherwise home
                    CharSequence deviceValue = (CharSequence) getDeviceSettings().a().getValue();
                    Intent nextIntent;
                    // A null device value, or one the check accepts, leads to pairing; anything
                    // else goes home.
                    if (deviceValue == null || j.c0.e_2.a(deviceValue)) {
                        nextIntent = Intents.INSTANCE.startOnBoardingBeelinePairing(this);
                    } else {
                        nextIntent = Intents.INSTANCE.home(this);
                    }
                    startActivity(nextIntent);
                    // Closes this activity and the ones below it in the task, so Back does not
                    // return to sign-up.
                    finishAffinity();
                }, (p.o.b_2) (errorHandler != null ? new EmailSignUpErrorConsumer(errorHandler) : null));
    }

    public final DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public final v.b_2 getViewModelFactory() {
        return viewModelFactory;
    }

    public final void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public final void setViewModelFactory(v.b_2 viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Reports this screen as SIGN_UP_WITH_EMAIL.
     */
    @Override
    protected Screen trackScreenOpened() {
        return Screen.SIGN_UP_WITH_EMAIL;
    }
}
