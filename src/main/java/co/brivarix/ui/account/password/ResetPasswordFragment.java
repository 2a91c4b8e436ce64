/*
 * Shows the reset-password screen as a Compose UI hosted in a fragment and turns the screen's
 * results into navigation. onCreateView returns a ComposeView whose content lambda reaches back
 * into this fragment through the static invoke methods. composeThemedContent wraps further
 * remembered content in BeelineTheme. composeResetRoute builds a padded modifier and two
 * remembered navigation callbacks, then hands them to ResetPasswordRoute. Each callback receives
 * an email and passes it on to the confirmation or login destination.
 */
package co.brivarix.ui.account.password;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import unnamed.ComposableBlock;
import unnamed.ComposerEngine;
import unnamed.ComposerSlots;
import unnamed.CompositionStrategies;
import unnamed.ModifierRoot;
import unnamed.PaddingModifiers;
import unnamed.ResetPasswordContentLambda;
import unnamed.ResetPasswordNavigationLambda;
import unnamed.ScreenName;
import unnamed.SingleArgCallback;
import unnamed.SizeModifiers;
import unnamed.UiSupport;

public final class ResetPasswordFragment extends Hilt_ResetPasswordFragment {

    /**
     * Returned boxed by getNavigationBarColor and fixed for the life of the fragment.
     */
    private final int navigationBarColor = 2131099681;
    /**
     * Identifies this screen to the base fragment through getScreen.
     */
    private final ScreenName screen = ScreenName.RESET_PASSWORD;

    // Static entry points called by the generated lambda classes.
    public static Unit invokeResetRoute(ResetPasswordFragment fragment, Composer composer, int changed) {
        return fragment.composeResetRoute(composer, changed);
    }

    public static Unit invokeThemedContent(ResetPasswordFragment fragment, Composer composer, int changed) {
        return fragment.composeThemedContent(composer, changed);
    }

    public static Unit invokeNavigateToConfirmation(ResetPasswordFragment fragment, String email) {
        return fragment.navigateToConfirmation(email);
    }

    public static Unit invokeNavigateToLogin(ResetPasswordFragment fragment, String email) {
        return fragment.navigateToLogin(email);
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
     * Finds the navigator for this fragment and opens the login destination with the given email
     * as its argument. It returns Unit so it fits the callback signature the lambdas expect.
     */
    private Unit navigateToLogin(String email) {
        UiSupport.findNavigator(this).navigate(ResetPasswordFragmentDirections.Companion.login(email));
        return Unit.INSTANCE;
    }

    /**
     * Same as navigateToLogin but targets the confirmation destination, again forwarding the email
     * unchanged.
     */
    private Unit navigateToConfirmation(String email) {
        UiSupport.findNavigator(this).navigate(ResetPasswordFragmentDirections.Companion.confirmation(email));
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // requireContext throws when the fragment is not attached, so the view is only built for
        // an attached fragment.
        ComposeView view = new ComposeView(Objects.requireNonNull(this.requireContext()), null, 6, 0);
        view.setViewCompositionStrategy(CompositionStrategies.LIFECYCLE_BOUND);
        // Index 1 chooses the body the lambda class runs for the outer content, while
        // composeThemedContent uses index 0 of the same class inside the theme.
        ResetPasswordContentLambda content = new ResetPasswordContentLambda(this, 1);
        view.setContent(new ComposableBlock(content, true, -1894422238));
        return view;
    }

    private Unit composeThemedContent(Composer composer, int changed) {
        // Worked bits: changed = 2 gives (2 & 3) == 2, so skipping is false and 0 is passed as the
        // first argument; changed = 3 gives skipping true and passes 1. When shouldExecute returns
        // false, the group is skipped and the earlier output stays as it was.
        boolean skipping = (changed & 3) != 2;
        if (!((ComposerEngine) composer).shouldExecute(changed & 1, skipping)) {
            ((ComposerEngine) composer).skipGroup();
            return Unit.INSTANCE;
        }
        // Only the content slot is supplied. The five leading parameters are passed as null, and
        // the content is wrapped by rememberBlock under a fixed key.
        BeelineThemeKt.BeelineTheme(
            null,
            null,
            null,
            null,
            null,
            UiSupport.rememberBlock(566677543, new ResetPasswordContentLambda(this, 0), (ComposerEngine) composer),
            composer,
            196608,
            31
        );
        return Unit.INSTANCE;
    }

    private Unit composeResetRoute(Composer composer, int changed) {
        boolean skipping = (changed & 3) != 2;
        if (!((ComposerEngine) composer).shouldExecute(changed & 1, skipping)) {
            ((ComposerEngine) composer).skipGroup();
            return Unit.INSTANCE;
        }
        // Fills the available size, then pads by the theme's spacingM dimension on one axis and 0
        // on the other, so the spacing follows the active theme.
        Modifier modifier = PaddingModifiers.padSymmetric(
            SizeModifiers.fillMax(ModifierRoot.INSTANCE),
            BeelineTheme.INSTANCE
                .getDimensions(composer, 6)
                .getSpacingM_D9Ej5fM(),
            0.0f,
            2
        );
        // Remember pattern: a callback is rebuilt only when this fragment instance differs from
        // the one recorded, or when the slot is still empty. Otherwise the stored object is
        // reused, so the route sees the same callback across recompositions.
        boolean instanceChanged = ((ComposerEngine) composer).isInstanceChanged(this);
        Object remembered = ((ComposerEngine) composer).readSlot();
        if (instanceChanged || remembered == ComposerSlots.EMPTY) {
            remembered = new ResetPasswordNavigationLambda(this, 0);
            ((ComposerEngine) composer).writeSlot(remembered);
        }
        SingleArgCallback onConfirmation = (SingleArgCallback) remembered;
        // Each readSlot call reads the next slot in order. Swapping these two blocks would swap
        // which stored callback comes back as which.
        instanceChanged = ((ComposerEngine) composer).isInstanceChanged(this);
        remembered = ((ComposerEngine) composer).readSlot();
        if (instanceChanged || remembered == ComposerSlots.EMPTY) {
            remembered = new ResetPasswordNavigationLambda(this, 1);
            ((ComposerEngine) composer).writeSlot(remembered);
        }
        // The first callback leads to the confirmation screen and the second to login; both
        // receive the email. The default mask 24 leaves the email and the view model to the route.
        ResetPasswordScreenKt.ResetPasswordRoute(
            onConfirmation,
            (SingleArgCallback) remembered,
            modifier,
            null,
            null,
            composer,
            0,
            24
        );
        return Unit.INSTANCE;
    }
}
