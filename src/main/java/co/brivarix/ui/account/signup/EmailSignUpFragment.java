/*
 * Shows the email sign-up screen as a Compose UI hosted in a fragment and maps its actions to
 * navigation. onCreateView returns a ComposeView whose content lambda reaches back into this
 * fragment through the static invoke methods. composeThemedContent wraps remembered content in
 * BeelineTheme. composeRouteContent remembers three callbacks in fixed slot order and passes them
 * to EmailSignUpRoute. The navigation methods go back, open login with an email, or open marketing
 * flagged as onboarding.
 */
package co.brivarix.ui.account.signup;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ArgumentDirections;
import unnamed.ComposableBlock;
import unnamed.ComposerEngine;
import unnamed.ComposerSlots;
import unnamed.CompositionStrategies;
import unnamed.EmailSignUpContentLambda;
import unnamed.EmailSignUpNavigationLambda;
import unnamed.IndexedCallback;
import unnamed.RouteNavigator;
import unnamed.ScreenName;
import unnamed.SingleArgCallback;
import unnamed.UiSupport;

public final class EmailSignUpFragment extends Hilt_EmailSignUpFragment {

    /**
     * Returned boxed by getNavigationBarColor. It holds the same value as the reset-password
     * fragment.
     */
    private final int navigationBarColor = 2131099681;
    /**
     * Identifies this screen to the base fragment through getScreen.
     */
    private final ScreenName screen = ScreenName.SIGN_UP_WITH_EMAIL;

    // Static entry points called by the generated lambda classes.
    public static Unit invokeNavigateBack(EmailSignUpFragment fragment) {
        return fragment.navigateBack();
    }

    public static Unit invokeRouteContent(EmailSignUpFragment fragment, Composer composer, int changed) {
        return fragment.composeRouteContent(composer, changed);
    }

    public static Unit invokeNavigateToMarketing(EmailSignUpFragment fragment) {
        return fragment.navigateToMarketing();
    }

    public static Unit invokeNavigateToLogin(EmailSignUpFragment fragment, String email) {
        return fragment.navigateToLogin(email);
    }

    public static Unit invokeThemedContent(EmailSignUpFragment fragment, Composer composer, int changed) {
        return fragment.composeThemedContent(composer, changed);
    }

    @Override
    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    @Override
    public ScreenName getScreen() {
        return screen;
    }

    /**
     * Pops this destination off the navigator's back stack instead of opening a new one.
     */
    private Unit navigateBack() {
        UiSupport.findNavigator(this).navigateUp();
        return Unit.INSTANCE;
    }

    /**
     * Opens the login destination with the given email as its argument, returning Unit to fit the
     * callback signature.
     */
    private Unit navigateToLogin(String email) {
        UiSupport.findNavigator(this).navigate(EmailSignUpFragmentDirections.Companion.login(email));
        return Unit.INSTANCE;
    }

    /**
     * The marketing directions take no arguments of their own. isOnboarding is set to true on
     * their arguments before navigating, so the destination always receives it from this screen.
     */
    private Unit navigateToMarketing() {
        RouteNavigator navigator = UiSupport.findNavigator(this);
        ArgumentDirections directions = EmailSignUpFragmentDirections.Companion.marketing();
        directions.getArguments().putBoolean("isOnboarding", true);
        navigator.navigate(directions);
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        ComposeView view = new ComposeView(Objects.requireNonNull(this.requireContext()), null, 6, 0);
        view.setViewCompositionStrategy(CompositionStrategies.LIFECYCLE_BOUND);
        // Index 1 selects the outer body of the lambda class, while composeThemedContent uses
        // index 0 inside the theme.
        EmailSignUpContentLambda content = new EmailSignUpContentLambda(this, 1);
        view.setContent(new ComposableBlock(content, true, 70401995));
        return view;
    }

    private Unit composeThemedContent(Composer composer, int changed) {
        // changed = 2 makes skipping false and passes 0, and changed = 3 makes it true and passes
        // 1. A false result from shouldExecute skips the group and leaves the previous output.
        boolean skipping = (changed & 3) != 2;
        if (!((ComposerEngine) composer).shouldExecute(changed & 1, skipping)) {
            ((ComposerEngine) composer).skipGroup();
            return Unit.INSTANCE;
        }
        // Only the content slot is supplied, and the five leading theme parameters stay null.
        BeelineThemeKt.BeelineTheme(
            null,
            null,
            null,
            null,
            null,
            UiSupport.rememberBlock(-1247113584, new EmailSignUpContentLambda(this, 0), (ComposerEngine) composer),
            composer,
            196608,
            31
        );
        return Unit.INSTANCE;
    }

    private Unit composeRouteContent(Composer composer, int changed) {
        boolean skipping = (changed & 3) != 2;
        if (!((ComposerEngine) composer).shouldExecute(changed & 1, skipping)) {
            ((ComposerEngine) composer).skipGroup();
            return Unit.INSTANCE;
        }
        // Three slots are read in a fixed order: the back callback, then a one-argument callback,
        // then a no-argument callback. Each slot is rebuilt only when the fragment instance
        // changed or the slot is empty. Reordering the blocks would hand stored callbacks to the
        // wrong parameters.
        boolean instanceChanged = ((ComposerEngine) composer).isInstanceChanged(this);
        Object remembered = ((ComposerEngine) composer).readSlot();
        if (instanceChanged || remembered == ComposerSlots.EMPTY) {
            remembered = new EmailSignUpNavigationLambda(this, 0);
            ((ComposerEngine) composer).writeSlot(remembered);
        }
        Function0 onBack = (Function0) remembered;
        instanceChanged = ((ComposerEngine) composer).isInstanceChanged(this);
        remembered = ((ComposerEngine) composer).readSlot();
        if (instanceChanged || remembered == ComposerSlots.EMPTY) {
            // Built from this fragment and index 21, and later cast to SingleArgCallback, so it
            // must accept one argument.
            remembered = new IndexedCallback(this, 21);
            ((ComposerEngine) composer).writeSlot(remembered);
        }
        SingleArgCallback onLogin = (SingleArgCallback) remembered;
        instanceChanged = ((ComposerEngine) composer).isInstanceChanged(this);
        remembered = ((ComposerEngine) composer).readSlot();
        if (instanceChanged || remembered == ComposerSlots.EMPTY) {
            remembered = new EmailSignUpNavigationLambda(this, 1);
            ((ComposerEngine) composer).writeSlot(remembered);
        }
        // The two trailing nulls, with mask 24, are left to EmailSignUpRoute's own defaults.
        EmailSignUpScreenKt.EmailSignUpRoute(
            onBack,
            onLogin,
            (Function0) remembered,
            null,
            null,
            composer,
            0,
            24
        );
        return Unit.INSTANCE;
    }
}
