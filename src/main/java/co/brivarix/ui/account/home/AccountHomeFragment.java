/*
 * Shows the account home screen as a Compose view hosted in a fragment. onCreateView builds a
 * ComposeView. onCreateView$lambda$0$0 wraps the content in BeelineTheme, and
 * onCreateView$lambda$0$0$0 builds a Facebook login state from the injected user, remembers six
 * callbacks and hands them to AccountHomeRoute. The callback bodies navigate to sign-up, login,
 * home or marketing, start the Facebook login, or send the task to the background. The static
 * one-letter methods forward to those private bodies. facebookUser must be injected before
 * composition, because its getter throws while the field is null.
 */
package co.brivarix.ui.account.home;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.common.state.FacebookLoginState;
import co.brivarix.ui.common.state.FacebookLoginStateKt;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableBlock;
import unnamed.ComposerDefaults;
import unnamed.CompositionStrategies;
import java.lang.Object;
import unnamed.FacebookUser;
import unnamed.KotlinChecks;
import unnamed.NavigationController;
import unnamed.Screen;
import unnamed.UiHelpers;
import unnamed.VoidResult;
import unnamed.s5;
import unnamed.t5;
import unnamed.u5;

public final class AccountHomeFragment extends Hilt_AccountHomeFragment {
    public static final int $stable = 8;
    /**
     * Fixed value returned by getScreen.
     */
    private final Screen screen = Screen.LOGIN;
    /**
     * Public so that AccountHomeFragment_MembersInjector can assign it directly; read through
     * getFacebookUser, which throws while it is unset.
     */
    public FacebookUser facebookUser;
    /**
     * Fixed value, returned boxed by getNavigationBarColor.
     */
    private final int navigationBarColor = 2131099681;

    /**
     * Static entry points l through s do no work themselves; each passes its arguments unchanged
     * to one private handler further down.
     */
    public static VoidResult l(AccountHomeFragment fragment) {
        return onCreateView$lambda$0$0$0$1$0(fragment);
    }

    public static VoidResult m(AccountHomeFragment fragment) {
        return onCreateView$lambda$0$0$0$2$0(fragment);
    }

