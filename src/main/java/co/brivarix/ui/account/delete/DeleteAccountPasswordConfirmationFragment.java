/*
 * Hosts the delete-account password confirmation route in a Compose view and turns its two
 * callbacks into navigation. onCreateView gives a ComposeView a content lambda. The themed body
 * nests another lambda inside BeelineTheme, and the confirmation body builds a padded modifier and
 * two remembered callbacks for DeleteAccountPasswordConfirmationRoute. The actions behind those
 * callbacks either go back or navigate by the finished action, both through the fragment's nav
 * controller.
 */
package co.brivarix.ui.account.delete;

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

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeNavUtils;
import unnamed.ComposerCompanion;
import unnamed.CompositionStrategies;
import unnamed.DeletePasswordActionLambda;
import unnamed.DeletePasswordContentLambda;
import unnamed.ModifierExtensions;
import unnamed.ModifierRoot;
import unnamed.PaddingModifiers;
import unnamed.Screen;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeleteAccountPasswordConfirmationFragment extends Hilt_DeleteAccountPasswordConfirmationFragment {

    private final int navigationBarColor = 2131099681;
    private final Screen screen = Screen.DELETE_ACCOUNT_PASSWORD_CONFIRMATION;
    public static final int $stable = 8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext goes through the Hilt base's getContext, so the view uses the wrapped
        // context, and creation fails if the fragment is detached.
        ComposeView view = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        view.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_STRATEGY);
        // Unlike the other fragments here, the root content is built with index 0 and the themed
        // one with index 1.
        DeletePasswordContentLambda content = new DeletePasswordContentLambda(this, 0);
        view.setContent(ComposableLambdaKt.composableLambdaInstance(-779189214, true, content));
        return view;
    }

    // Entry points called by the generated lambda classes.
    public static Unit navigateToFinished(DeleteAccountPasswordConfirmationFragment fragment) {
        return navigateToFinishedFromPasswordBody(fragment);
    }

    public static Unit navigateBack(DeleteAccountPasswordConfirmationFragment fragment) {
        return navigateBackFromPasswordBody(fragment);
    }

    public static Unit renderPasswordConfirmationContent(DeleteAccountPasswordConfirmationFragment fragment, Composer kl, int i) {
        return passwordConfirmationContentBody(fragment, kl, i);
    }

    public static Unit renderThemedContent(DeleteAccountPasswordConfirmationFragment fragment, Composer kl, int i) {
        return themedContentBody(fragment, kl, i);
    }

    private static final Unit themedContentBody(DeleteAccountPasswordConfirmationFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        // Skips when allowed; the second argument turns false only when the low two bits of i are
        // 2, for example i = 10, since 10 & 3 = 2.
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposeNavUtils.composableLambda(671055719, new DeletePasswordContentLambda($this, 1), composer), composer, 196608, 31);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit passwordConfirmationContentBody(DeleteAccountPasswordConfirmationFragment $this, Composer kl, int i) {
        Composer composer = (Composer) kl;
        if (composer.shouldRender(i & 1, (i & 3) != 2)) {
            // Rebuilt on every composition from expand on the root modifier and the theme's
            // getSpacingM_D9Ej5fM dimension, with 0.0F and 2 as the remaining padding arguments;
            // the modifier is not remembered.
            Modifier modifier = PaddingModifiers.padding(ModifierExtensions.expand(ModifierRoot.INSTANCE), BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            boolean changed = composer.changed($this);
            Object remembered = composer.rememberedValue();
            // The first callback, stored as onBack, is created only when the fragment changed or
            // the slot is EMPTY.
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new DeletePasswordActionLambda($this, 0);
                composer.updateRememberedValue(remembered);
            }

            Function0 onBack = (Function0) remembered;
            changed = composer.changed($this);
            // Reads the next remembered slot, so this callback is kept apart from the first.
            remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCompanion.EMPTY) {
                remembered = new DeletePasswordActionLambda($this, 1);
                composer.updateRememberedValue(remembered);
            }

            // The route gets the two callbacks, the padded modifier and null for its fourth
            // parameter.
            DeleteAccountPasswordConfirmationScreenKt.DeleteAccountPasswordConfirmationRoute(onBack, (Function0) remembered, modifier, null, composer, 0, 8);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit navigateBackFromPasswordBody(DeleteAccountPasswordConfirmationFragment $this) {
        // Asks the fragment's nav controller to go back, naming no destination.
        ComposeNavUtils.findNavController($this).navigateBack();
        return Unit.INSTANCE;
    }

    private static final Unit navigateToFinishedFromPasswordBody(DeleteAccountPasswordConfirmationFragment $this) {
        // Navigates by the finished action from this screen's Directions companion, with no
        // arguments.
        ComposeNavUtils.findNavController($this).navigate(DeleteAccountPasswordConfirmationFragmentDirections.Companion.finished());
        return Unit.INSTANCE;
    }

    @Override
    public Screen getScreen() {
        return this.screen;
    }

    @Override
    public Integer getNavigationBarColor() {
        // Boxes the final int on each call.
        return Integer.valueOf(this.navigationBarColor);
    }
}
