/*
 * Hosts the Plus sign-up screen in a Compose view inside a regular fragment and reports a fixed
 * navigation bar colour to the base class. onCreateView sets a composable that wraps the content
 * in BeelineTheme. The inner lambda renders PlusSignUpRoute with a remembered navigate-up
 * callback, and onCreateView$lambda$0$0$0$0$0 calls navigateUp on the controller found for this
 * fragment. composeRoute, composeTheme and navigateUp are public static entry points forwarding to
 * those private lambdas.
 */
package co.brivarix.ui.plus;

import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableLambdaImpl;
import unnamed.ComposeKt;
import unnamed.FragmentComposeLambda;
import unnamed.FragmentFunction0;
import unnamed.Screen;

public final class PlusSignUpFragment extends Hilt_PlusSignUpFragment {
    public static final int $stable = 8;
    /**
     * Fixed for the fragment's lifetime and read back through getNavigationBarColor.
     */
    private final int navigationBarColor;
    private Screen screen;

    public PlusSignUpFragment() {
        // Colour resource id for the navigation bar.
        this.navigationBarColor = 2131099683;
    }

    public static kotlin.Unit composeRoute(PlusSignUpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    public static kotlin.Unit composeTheme(PlusSignUpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    public static kotlin.Unit navigateUp(PlusSignUpFragment fragment) {
        return onCreateView$lambda$0$0$0$0$0(fragment);
    }

    @Override
    public Screen getScreen() {
        return this.screen;
    }

    @Override
    public Integer getNavigationBarColor() {
        // Boxed because the overridden method returns Integer.
        return Integer.valueOf(this.navigationBarColor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view detaches, so content survives temporary detaches and is released with the
        // fragment's view.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DISPOSE_ON_VIEW_TREE_LIFECYCLE_DESTROYED);
        composeView.setContent(new ComposableLambdaImpl(new FragmentComposeLambda(this, 1), true, 629928540));
        return composeView;
    }

    private static final kotlin.Unit onCreateView$lambda$0$0(PlusSignUpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        // Skipping is allowed only when the low two bits are 2; for example changed = 6 gives 6 &
        // 3 = 2, so notSkippable is false, while changed = 1 forces the body through forceFlag.
        boolean notSkippable = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            // The content slot gets a composable lambda over this fragment, and the other theme
            // arguments are passed as null.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposeKt.composableLambda(1377337505, new FragmentComposeLambda(fragment, 0), composerImpl), composerImpl, 196608, 31);
        } else {
            // A skipped body must still move the composer to the end of its group so later slots
            // line up.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onCreateView$lambda$0$0$0(PlusSignUpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        boolean notSkippable = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            boolean fragmentChanged = composerImpl.changed(fragment);
            Object onNavigateUp = composerImpl.rememberedValue();
            // Keeps one callback across recompositions and replaces it only when the fragment
            // instance changed or no value was stored yet, so it never points at an old fragment.
            if (fragmentChanged || onNavigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onNavigateUp = new FragmentFunction0(fragment, 26);
                composerImpl.updateRememberedValue(onNavigateUp);
            }
            PlusSignUpScreenKt.PlusSignUpRoute((Function0) onNavigateUp, null, null, composerImpl, 0, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onCreateView$lambda$0$0$0$0$0(PlusSignUpFragment fragment) {
        // The result of navigateUp is discarded, and the lambda returns Unit either way.
        ComposeKt.findNavController(fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