    public static VoidResult n(AccountHomeFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    public static VoidResult o(FacebookLoginState state) {
        return onCreateView$lambda$0$0$0$4$0(state);
    }

    public static VoidResult p(AccountHomeFragment fragment) {
        return onCreateView$lambda$0$0$0$0$0(fragment);
    }

    public static VoidResult q(AccountHomeFragment fragment) {
        return onCreateView$lambda$0$0$0$3$0(fragment);
    }

    public static VoidResult r(AccountHomeFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    public static VoidResult s(AccountHomeFragment fragment) {
        return onCreateView$lambda$0$0$0$5$0(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built from requireContext(), so this only works while the fragment is
        // attached to a host.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT);
        composeView.setContent(new ComposableBlock(new u5(this, 1), true, -1814445278));
        return composeView;
    }

    // Wraps the account home content in the app theme
    private static final VoidResult onCreateView$lambda$0$0(AccountHomeFragment fragment, Composer composer, int changed) {
        // The low two bits of changed decide whether there is work to do: changed = 2 gives 2 & 3
        // = 2, so shouldRender is false, while changed = 0 gives true. The composer can still skip
        // the call in either case.
        boolean shouldRender = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            // The five nulls and the trailing 31 leave the theme's optional parameters at their
            // defaults; only the content lambda is supplied.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    UiHelpers.rememberComposableLambda(2117140263, new u5(fragment, 0), composerImpl), composerImpl,
                    196608, 31);
        } else {
            // When nothing changed, the previous output is kept by jumping to the end of this
            // group.
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    // Remembers one callback per action and shows the account home route
    private static final VoidResult onCreateView$lambda$0$0$0(AccountHomeFragment fragment, Composer composer, int changed) {
        // Same skip test as the theme wrapper: changed = 2 skips, and other low-bit values render.
        boolean shouldRender = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            // Calls getFacebookUser, so composing before injection throws rather than building a
            // state with no user.
            FacebookLoginState state = FacebookLoginStateKt.rememberFacebookLoginState(fragment.getFacebookUser(),
                    composerImpl, 0);
            // Runs the login handler for this same state object, which is also passed to the route
            // below.
            FacebookLoginStateKt.FacebookLoginHandler(state, composerImpl, 0);
            // Each remembered callback is rebuilt only when its key changed or the slot is still
            // EMPTY on first composition; otherwise the stored instance is reused, so the route
            // receives stable callbacks across recompositions. The six remember reads happen in a
            // fixed order, so reordering them would read the wrong stored values.
            boolean changedSignUp = composerImpl.changed(fragment);
            Object onSignUp = composerImpl.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (changedSignUp || onSignUp == empty) {
                onSignUp = new s5(fragment, 0);
                composerImpl.updateRememberedValue(onSignUp);
            }
            boolean changedLogin = composerImpl.changed(fragment);
            Object onLogin = composerImpl.rememberedValue();
            if (changedLogin || onLogin == empty) {
                onLogin = new s5(fragment, 1);
                composerImpl.updateRememberedValue(onLogin);
            }
            boolean changedHome = composerImpl.changed(fragment);
            Object onHome = composerImpl.rememberedValue();
            if (changedHome || onHome == empty) {
                onHome = new s5(fragment, 2);
                composerImpl.updateRememberedValue(onHome);
            }
            boolean changedMarketing = composerImpl.changed(fragment);
            Object onMarketing = composerImpl.rememberedValue();
            if (changedMarketing || onMarketing == empty) {
                onMarketing = new s5(fragment, 3);
                composerImpl.updateRememberedValue(onMarketing);
            }
            // Unlike the other callbacks, this one is keyed on the login state, so it is rebuilt
            // when the state instance changes.
            boolean changedFacebookLogin = composerImpl.changed(state);
            Object onFacebookLogin = composerImpl.rememberedValue();
            if (changedFacebookLogin || onFacebookLogin == empty) {
                onFacebookLogin = new t5(state, 0);
                composerImpl.updateRememberedValue(onFacebookLogin);
            }
            boolean changedBack = composerImpl.changed(fragment);
            Object onBack = composerImpl.rememberedValue();
            if (changedBack || onBack == empty) {
                onBack = new s5(fragment, 4);
                composerImpl.updateRememberedValue(onBack);
            }
            // Callbacks are passed in the order sign-up, login, home, marketing, Facebook login,
            // back, followed by the state; 0 and 384 are fixed composer flags.
            AccountHomeScreenKt.AccountHomeRoute((Function0) onSignUp, (Function0) onLogin, (Function0) onHome,
                    (Function0) onMarketing, (Function0) onFacebookLogin, (Function0) onBack,
                    state, null, null, composerImpl, 0, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    private static final VoidResult onCreateView$lambda$0$0$0$0$0(AccountHomeFragment fragment) {
        // Navigates from the fragment's own nav controller with a null argument to the sign-up
        // action.
        UiHelpers.findNavController(fragment).navigate(AccountHomeFragmentDirections.Companion.signUp(null));
        return VoidResult.INSTANCE;
    }

    private static final VoidResult onCreateView$lambda$0$0$0$1$0(AccountHomeFragment fragment) {
        UiHelpers.findNavController(fragment).navigate(AccountHomeFragmentDirections.Companion.login(null));
        return VoidResult.INSTANCE;
    }

    private static final VoidResult onCreateView$lambda$0$0$0$2$0(AccountHomeFragment fragment) {
        UiHelpers.findNavController(fragment).navigate(AccountHomeFragmentDirections.Companion.home());
        return VoidResult.INSTANCE;
    }

    /**
     * Marketing is opened as part of onboarding: "isOnboarding" is set to true in the action's
     * argument bundle before navigation, so the destination receives it.
     */
    private static final VoidResult onCreateView$lambda$0$0$0$3$0(AccountHomeFragment fragment) {
        NavigationController navController = UiHelpers.findNavController(fragment);
        NavDirections action = AccountHomeFragmentDirections.Companion.marketing();
        action.getArguments().putBoolean("isOnboarding", true);
        navController.navigate(action);
        return VoidResult.INSTANCE;
    }

    private static final VoidResult onCreateView$lambda$0$0$0$4$0(FacebookLoginState state) {
        // Only starts the flow; the result is handled by the state and FacebookLoginHandler.
        state.startLogin();
        return VoidResult.INSTANCE;
    }

    private static final VoidResult onCreateView$lambda$0$0$0$5$0(AccountHomeFragment fragment) {
        // Back does not pop this screen. It moves the whole task to the background, and the true
        // argument allows this even when the activity is not the task root.
        fragment.requireActivity().moveTaskToBack(true);
        return VoidResult.INSTANCE;
    }

    @Override
    public Screen getScreen() {
        return this.screen;
    }

    @Override
    public Integer getNavigationBarColor() {
        return Integer.valueOf(this.navigationBarColor);
    }

    /**
     * Throws through KotlinChecks when injection has not happened; the trailing throw only ends
     * the method for the compiler.
     */
    public final FacebookUser getFacebookUser() {
        FacebookUser user = this.facebookUser;
        if (user != null) {
            return user;
        }
        KotlinChecks.throwUninitializedProperty("facebookUser");
        throw null;
    }

    public final void setFacebookUser(FacebookUser user) {
        this.facebookUser = user;
    }
}
