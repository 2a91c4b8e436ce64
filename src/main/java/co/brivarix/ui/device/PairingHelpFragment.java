/*
 * Shows the pairing help screen as a Compose view and maps its four callbacks onto fragment
 * actions: navigating up, or starting one of three device pairing intents. onCreateView sets a
 * ComposableLambda built from FragmentContentLambda as the view's content. themedContent and
 * screenContent expose two private bodies. The first applies BeelineTheme around a lambda built
 * from FragmentContentLambda with index 1. The second keeps one callback object per action and
 * passes all four to PairingHelpScreen.
 */
package co.brivarix.ui.device;

import androidx.compose.runtime.Composer;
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

import unnamed.ComposeUtils;
import java.lang.Object;
import unnamed.ActivityStarter;
import unnamed.ComposableLambda;
import unnamed.FragmentContentLambda;
import unnamed.Screen;

public final class PairingHelpFragment extends Hilt_PairingHelpFragment {
    public static final int $stable = 8;
    /**
     * Returned boxed by getNavigationBarColor on every call, unchanged.
     */
    private final int navigationBarColor = 2131099681;
    /**
     * Final and null, so getScreen always returns null for this fragment.
     */
    private final Screen screen = null;

    @Override
    public Integer getNavigationBarColor() {
        return Integer.valueOf(this.navigationBarColor);
    }

    @Override
    public Screen getScreen() {
        return this.screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while attached.
        final ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.t);
        FragmentContentLambda content = new FragmentContentLambda(this, 0);
        // Each call builds a new view and content lambda and returns that view as the fragment's
        // root.
        composeView.setContent(new ComposableLambda(content, true, -1238197698));
        return composeView;
    }

    // Static entry points for the composable content lambdas.
    public static kotlin.Unit themedContent(PairingHelpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    public static kotlin.Unit screenContent(PairingHelpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    // Wraps the help screen in the app theme.
    private static final kotlin.Unit onCreateView$lambda$0$0(PairingHelpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        // Worked example: changed 2 gives (2 & 3) == 2, so mustRun is false and the else branch
        // calls T. Changed values 0, 1 or 3 give true, and each call passes lowBit, here changed &
        // 1, along with it.
        boolean mustRun = (changed & 3) != 2;
        int lowBit = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.Q(lowBit, mustRun)) {
            // The first five parameters are left null. The sixth is a composable lambda built from
            // FragmentContentLambda(fragment, 1).
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposeUtils.composableLambda(-1852539389, new FragmentContentLambda(fragment, 1), composerImpl),
                    composerImpl, 196608, 31);
        } else {
            composerImpl.T();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Shows the help screen, remembering one callback per action.
    private static final kotlin.Unit onCreateView$lambda$0$0$0(PairingHelpFragment fragment, androidx.compose.runtime.Composer composer, int changed) {
        boolean mustRun = (changed & 3) != 2;
        int lowBit = changed & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.Q(lowBit, mustRun)) {
            // Reuses the object from N() unless i(fragment) is true or N() returned ComposerKt.a.
            // In either of those cases, a new wrapper bound to fragment is created and passed to
            // k0.
            boolean closeChanged = composerImpl.i(fragment);
            Object closeAction = composerImpl.N();
            Object empty = androidx.compose.runtime.ComposerKt.a;
            if (closeChanged || closeAction == empty) {
                closeAction = new PairingHelpFragment$onCreateView$1$1$1$1$1(fragment);
                composerImpl.k0(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            // The same reuse-or-create step repeats for each action. The steps always run in the
            // order close, Moto, Velo, Velo 2, which matches PairingHelpScreen's argument order.
            boolean motoChanged = composerImpl.i(fragment);
            Object motoAction = composerImpl.N();
            if (motoChanged || motoAction == empty) {
                motoAction = new PairingHelpFragment$onCreateView$1$1$1$2$1(fragment);
                composerImpl.k0(motoAction);
            }
            Function0 onMotoHelp = (Function0) motoAction;
            boolean veloChanged = composerImpl.i(fragment);
            Object veloAction = composerImpl.N();
            if (veloChanged || veloAction == empty) {
                veloAction = new PairingHelpFragment$onCreateView$1$1$1$3$1(fragment);
                composerImpl.k0(veloAction);
            }
            Function0 onVeloHelp = (Function0) veloAction;
            boolean velo2Changed = composerImpl.i(fragment);
            Object velo2Action = composerImpl.N();
            if (velo2Changed || velo2Action == empty) {
                velo2Action = new PairingHelpFragment$onCreateView$1$1$1$4$1(fragment);
                composerImpl.k0(velo2Action);
            }
            // The Velo 2 callback is cast inline; the other three were cast just after they were
            // chosen.
            PairingHelpScreenKt.PairingHelpScreen(onClose, onMotoHelp, onVeloHelp, (Function0) velo2Action, null,
                    composerImpl, 0, 16);
        } else {
            composerImpl.T();
        }
        return kotlin.Unit.INSTANCE;
    }

    final boolean close() {
        // navigateUp reports whether navigation happened. The close wrapper discards that boolean,
        // so failure to go back is silent.
        return ComposeUtils.findNavController(this).navigateUp();
    }

    final void openMotoPairingHelp() {
        // Needs the fragment attached, since requireContext throws otherwise. ActivityStarter then
        // starts the intent from Intents.
        Context context = requireContext();
        ActivityStarter.startActivity(context, Intents.INSTANCE.openDevicePairingMoto());
    }

    final void openVelo2PairingHelp() {
        // Same flow as the Moto case, with the Velo 2 intent.
        Context context = requireContext();
        ActivityStarter.startActivity(context, Intents.INSTANCE.openDevicePairingVelo2());
    }

    final void openVeloPairingHelp() {
        // Same flow again, using the Velo pairing intent.
        Context context = requireContext();
        ActivityStarter.startActivity(context, Intents.INSTANCE.openDevicePairingVelo());
    }
}
