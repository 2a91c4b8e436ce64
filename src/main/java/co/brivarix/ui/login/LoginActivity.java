/*
 * Shows the sign-in screen, with a Facebook sign-up button that starts login through
 * FacebookLoginViewModel and two text buttons that open the email sign-up and email log-in
 * screens. onCreate sets the layout, builds the view model from the injected viewModelFactory, and
 * attaches a callback to the view model's login events, bound to this activity's lifecycle.
 * onActivityResult passes results from started activities to the same view model. On each login
 * event the callback opens onboarding and pairing or home, depending on the stored device setting,
 * and then closes this screen. viewModelFactory and deviceSettings must be filled before they are
 * read, or the reads throw.
 */
package co.brivarix.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.u;
import androidx.lifecycle.v;
import androidx.lifecycle.w;

import co.brivarix.BeelineApplication;
import co.brivarix.q.i_2;
import co.brivarix.r.m.f_2;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.base.BeelineActivity;

import j.r_2;
import j.x.c.b_2;
import j.x.d.j_2;
import j.x.d.k_2;

import p.e_2;

public final class LoginActivity extends BeelineActivity {

	/**
	 * Read only through getDeviceSettings inside the login callback, where the value held by its
	 * a() result picks the next screen.
	 */
	public i_2 deviceSettings;

	/**
	 * Set once in onCreate; onActivityResult, the login wiring and the Facebook button all read
	 * it, and every read path throws instead of returning null.
	 */
	private FacebookLoginViewModel facebookLoginViewModel;
	public v.b_2 viewModelFactory;

	/**
	 * Static accessor used by the Facebook button's anonymous click listener; like the other
	 * getters it never returns null, because `throw null` raises a NullPointerException when the
	 * field is unset.
	 */
	public static final FacebookLoginViewModel access$getFacebookLoginViewModel$p(LoginActivity activity) {
		FacebookLoginViewModel facebookLoginViewModel = activity.facebookLoginViewModel;
		if (facebookLoginViewModel != null) {
			return facebookLoginViewModel;
		}
		j_2.c("facebookLoginViewModel");
		throw null;
	}

	public static final void access$setFacebookLoginViewModel$p(LoginActivity activity,
			FacebookLoginViewModel facebookLoginViewModel) {
		activity.facebookLoginViewModel = facebookLoginViewModel;
	}

	public final i_2 getDeviceSettings() {
		i_2 deviceSettings = this.deviceSettings;
		if (deviceSettings != null) {
			return deviceSettings;
		}
		j_2.c("deviceSettings");
		throw null;
	}

	public final v.b_2 getViewModelFactory() {
		v.b_2 viewModelFactory = this.viewModelFactory;
		if (viewModelFactory != null) {
			return viewModelFactory;
		}
		j_2.c("viewModelFactory");
		throw null;
	}

	/**
	 * Forwards every result to the view model, whatever its requestCode; a result arriving before
	 * onCreate has set the view model throws.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		FacebookLoginViewModel facebookLoginViewModel = this.facebookLoginViewModel;
		if (facebookLoginViewModel != null) {
			facebookLoginViewModel.onActivityResult(requestCode, resultCode, data);
		} else {
			j_2.c("facebookLoginViewModel");
			throw null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(co.brivarix.R.layout.activity_login);
		// viewModelFactory has to be set by the time this call returns, because the check just
		// below throws otherwise; deviceSettings is not needed until a login event arrives.
		BeelineApplication.e_4.a().a(this);
		v.b_2 viewModelFactory = this.viewModelFactory;
		if (viewModelFactory == null) {
			j_2.c("viewModelFactory");
			throw null;
		}
		u viewModel = w.a(this, viewModelFactory).a(FacebookLoginViewModel.class);
		j_2.a((Object) viewModel, "ViewModelProviders.of(th…ginViewModel::class.java]");
		this.facebookLoginViewModel = (FacebookLoginViewModel) viewModel;
		TextView accountDetail = (TextView) findViewById(co.brivarix.b_2.account_detail);
		j_2.a((Object) accountDetail, "account_detail");
		accountDetail.setMovementMethod(LinkMovementMethod.getInstance());
		FacebookLoginViewModel facebookLoginViewModel = this.facebookLoginViewModel;
		if (facebookLoginViewModel == null) {
			j_2.c("facebookLoginViewModel");
			throw null;
		}
		// The view model's login stream is tied to the lifecycle with bindToLifecycle before the
		// callback is attached to it.
		e_2 loginEvents = facebookLoginViewModel.onLogin(this).a(bindToLifecycle());
		j_2.a((Object) loginEvents, "facebookLoginViewModel.o…ompose(bindToLifecycle())");
		// Runs once per login event; the event's payload is ignored, and only the device setting
		// decides where to go next.
		final class OnLoggedIn extends k_2 implements b_2 {
			OnLoggedIn() {
				super(1);
			}

			@Override
			public Object invoke(Object o) {
				invoke((r_2) o);
				return r_2.a;
			}

			public final void invoke(r_2 unit) {
				CharSequence value = (CharSequence) LoginActivity.this.getDeviceSettings().a().getValue();
				Activity activity = LoginActivity.this;
				Intent intent;
				// Nothing stored in the device setting yet: go through onboarding and pairing first
				if (value == null || j.c0.e_2.a(value)) {
					intent = Intents.INSTANCE.startOnBoardingBeelinePairing(activity);
				} else {
					intent = Intents.INSTANCE.home(activity);
				}
				// Finishing after starting the next screen removes login from the back stack, so
				// Back from home or onboarding does not return here.
				activity.startActivity(intent);
				LoginActivity.this.finish();
			}
		}
		co.brivarix.r.q.b_2.a(loginEvents, new OnLoggedIn());
		((Button) findViewById(co.brivarix.b_2.facebook_sign_up)).setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View view) {
				// Starts the Facebook login from this activity; its outcome comes back through
				// onActivityResult, which hands it to this same view model.
				LoginActivity.access$getFacebookLoginViewModel$p(LoginActivity.this).requestLogIn(LoginActivity.this);
			}
		});
		TextView emailSignUpButton = (TextView) findViewById(co.brivarix.b_2.email_sign_up_button);
		f_2.a(emailSignUpButton);
		emailSignUpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View view) {
				Activity activity = LoginActivity.this;
				activity.startActivity(Intents.INSTANCE.signUpWithEmail(activity));
			}
		});
		TextView logInButton = (TextView) findViewById(co.brivarix.b_2.log_in_button);
		f_2.a(logInButton);
		logInButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View view) {
				Activity activity = LoginActivity.this;
				activity.startActivity(Intents.INSTANCE.loginWithEmail(activity));
			}
		});
	}

	public final void setDeviceSettings(i_2 deviceSettings) {
		j_2.b(deviceSettings, "<set-?>");
		this.deviceSettings = deviceSettings;
	}

	public final void setViewModelFactory(v.b_2 viewModelFactory) {
		j_2.b(viewModelFactory, "<set-?>");
		this.viewModelFactory = viewModelFactory;
	}


	/**
	 * Identifies this screen to the base activity as LOGIN.
	 */
	@Override
	protected co.brivarix.c.c_2 trackScreenOpened() {
		return co.brivarix.c.c_2.LOGIN;
	}
}
