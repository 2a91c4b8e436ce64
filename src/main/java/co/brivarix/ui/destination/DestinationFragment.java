/*
 * Hosts the screen that getScreen reports as p88.EDIT_DESTINATION, inside a ComposeView.
 * onCreateView sets a vf2 for this fragment as the content. themedContent wraps content in
 * BeelineTheme, and destinationRouteContent builds three callbacks and passes them, with the
 * location settings, to DestinationRoute. Each callback body either calls f() on cl6.v(fragment)
 * or shows a MapTypeDialogFragment. getScreen and getNavigationBarColor return fixed values.
 */
package co.brivarix.ui.destination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.common.dialogs.options.map.MapTypeDialogFragment;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ck1;
import unnamed.cl6;
import unnamed.dk1;
import unnamed.fw9;
import unnamed.ii1;
import unnamed.kh7;
import unnamed.kk1;
import unnamed.p88;
import unnamed.sk5;
import unnamed.vf2;
import unnamed.wf2;

public final class DestinationFragment extends Hilt_DestinationFragment {
    public static final int $stable = 8;
    private final int navigationBarColor = 2131101092;
    private final p88 screen = p88.EDIT_DESTINATION;

    // Entry points used by the composition lambda classes
    public static fw9 onCloseNavigateUp(DestinationFragment fragment) {
        return onCreateView$lambda$0$0$0$1$0(fragment);
    }

    public static fw9 destinationRouteContent(DestinationFragment fragment, dk1 composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    public static fw9 showMapTypeDialog(DestinationFragment fragment) {
        return onCreateView$lambda$0$0$0$2$0(fragment);
    }

    public static fw9 themedContent(DestinationFragment fragment, dk1 composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    public static fw9 onBackNavigateUp(DestinationFragment fragment) {
        return onCreateView$lambda$0$0$0$0$0(fragment);
    }

    private static final fw9 onCreateView$lambda$0$0(DestinationFragment fragment, dk1 composer, int changed) {
        // shouldCompose is false only when the two low bits of changed are exactly 2. When Q
        // returns false, T() runs instead of the body.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        kk1 kk1Var = (kk1) composer;
        if (kk1Var.Q(forceFlag, shouldCompose)) {
            // The theme content uses a vf2 with tag 0, while onCreateView uses tag 1 for the outer
            // content.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, cl6.F(255304673, new vf2(fragment, 0), kk1Var), kk1Var,
                    196608, 31);
        } else {
            kk1Var.T();
        }
        return fw9.a;
    }

    private static final fw9 onCreateView$lambda$0$0$0(DestinationFragment fragment, dk1 composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        kk1 kk1Var = (kk1) composer;
        if (kk1Var.Q(forceFlag, shouldCompose)) {
            // Each callback is rebuilt when kk1Var.i(fragment) returns true or when N returns
            // ck1.a. The three N() reads run in a fixed order, so keep the three blocks in the
            // same sequence.
            boolean i2 = kk1Var.i(fragment);
            Object N = kk1Var.N();
            kh7 kh7Var = ck1.a;
            if (i2 || N == kh7Var) {
                N = new wf2(fragment, 0);
                kk1Var.k0(N);
            }
            Function0 function0 = (Function0) N;
            boolean i3 = kk1Var.i(fragment);
            Object N2 = kk1Var.N();
            if (i3 || N2 == kh7Var) {
                N2 = new wf2(fragment, 1);
                kk1Var.k0(N2);
            }
            Function0 function02 = (Function0) N2;
            boolean i4 = kk1Var.i(fragment);
            Object N3 = kk1Var.N();
            if (i4 || N3 == kh7Var) {
                N3 = new wf2(fragment, 2);
                kk1Var.k0(N3);
            }
            // The wf2 callbacks with tags 0, 1 and 2 fill the first three arguments, in that
            // order.
            DestinationScreenKt.DestinationRoute(function0, function02, (Function0) N3, fragment.getLocationSettings(), null, null, null, kk1Var, 0, 112);
        } else {
            kk1Var.T();
        }
        return fw9.a;
    }

    /**
     * Back and close share this exact body, which calls f() on cl6.v(fragment).
     */
    private static final fw9 onCreateView$lambda$0$0$0$0$0(DestinationFragment fragment) {
        cl6.v(fragment).f();
        return fw9.a;
    }

    private static final fw9 onCreateView$lambda$0$0$0$1$0(DestinationFragment fragment) {
        cl6.v(fragment).f();
        return fw9.a;
    }

    private static final fw9 onCreateView$lambda$0$0$0$2$0(DestinationFragment fragment) {
        // The dialog is shown through the child fragment manager with a null tag.
        new MapTypeDialogFragment().show(fragment.getChildFragmentManager(), null);
        return fw9.a;
    }

    @Override
    public Integer getNavigationBarColor() {
        return Integer.valueOf(this.navigationBarColor);
    }

    @Override
    public p88 getScreen() {
        return this.screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Every onCreateView call builds a new ComposeView, and the fragment keeps no reference to
        // it.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(sk5.t);
        vf2 content = new vf2(this, 1);
        // The vf2 content is wrapped in an ii1 with true and a fixed key.
        composeView.setContent(new ii1(content, true, 1236857990));
        return composeView;
    }
}
