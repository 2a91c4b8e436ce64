/*
 * Runs the Strava OAuth login inside a WebView and turns its redirect into a saved authorization.
 * onCreate records the WebView's default user agent, installs a WebViewClient that sends each
 * navigated URL through handleUrl, and loads the Strava login URL. When handleUrl sees the
 * redirect scheme, it either pushes the auth code into authCodeSubject, finishes on a denied
 * request, or reports an error and finishes. onResume subscribes to authCodeSubject and exchanges
 * each code through stravaApi.authorize. It routes the result to onLoginSuccessful, which saves it
 * and opens the welcome screen, or to onLoginError.
 */
package co.brivarix.ui.strava;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.brivarix.BeelineApplication;
import co.brivarix.c.Screen;
import co.brivarix.n.StravaUserRepository;
import co.brivarix.r.ErrorHandler;
import co.brivarix.strava.StravaApi;
import co.brivarix.strava.StravaApiKt;
import co.brivarix.strava.StravaAuth;
import co.brivarix.strava.StravaModel;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.base.BeelineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import p.e_2;
import p.o.b_2;
import p.o.p_2;

public final class StravaLoginActivity extends BeelineActivity {
    public StravaApi stravaApi;
    public StravaUserRepository stravaUserRepository;
    /**
     * Captured in onCreate before any override, so non-Google pages can be switched back to it
     * after a Google page changed the agent.
     */
    private String defaultUserAgent;
    /**
     * Shared between handleUrl, which feeds codes in through a, and onResume, which subscribes to
     * it.
     */
    private final p.v.a_2<String> authCodeSubject = p.v.a_2.s();

    public final StravaApi getStravaApi() {
        StravaApi stravaApi = this.stravaApi;
        if (stravaApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stravaApi");
        }

        return stravaApi;
    }

    public final void setStravaApi(StravaApi stravaApi) {
        Intrinsics.checkParameterIsNotNull(stravaApi, "<set-?>");
        this.stravaApi = stravaApi;
    }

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

    /**
     * Saving happens before the welcome screen starts. finish then closes the login, so back does
     * not return to the WebView.
     */
    private final void onLoginSuccessful(StravaModel.AuthResponse response) {
        StravaUserRepository stravaUserRepository = this.stravaUserRepository;
        if (stravaUserRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stravaUserRepository");
        }

        stravaUserRepository.saveAuthResponse(response);
        this.startActivity(Intents.INSTANCE.stravaWelcome(this));
        this.finish();
    }

    /**
     * Shows the error through the shared ErrorHandler and closes the screen; no retry is attempted
     * here.
     */
    private final void onLoginError(Throwable throwable) {
        ErrorHandler.INSTANCE.showError(this).invoke(throwable);
        this.finish();
    }

    private final void onLoginCancelled() {
        this.finish();
    }

