/*
 * Hosts the heat map screen in a ComposeView. onCreateView sets content built from t24 index 0.
 * themeRoot wraps t24 index 1 in BeelineTheme, and routeContent renders HeatMapRoute with three
 * callbacks built as u24 with indexes 0, 1 and 2. The static methods l, m, n, o and p only forward
 * to the private bodies routeContent, showOptions, navigateUpAction, showMapType and themeRoot.
 * Both dialogs are shown on the child fragment manager.
 */
package co.brivarix.ui.heatmap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.common.dialogs.options.map.MapTypeDialogFragment;
import co.brivarix.ui.heatmap.options.HeatMapOptionsDialogFragment;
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
import unnamed.t24;
import unnamed.u24;

public final class HeatMapFragment extends Hilt_HeatMapFragment {
    public static final int $stable = 8;
    private p88 screen;
    private final int navigationBarColor = 17170445;

    public static fw9 l(HeatMapFragment heatMapFragment, dk1 composer, int changed) {
        return routeContent(heatMapFragment, composer, changed);
    }

    public static fw9 m(HeatMapFragment heatMapFragment) {
        return showOptions(heatMapFragment);
    }

    public static fw9 n(HeatMapFragment heatMapFragment) {
        return navigateUpAction(heatMapFragment);
    }

    public static fw9 o(HeatMapFragment heatMapFragment) {
        return showMapType(heatMapFragment);
    }

    public static fw9 p(HeatMapFragment heatMapFragment, dk1 composer, int changed) {
        return themeRoot(heatMapFragment, composer, changed);
    }

    private static final fw9 routeContent(HeatMapFragment heatMapFragment, dk1 composer, int changed) {
        // The body runs unless the low two bits of changed equal 2. For example, changed 2 gives
        // shouldCompose false, while 0, 1 or 3 give true; forceFlag is bit 0. When Q refuses, T is
        // called instead.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        kk1 composerImpl = (kk1) composer;
        if (composerImpl.Q(forceFlag, shouldCompose)) {
            kh7 empty = ck1.a;
            // Each callback is rebuilt and stored with k0 only when i reports the fragment changed
            // or N returns ck1.a. Otherwise the value read back from N is reused, so
            // recompositions keep the same callback instances.
            boolean fragmentChanged = composerImpl.i(heatMapFragment);
            Object navigateUp = composerImpl.N();
            if (fragmentChanged || navigateUp == empty) {
                navigateUp = new u24(heatMapFragment, 0);
                composerImpl.k0(navigateUp);
            }
            Function0 onNavigateUp = (Function0) navigateUp;
            boolean fragmentChanged2 = composerImpl.i(heatMapFragment);
            Object showOptions = composerImpl.N();
            if (fragmentChanged2 || showOptions == empty) {
                showOptions = new u24(heatMapFragment, 1);
                composerImpl.k0(showOptions);
            }
            Function0 onShowOptions = (Function0) showOptions;
            boolean fragmentChanged3 = composerImpl.i(heatMapFragment);
            Object showMapType = composerImpl.N();
            if (fragmentChanged3 || showMapType == empty) {
                showMapType = new u24(heatMapFragment, 2);
                composerImpl.k0(showMapType);
            }
            // Passes the three callbacks and the fragment's location settings, leaving the
            // remaining arguments null.
            HeatMapScreenKt.HeatMapRoute(onNavigateUp, onShowOptions, (Function0) showMapType, heatMapFragment.getLocationSettings(), null, null, null, composerImpl, 0, 112);
        } else {
            composerImpl.T();
        }
        return fw9.a;
    }

    /**
     * Returns fw9.a like the other bodies, so it fits the Function0 callbacks handed to
     * HeatMapRoute.
     */
    private static final fw9 navigateUpAction(HeatMapFragment heatMapFragment) {
        cl6.v(heatMapFragment).f();
        return fw9.a;
    }

    private static final fw9 showOptions(HeatMapFragment heatMapFragment) {
        // Uses the child fragment manager with a null tag, so the dialog belongs to this fragment;
        // each call creates a separate instance.
        new HeatMapOptionsDialogFragment().show(heatMapFragment.getChildFragmentManager(), (String) null);
        return fw9.a;
    }

    private static final fw9 showMapType(HeatMapFragment heatMapFragment) {
        // Same pattern as showOptions, but for the map type dialog.
        new MapTypeDialogFragment().show(heatMapFragment.getChildFragmentManager(), (String) null);
        return fw9.a;
    }

    private static final fw9 themeRoot(HeatMapFragment heatMapFragment, dk1 composer, int changed) {
        // Uses the same skip test as routeContent: the low two bits of changed equal to 2 let Q
        // skip composing.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        kk1 composerImpl = (kk1) composer;
        if (composerImpl.Q(forceFlag, shouldCompose)) {
            // The themed content is t24 built with index 1, while onCreateView uses index 0.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, cl6.F(-948035585, new t24(heatMapFragment, 1), composerImpl), composerImpl, 196608, 31);
        } else {
            composerImpl.T();
        }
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
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // view can only be created after attach.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(sk5.t);
        // The content is t24 with index 0, wrapped in ii1 with a fixed key.
        composeView.setContent(new ii1(new t24(this, 0), true, 1344241700));
        return composeView;
    }
}
