/*
 * Builds the change-email screen as Compose content inside a ComposeView that onCreateView
 * returns. The content passed to setContent is a ComposeViewContent over the view, wrapped by ii1.
 * The static methods below come in pairs: each public lambda forwards to a private Impl and
 * returns fw9.a. One Impl applies BeelineTheme around further ComposeViewContent, one calls
 * ChangeEmailRoute with a remembered ComposeViewNavigateUp callback, and navigateUpImpl calls f()
 * on hu4.t of the view.
 */
package co.brivarix.ui.account.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeViewContent;
import unnamed.ComposeViewNavigateUp;
import unnamed.Screen;
import unnamed.ck1;
import unnamed.cl6;
import unnamed.dk1;
import unnamed.fw9;
import unnamed.hu4;
import unnamed.ii1;
import unnamed.kk1;
import unnamed.sk5;

/**
 * Wrapper fragment for the Compose-based ChangeEmailScreen.
 * Hosts the Compose content in a ComposeView with the BeelineTheme applied.
 */
public final class ChangeEmailFragment extends Hilt_ChangeEmailFragment {
    public static final int $stable = 8;

    @Override
    public Screen getScreen() {
        return Screen.CHANGE_EMAIL;
    }

    @Override
    public Integer getNavigationBarColor() {
        return 2131099681;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext is used because the view can only be built while the fragment is
        // attached.
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        composeView.setViewCompositionStrategy(sk5.t);
        // The content is a ComposeViewContent with index 0 over this view, wrapped by ii1 with a
        // fixed key and true.
        composeView.setContent(new ii1(new ComposeViewContent(composeView, 0), true, 595468947));
        return composeView;
    }

    public static fw9 setThemedContent$lambda$0(
            ComposeView composeView, dk1 composer, int i) {
        setThemedContentImpl(composeView, composer, i);
        return fw9.a;
    }

    private static final fw9 setThemedContentImpl(ComposeView this$0, dk1 $composer, int $changed) {
        kk1 $composer2 = (kk1) $composer;
        // Example: with $changed = 2, ($changed & 3) is 2, so the second argument is false; with 0
        // or 1 it is true. If Q returns false, T() runs and no theme is emitted.
        boolean it = $composer2.Q($changed & 1, ($changed & 3) != 2);
        if (!it) {
            $composer2.T();
        } else {
            // Nulls fill the first five theme parameters; the content is built by cl6.F around
            // ComposeViewContent with index 1.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, cl6.F(-2079430866, new ComposeViewContent(this$0, 1), $composer2), $composer2, 196608, 31);
        }
        return fw9.a;
    }

    public static fw9 composeChangeEmailRoute$lambda$1(ComposeView composeView, dk1 composer, int i) {
        composeChangeEmailRouteImpl(composeView, composer, i);
        return fw9.a;
    }

    private static final fw9 composeChangeEmailRouteImpl(ComposeView this$0, dk1 $composer, int $changed) {
        kk1 $composer2 = (kk1) $composer;
        // Same Q and T gating as the theme step, based on $changed.
        boolean it = $composer2.Q($changed & 1, ($changed & 3) != 2);
        if (!it) {
            $composer2.T();
        } else {
            // Remembers the navigate-up callback, recreating it when the view changes.
            boolean changed = $composer2.i(this$0);
            Object it$iv = $composer2.N();
            Object navigateUp = it$iv;
            // ck1.a is compared against the stored slot to detect that nothing has been stored
            // yet; only then, or when the view changed, is a new callback stored with k0.
            if (changed || navigateUp == ck1.a) {
                navigateUp = new ComposeViewNavigateUp(this$0, 13);
                $composer2.k0(navigateUp);
            }
            Function0 function0 = (Function0) navigateUp;
            // The route gets the remembered callback and nulls for its other two parameters.
            ChangeEmailScreenKt.ChangeEmailRoute(function0, null, null, $composer2, 0, 6);
        }
        return fw9.a;
    }

    public static fw9 navigateUp$lambda$2(ComposeView composeView) {
        return navigateUpImpl(composeView);
    }

    private static final fw9 navigateUpImpl(ComposeView composeView) {
        // Looks up hu4.t for the given view and calls f() on it, then returns fw9.a like the other
        // lambdas.
        hu4.t(composeView).f();
        return fw9.a;
    }
}
