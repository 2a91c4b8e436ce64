/*
 * Shows the delete-account finished route in a Compose view and handles its callbacks and the
 * system back press. onCreateView gives a ComposeView a content lambda. The themed body nests
 * another lambda inside BeelineTheme. The finished body first registers a back handler with one
 * remembered callback, then passes a second remembered callback to DeleteAccountFinishedRoute. The
 * two actions reachable from the lambdas either navigate by the finished action or send the whole
 * task to the background.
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

import unnamed.BackHandlers;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeNavUtils;
import unnamed.ComposerCompanion;
import unnamed.CompositionStrategies;
import unnamed.DeleteFinishedActionLambda;
import unnamed.DeleteFinishedContentLambda;
import unnamed.Screen;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeleteAccountFinishedFragment extends Hilt_DeleteAccountFinishedFragment {

    private final int navigationBarColor = 2131099681;
    private final Screen screen = Screen.DELETE_ACCOUNT_FINISHED;
    public static final int $stable = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext uses the Hilt base's overridden getContext, so the view is built on the
        // wrapped context.
        ComposeView view = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        view.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_STRATEGY);
        DeleteFinishedContentLambda content = new DeleteFinishedContentLambda(this, 1);
        view.setContent(ComposableLambdaKt.composableLambdaInstance(1577985438, true, content));
        return view;
    }

    // Entry points called by the generated lambda classes.
    public static Unit navigateToFinished(DeleteAccountFinishedFragment fragment) {
        return navigateToFinishedFromFinishedBody(fragment);
    }

    public static Unit renderThemedContent(DeleteAccountFinishedFragment fragment, Composer kl, int i) {
        return themedContentBody(fragment, kl, i);
    }

    public static Unit renderFinishedContent(DeleteAccountFinishedFragment fragment, Composer kl, int i) {
        return finishedContentBody(fragment, kl, i);
    }

    public static Unit sendToBackground(DeleteAccountFinishedFragment fragment) {
        return sendToBackgroundBody(fragment);
    }

    private static final Unit themedContentBody(DeleteAccountFinishedFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        // Skips when allowed; for i = 2 the second argument (i & 3) != 2 is false, and for i = 1
        // it is true.
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposeNavUtils.composableLambda(-267886621, new DeleteFinishedContentLambda($this, 0), composer), composer, 196608, 31);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit finishedContentBody(DeleteAccountFinishedFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            boolean changed = composer.changed($this);
            Object remembered = composer.rememberedValue();
            // Rebuilds the back-handler callback only when the fragment changed or the slot is
            // EMPTY, and reuses it otherwise.
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new DeleteFinishedActionLambda($this, 0);
                composer.updateRememberedValue(remembered);
            }

            // The back handler is composed before the route and gets the first remembered
            // callback.
            BackHandlers.backHandler((Function0) remembered, false, 0, composer, 1);
            // Reads the next remembered slot, which holds the callback built with index 1.
            changed = composer.changed($this);
            remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new DeleteFinishedActionLambda($this, 1);
                composer.updateRememberedValue(remembered);
            }

            // The route gets only the second callback, with null for its second parameter.
            DeleteAccountFinishedScreenKt.DeleteAccountFinishedRoute((Function0) remembered, null, composer, 0, 2);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit sendToBackgroundBody(DeleteAccountFinishedFragment $this) {
        // moveTaskToBack(true) moves the activity's whole task behind others even when this
        // activity is not the task root; its boolean result is not used here.
        $this.requireActivity().moveTaskToBack(true);
        return Unit.INSTANCE;
    }

    private static final Unit navigateToFinishedFromFinishedBody(DeleteAccountFinishedFragment $this) {
        // Navigates by this fragment's own finished action, an action-only move with no arguments.
        ComposeNavUtils.findNavController($this).navigate(DeleteAccountFinishedFragmentDirections.Companion.finished());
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
