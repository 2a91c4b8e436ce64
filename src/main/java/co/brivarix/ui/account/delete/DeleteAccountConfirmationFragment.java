/*
 * Hosts the delete-account confirmation route in a Compose view and maps its three callbacks to
 * navigation. onCreateView gives a ComposeView a content lambda. The themed body nests another
 * lambda inside BeelineTheme, and the confirmation body remembers three callback objects and
 * passes them to DeleteAccountConfirmationRoute. The reachable actions are going back, moving to
 * the password-confirmation destination and moving to the finished destination, each through the
 * fragment's nav controller. The public static methods let the lambda objects reach the private
 * bodies.
 */
package co.brivarix.ui.account.delete;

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

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeNavUtils;
import unnamed.ComposerCompanion;
import unnamed.CompositionStrategies;
import unnamed.DeleteConfirmationActionLambda;
import unnamed.DeleteConfirmationContentLambda;
import unnamed.Screen;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeleteAccountConfirmationFragment extends Hilt_DeleteAccountConfirmationFragment {

    private final int navigationBarColor = 2131099681;
    /**
     * Fixed when the fragment is constructed and returned by getScreen.
     */
    private final Screen screen = Screen.DELETE_ACCOUNT_CONFIRMATION;
    public static final int $stable = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext goes through the Hilt base's getContext, so the view uses the wrapped
        // context, and creation fails if the fragment is detached.
        ComposeView view = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        view.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_STRATEGY);
        DeleteConfirmationContentLambda content = new DeleteConfirmationContentLambda(this, 1);
        view.setContent(ComposableLambdaKt.composableLambdaInstance(-2138759848, true, content));
        return view;
    }

    // Entry points called by the generated lambda classes.
    public static Unit navigateBackFromConfirmation(DeleteAccountConfirmationFragment fragment) {
        return popBackFromConfirmation(fragment);
    }

    public static Unit renderThemedContent(DeleteAccountConfirmationFragment fragment, Composer kl, int i) {
        return themedContentBody(fragment, kl, i);
    }

    public static Unit renderConfirmationContent(DeleteAccountConfirmationFragment fragment, Composer kl, int i) {
        return confirmationContentBody(fragment, kl, i);
    }

    public static Unit navigateToConfirmPassword(DeleteAccountConfirmationFragment fragment) {
        return navigateToConfirmPasswordBody(fragment);
    }

    public static Unit navigateToFinished(DeleteAccountConfirmationFragment fragment) {
        return navigateToFinishedBody(fragment);
    }

    private static final Unit themedContentBody(DeleteAccountConfirmationFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        // Skips when the composer allows it; the second argument is false only when i & 3 equals
        // 2, so i = 6 gives 6 & 3 = 2 and therefore false.
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposeNavUtils.composableLambda(-266911075, new DeleteConfirmationContentLambda($this, 0), composer), composer, 196608, 31);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit confirmationContentBody(DeleteAccountConfirmationFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            // Each of the three callbacks follows the same remember step. It is rebuilt when the
            // fragment changed or the slot is EMPTY and reused otherwise, so the route receives
            // the same objects across recompositions.
            boolean changed = composer.changed($this);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new DeleteConfirmationActionLambda($this, 0);
                composer.updateRememberedValue(remembered);
            }

            Function0 onBack = (Function0) remembered;
            // Each rememberedValue call reads the next slot in order, so each index gets its own
            // stored callback.
            changed = composer.changed($this);
            remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new DeleteConfirmationActionLambda($this, 1);
                composer.updateRememberedValue(remembered);
            }

            Function0 onDeleted = (Function0) remembered;
            // The third slot holds the callback built with index 2, which is passed as the route's
            // third argument.
            changed = composer.changed($this);
            remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new DeleteConfirmationActionLambda($this, 2);
                composer.updateRememberedValue(remembered);
            }

            // The route gets the three callbacks in slot order and null for its fourth and fifth
            // parameters.
            DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationRoute(onBack, onDeleted, (Function0) remembered, null, null, composer, 0, 24);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit popBackFromConfirmation(DeleteAccountConfirmationFragment $this) {
        // Goes back through the fragment's nav controller without naming a destination.
        ComposeNavUtils.findNavController($this).navigateBack();
        return Unit.INSTANCE;
    }

    private static final Unit navigateToFinishedBody(DeleteAccountConfirmationFragment $this) {
        // Uses the finished action from the Directions companion, an action-only move with no
        // arguments.
        ComposeNavUtils.findNavController($this).navigate(DeleteAccountConfirmationFragmentDirections.Companion.finished());
        return Unit.INSTANCE;
    }

    private static final Unit navigateToConfirmPasswordBody(DeleteAccountConfirmationFragment $this) {
        // Uses the confirmPassword action, which also takes no arguments.
        ComposeNavUtils.findNavController($this).navigate(DeleteAccountConfirmationFragmentDirections.Companion.confirmPassword());
        return Unit.INSTANCE;
    }

    @Override
    public Screen getScreen() {
        return this.screen;
    }

    @Override
    public Integer getNavigationBarColor() {
        // Boxes the final int each time it is asked for.
        return Integer.valueOf(this.navigationBarColor);
    }
}
