/*
 * Shows the legal and regulatory screen in a fragment by returning a ComposeView as the fragment's
 * view. The view's content is a keyed composable lambda built from this fragment. The themed body
 * wraps BeelineTheme around a remembered lambda, and the route body remembers a back action built
 * from the fragment and passes it to LegalAndRegulatoryRoute. Going back pops one level through
 * the fragment's navigation controller, and the public static methods expose the private bodies
 * outside the class.
 */
package co.brivarix.ui.settings.legal;

import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableLambdaImpl;
import unnamed.ComposeFunctions;
import unnamed.ComposerDefaults;
import unnamed.CompositionStrategies;
import unnamed.FragmentActionLambdas;
import unnamed.FragmentContentLambdas;

public final class LegalAndRegulatoryFragment extends Fragment {
    public static final int $stable = 8;

    public static kotlin.Unit routeContent(LegalAndRegulatoryFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    public static kotlin.Unit themedContent(LegalAndRegulatoryFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    public static kotlin.Unit navigateBack(LegalAndRegulatoryFragment fragment) {
        return onCreateView$lambda$0$0$0$0$0(fragment);
    }

    private static final kotlin.Unit onCreateView$lambda$0$0(LegalAndRegulatoryFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        // The composer may skip only when changed has bit 1 set and bit 0 clear, as with changed =
        // 2.
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            // The five leading nulls leave BeelineTheme's first parameters at their defaults, one
            // bit each in the mask 31, and the content lambda is remembered under its key so it is
            // not rebuilt on each recomposition.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposeFunctions.rememberComposableLambda(1505062925, new FragmentContentLambdas(fragment, 0), composerImpl), composerImpl,
                    196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onCreateView$lambda$0$0$0(LegalAndRegulatoryFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
            // The back action captures the fragment, so it is rebuilt when the composer sees a
            // different fragment instance as well as on first composition.
            boolean fragmentChanged = composerImpl.changedInstance(fragment);
            Object onBack = composerImpl.rememberedValue();
            if (fragmentChanged || onBack == ComposerDefaults.EMPTY) {
                onBack = new FragmentActionLambdas(fragment, 11);
                composerImpl.updateRememberedValue(onBack);
            }
            // Changed flags 0 make the route compare the action itself, and defaults 2 makes it
            // use EmptyModifier.
            LegalAndRegulatoryScreenKt.LegalAndRegulatoryRoute((Function0) onBack, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit onCreateView$lambda$0$0$0$0$0(LegalAndRegulatoryFragment fragment) {
        // navigateUp pops this destination from the navigation controller found through the
        // fragment.
        ComposeFunctions.findNavController(fragment).navigateUp();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws when the fragment is not attached, so the view is built only while
        // attached.
        ComposeView view = new ComposeView(Objects.requireNonNull(requireContext()), null, 0);
        // Sets the strategy that decides when this view's composition is disposed.
        view.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_STRATEGY);
        FragmentContentLambdas content = new FragmentContentLambdas(this, 1);
        view.setContent(new ComposableLambdaImpl(content, true, -1710957048));
        return view;
    }
}
