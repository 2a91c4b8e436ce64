/*
 * Shows the create-account bottom sheet in a Compose view and turns its two callbacks into
 * navigation. onCreateView builds a ComposeView and gives it a content lambda. The themed body
 * nests a second lambda inside BeelineTheme, and the sheet body builds the sheet with two
 * remembered callback objects. One callback path navigates to sign-up through the Directions
 * action, and the other asks the fragment's nav controller to go back. The public static methods
 * let the lambda objects reach the private bodies, passing the fragment explicitly.
 */
package co.brivarix.ui.account;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeNavUtils;
import unnamed.ComposerCompanion;
import unnamed.CompositionStrategies;
import unnamed.CreateFullAccountActionLambda;
import unnamed.CreateFullAccountContentLambda;
import unnamed.Screen;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CreateFullAccountFragment extends Hilt_CreateFullAccountFragment {

    private final int navigationBarColor = 2131099681;
    /**
     * Left null, so getScreen returns null for this fragment.
     */
    private final Screen screen = null;
    public static final int $stable = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext reads the overridden getContext of the Hilt base, so the view is built on
        // its wrapped context; requireContext throws if the fragment is detached.
        ComposeView view = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        view.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_STRATEGY);
        CreateFullAccountContentLambda content = new CreateFullAccountContentLambda(this, 1);
        // The true flag marks the lambda as tracked so the runtime can recompose it.
        view.setContent(ComposableLambdaKt.composableLambdaInstance(-937766427, true, content));
        return view;
    }

    // Entry points called by the generated lambda classes.
    public static Unit renderSheetContent(CreateFullAccountFragment fragment, Composer kl, int i) {
        return sheetContent(fragment, kl, i);
    }

    public static Unit navigateToSignUp(CreateFullAccountFragment fragment) {
        return navigateToSignUpBody(fragment);
    }

    public static Unit navigateBackFromAccount(CreateFullAccountFragment fragment) {
        return navigateBackFromAccountBody(fragment);
    }

    public static Unit renderThemedContent(CreateFullAccountFragment fragment, Composer kl, int i) {
        return themedContentBody(fragment, kl, i);
    }

    private static final Unit themedContentBody(CreateFullAccountFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        // Skips when the composer allows it; the second argument is false only when the low two
        // bits of i equal 2, so i = 2 gives false while i = 3 gives true.
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposeNavUtils.composableLambda(-1412565440, new CreateFullAccountContentLambda($this, 0), composer), composer, 196608, 31);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit sheetContent(CreateFullAccountFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            boolean changed = composer.changed($this);
            Object remembered = composer.rememberedValue();
            // A new callback is stored when the fragment changed or the slot is still EMPTY, as on
            // first composition; otherwise the stored object is reused, so the sheet gets the same
            // callback on each recomposition.
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new CreateFullAccountActionLambda($this, 0);
                composer.updateRememberedValue(remembered);
            }

            Function0 onSignUp = (Function0) remembered;
            // This pair reads the next remembered slot, so each callback keeps its own stored
            // object.
            changed = composer.changed($this);
            remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new CreateFullAccountActionLambda($this, 1);
                composer.updateRememberedValue(remembered);
            }

            CreateAccountModalBottomSheetKt.CreateAccountModalBottomSheet(true, onSignUp, (Function0) remembered, null, composer, 6, 8);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit navigateToSignUpBody(CreateFullAccountFragment $this) {
        ComposeNavUtils.findNavController($this).navigate(CreateFullAccountFragmentDirections.Companion.signUp());
        return Unit.INSTANCE;
    }

    private static final Unit navigateBackFromAccountBody(CreateFullAccountFragment $this) {
        ComposeNavUtils.findNavController($this).navigateBack();
        return Unit.INSTANCE;
    }

    @Override
    public Screen getScreen() {
        return this.screen;
    }

    @Override
    public Integer getNavigationBarColor() {
        return Integer.valueOf(this.navigationBarColor);
    }
}
