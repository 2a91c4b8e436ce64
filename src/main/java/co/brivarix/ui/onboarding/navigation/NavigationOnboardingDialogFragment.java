/*
 * Shows the navigation onboarding dialog as a full-screen, non-cancelable dialog whose content is
 * a Compose view. onCreateView builds the ComposeView and gives it a composable lambda over this
 * fragment. onCreateView$lambda$0$0 renders NavigationOnboardingDialog with a remembered dismiss
 * callback, and onCreateView$lambda$0$0$0$0 dismisses the fragment. composeDialog and
 * dismissDialog are public static entry points that forward to those private lambdas.
 */
package co.brivarix.ui.onboarding.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import unnamed.ComposableLambdaImpl;
import unnamed.FragmentContentLambda;
import unnamed.FragmentFunction0;
import kotlin.Unit;

public final class NavigationOnboardingDialogFragment extends Hilt_NavigationOnboardingDialogFragment {
    public static final int $stable = 8;
    public static final String NAVIGATION = "navigation";
    public static final Companion Companion = new Companion();

    public static Unit composeDialog(NavigationOnboardingDialogFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    public static Unit dismissDialog(NavigationOnboardingDialogFragment fragment) {
        return onCreateView$lambda$0$0$0$0(fragment);
    }

    private static final Unit onCreateView$lambda$0$0(NavigationOnboardingDialogFragment fragment, Composer composer, int changed) {
        // The composer may skip only when the low two bits equal 2: changed = 2 gives notSkippable
        // false, while changed = 3 gives 3 != 2, so the body must run.
        boolean notSkippable = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
            boolean fragmentChanged = composerImpl.changed(fragment);
            Object onDismiss = composerImpl.rememberedValue();
            // Reuses the stored callback across recompositions and rebuilds it only when this
            // fragment differs from the last one seen or nothing is stored yet, so it never holds
            // a stale fragment.
            if (fragmentChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new FragmentFunction0(fragment, 19);
                composerImpl.updateRememberedValue(onDismiss);
            }
            NavigationOnboardingDialogKt.NavigationOnboardingDialog((Function0) onDismiss, null, null, composerImpl, 0, 6);
        } else {
            // A skipped body must still move the composer past this group so its stored slots stay
            // aligned.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreateView$lambda$0$0$0$0(NavigationOnboardingDialogFragment fragment) {
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void onStart() {
        super.onStart();
        makeDialogFullScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps no longer close the dialog, so it closes only when code
        // calls dismiss.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws if the fragment is detached and otherwise returns the wrapped
        // context from getContext.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setContent(new ComposableLambdaImpl(new FragmentContentLambda(this, 21), true, 72826143));
        return composeView;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