    // Returns true when the URL is the OAuth redirect and has been consumed here
    private final boolean handleUrl(String url) {
        Uri uri = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
        // Only the scheme is compared, so any URL with the redirect URI's scheme counts as the
        // redirect, whatever its host or path.
        if (Intrinsics.areEqual(uri.getScheme(), StravaAuth.INSTANCE.getREDIRECT_URI().getScheme())) {
            String error = StravaApiKt.getError(uri);
            // Example: when getError returns access_denied, the login is treated as cancelled and
            // only finishes. Any other error text becomes an Exception passed to onLoginError. No
            // error means a code is expected, and a missing code throws.
            if (error == null) {
                p.v.a_2<String> authCodeSubject = this.authCodeSubject;
                String authCode = StravaApiKt.getAuthCode(uri);
                if (authCode == null) {
                    Intrinsics.throwNpe();
                }

                authCodeSubject.a(authCode);
            } else if (error.equals("access_denied")) {
                this.onLoginCancelled();
            } else {
                this.onLoginError(new Exception(StravaApiKt.getError(uri)));
            }

            // Returning true tells shouldOverrideUrlLoading that the redirect was consumed here.
            return true;
        } else {
            WebView webview = (WebView) this.findViewById(co.brivarix.R.id.webview);
            Intrinsics.checkExpressionValueIsNotNull(webview, "webview");
            WebSettings settings = webview.getSettings();
            // Google sign-in pages need their own user agent and JavaScript
            boolean isGoogle;
            String userAgent;
            // Example: a URL with host accounts.google.com gets the fixed agent and JavaScript on.
            // The next URL on any other host restores defaultUserAgent and turns JavaScript off,
            // because both settings are written again for every non-redirect URL.
            if (isGoogle = Intrinsics.areEqual(uri.getHost(), "accounts.google.com")) {
                userAgent = "Mozilla/5.0 Google";
            } else {
                userAgent = this.defaultUserAgent;
                if (userAgent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("defaultUserAgent");
                }
            }

            settings.setUserAgentString(userAgent);
            settings.setJavaScriptEnabled(isGoogle);
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first and only leaves the activity when there is no
        // earlier page.
        WebView webview = (WebView) this.findViewById(co.brivarix.R.id.webview);
        if (webview.canGoBack()) {
            webview = (WebView) this.findViewById(co.brivarix.R.id.webview);
            webview.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BeelineApplication.Companion.getComponent().inject(this);
        this.setContentView(co.brivarix.R.layout.activity_strava_login);
        WebView webview = (WebView) this.findViewById(co.brivarix.R.id.webview);
        WebSettings settings = webview.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
        // Read before any override is applied, so it holds the WebView's own default.
        String userAgent = settings.getUserAgentString();
        Intrinsics.checkExpressionValueIsNotNull(userAgent, "settings.userAgentString");
        this.defaultUserAgent = userAgent;
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");
                boolean handled;
                // handleUrl runs for each navigation and applies the per-host settings before the
                // page is loaded with loadUrl.
                if (!StravaLoginActivity.this.handleUrl(url)) {
                    view.loadUrl(url);
                    handled = false;
                } else {
                    handled = true;
                }

                return handled;
            }
        });
        // This first load is started directly rather than through shouldOverrideUrlLoading, so
        // handleUrl first runs on the next navigation.
        webview.loadUrl(StravaAuth.INSTANCE.loginUrl().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handlers are function references to the private onLoginSuccessful and onLoginError,
        // wrapped in FunctionAction1 so they can be passed as b_2.
        b_2 success = new FunctionAction1(new LoginSuccessHandler(this));
        b_2 error = new FunctionAction1(new LoginErrorHandler(this));
        // Exchange each received auth code for tokens
        e_2 observable = this.authCodeSubject.c(new p_2() {
            @Override
            public Object call(Object authCode) {
                return call((String) authCode);
            }

            public final e_2 call(String authCode) {
                StravaApi stravaApi = StravaLoginActivity.this.getStravaApi();
                StravaAuth auth = StravaAuth.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(authCode, "authCode");
                // StravaAuth turns each code into credentials for authorize, and it is authorize's
                // result, not the code, that reaches the success handler.
                return stravaApi.authorize(auth.credentials(authCode)).b(p.u.a_2.d());
            }
        }).a(this.bindToLifecycle()).a(p.m.c.a_2.b());
        observable.a(success, error);
    }

    @Override
    protected Screen trackScreenOpened() {
        return Screen.STRAVA_LOGIN;
    }

    /**
     * Function reference with an activity as receiver. getName, getOwner and getSignature describe
     * onLoginSuccessful for Kotlin reflection, and invoke casts the value and forwards it.
     */
    private static final class LoginSuccessHandler extends FunctionReference implements Function1 {
        LoginSuccessHandler(StravaLoginActivity activity) {
            super(1, activity);
        }

        @Override
        public final String getName() {
            return "onLoginSuccessful";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(StravaLoginActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onLoginSuccessful(Lco/brivarix/strava/StravaModel$AuthResponse;)V";
        }

        @Override
        public Object invoke(Object response) {
            this.invoke((StravaModel.AuthResponse) response);
            return Unit.INSTANCE;
        }

        public final void invoke(StravaModel.AuthResponse p1) {
            // A null response is rejected here before it reaches the activity.
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((StravaLoginActivity) this.receiver).onLoginSuccessful(p1);
        }
    }

    /**
     * Same pattern as LoginSuccessHandler, forwarding each Throwable to onLoginError.
     */
    private static final class LoginErrorHandler extends FunctionReference implements Function1 {
        LoginErrorHandler(StravaLoginActivity activity) {
            super(1, activity);
        }

        @Override
        public final String getName() {
            return "onLoginError";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(StravaLoginActivity.class);
        }

        @Override
        public final String getSignature() {
            return "onLoginError(Ljava/lang/Throwable;)V";
        }

        @Override
        public Object invoke(Object throwable) {
            this.invoke((Throwable) throwable);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((StravaLoginActivity) this.receiver).onLoginError(p1);
        }
    }
}
