/*
 * Hosts the background-restriction screen as a Compose view inside a Hilt-injected fragment.
 * onCreateView builds a ComposeView whose content runs through the static helpers: themedContent
 * wraps the screen in BeelineTheme, and screenContent builds three remembered callbacks and passes
 * them to BackgroundRestrictedScreen. The callbacks lead back into the fragment: one goes up the
 * navigation stack, one launches the background-restriction intent, and one opens the app's system
 * settings page. Each of these reads the fragment's context through requireContext or its
 * navigation controller, so they are meant to run only while the fragment is attached.
 */
package co.brivarix.ui.restriction;

import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.Intents;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.BackgroundRestrictedAction;
import unnamed.BackgroundRestrictedComposable;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposerCore;
import unnamed.ComposerRef;
import unnamed.ComposerSlots;
import unnamed.CompositionStrategies;
import unnamed.IntentLauncher;
import unnamed.ScreenInfo;
import unnamed.UiUtils;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BackgroundRestrictedFragment extends Hilt_BackgroundRestrictedFragment {

    public static final int $stable = 8;
    /**
     * Read by getScreen; no code in this class assigns it.
     */
    private ScreenInfo screen;
    private final int navigationBarColor;

    public BackgroundRestrictedFragment() {
        // Set once here because the field is final; getNavigationBarColor returns this fixed value
        // unchanged.
        navigationBarColor = 2131099681;
    }

    // Static entry points used by the shared lambda classes.
    public static Unit callNavigateUp(BackgroundRestrictedFragment fragment) {
        return navigateUp(fragment);
    }

    public static Unit callThemedContent(BackgroundRestrictedFragment fragment, ComposerRef composer, int $changed) {
        return themedContent(fragment, composer, $changed);
    }

    public static Unit callOpenAppSettings(BackgroundRestrictedFragment fragment) {
        return openAppSettings(fragment);
    }

    public static Unit callScreenContent(BackgroundRestrictedFragment fragment, ComposerRef composer, int $changed) {
        return screenContent(fragment, composer, $changed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built from requireContext, so onCreateView must run while the fragment is
        // attached to a context.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        // Ties disposal of the composition to the strategy held in CompositionStrategies rather
        // than to the view's default window-detach behaviour.
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_STRATEGY);
        // The content is a tracked composable lambda keyed by a fixed integer, built around this
        // fragment with variant 0 of BackgroundRestrictedComposable.
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-1579117354, true, new BackgroundRestrictedComposable(this, 0)));
        return composeView;
    }

    private static final Unit themedContent(BackgroundRestrictedFragment fragment, ComposerRef composer, int $changed) {
        ComposerCore core = (ComposerCore) composer;
        // The low bits of $changed decide whether to run: with $changed equal to 2 the second
        // argument is false, for 0, 1 or 3 it is true; when shouldExecute returns false the group
        // is skipped and the previous output stands.
        if (core.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // The theme's content is variant 1 of BackgroundRestrictedComposable, remembered under
            // its own key so the same lambda is reused across recompositions.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiUtils.rememberLambda(-666745999, new BackgroundRestrictedComposable(fragment, 1), core), core, 196608, 31);
        } else {
            core.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public ScreenInfo getScreen() {
        return this.screen;
    }

    private static final Unit screenContent(BackgroundRestrictedFragment fragment, ComposerRef composer, int $changed) {
        ComposerCore core = (ComposerCore) composer;
        if (core.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Each callback is recreated only when the fragment instance changed or nothing is stored yet.
            boolean invalid = core.changedInstance(fragment);
            Object rememberedValue = core.rememberedValue();
            if (invalid || rememberedValue == ComposerSlots.EMPTY) {
                // Variant 0 of BackgroundRestrictedAction becomes the back callback.
                rememberedValue = new BackgroundRestrictedAction(fragment, 0);
                core.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            boolean invalid2 = core.changedInstance(fragment);
            Object rememberedValue2 = core.rememberedValue();
            if (invalid2 || rememberedValue2 == ComposerSlots.EMPTY) {
                // Bound reference to openBackgroundRestricted, used as the restriction-settings
                // callback.
                rememberedValue2 = new BackgroundRestrictedFragment$onCreateView$1$1$1$2$1(fragment);
                core.updateRememberedValue(rememberedValue2);
            }
            Function0 onRestriction = (Function0) rememberedValue2;
            boolean invalid3 = core.changedInstance(fragment);
            Object rememberedValue3 = core.rememberedValue();
            if (invalid3 || rememberedValue3 == ComposerSlots.EMPTY) {
                // Variant 1 of BackgroundRestrictedAction becomes the app-settings callback.
                rememberedValue3 = new BackgroundRestrictedAction(fragment, 1);
                core.updateRememberedValue(rememberedValue3);
            }
            Function0 onAppSettings = (Function0) rememberedValue3;
            // The three callbacks go to the screen in the order back, restriction, app settings.
            BackgroundRestrictedScreenKt.BackgroundRestrictedScreen(onBack, onRestriction, onAppSettings, core, 0, 0);
        } else {
            core.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit navigateUp(BackgroundRestrictedFragment fragment) {
        // Pops one destination from the fragment's navigation controller.
        UiUtils.navController(fragment).navigateUp();
        return Unit.INSTANCE;
    }

    final void openBackgroundRestricted() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // click does nothing useful after detach.
        Context context = requireContext();
        IntentLauncher.launch(context, Intents.INSTANCE.openBackgroundRestricted());
    }

    @Override
    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    private static final Unit openAppSettings(BackgroundRestrictedFragment fragment) {
        // The context is needed to build the settings intent for this app, which the fragment then
        // starts as an activity.
        Context requireContext = fragment.requireContext();
        fragment.startActivity(Intents.INSTANCE.openAppDetailsSettings(requireContext));
        return Unit.INSTANCE;
    }
}
