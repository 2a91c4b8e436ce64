/*
 * Shows the ride history screen as a Compose view. onCreateView sets a composable made from
 * RidesContent. The private composable bodies, reached through public static wrappers, wrap
 * content in BeelineTheme or show JourneysRoute with two remembered callbacks. The navigation
 * bodies move to the heatmap or to a ride summary through RidesFragmentDirections. The fragment
 * also reports RIDE_HISTORY as its screen and a fixed navigation bar color value.
 */
package co.brivarix.ui.rides;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.ride.RideSummaryFragment;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.FragmentAction;
import unnamed.ComposerConstants;
import unnamed.UiHelpers;
import unnamed.RidesContent;
import androidx.compose.runtime.Composer;
import unnamed.VoidResult;
import unnamed.FragmentArgAction;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.NavigationController;
import java.lang.Object;
import kotlin.jvm.functions.Function1;
import unnamed.Screen;
import unnamed.CompositionStrategies;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RidesFragment extends Hilt_RidesFragment {
    public static final int $stable = 8;
    private final int navigationBarColor = 2131101092;
    private final Screen screen = Screen.RIDE_HISTORY;

    /**
     * These public wrappers forward to the private bodies unchanged, with the same arguments in
     * the same order.
     */
    public static VoidResult journeysRoute(RidesFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    public static VoidResult openRideSummary(RidesFragment fragment, String rideId) {
        return onCreateView$lambda$0$0$0$1$0(fragment, rideId);
    }

    public static VoidResult openHeatmap(RidesFragment fragment) {
        return onCreateView$lambda$0$0$0$0$0(fragment);
    }

    public static VoidResult themedContent(RidesFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    private static final VoidResult onCreateView$lambda$0$0(RidesFragment fragment, Composer composer, int changed) {
        // Only the low two bits decide: changed = 2 gives 2 & 3 = 2, so shouldCompose is false and
        // the body may be skipped; changed = 0 or 3 leaves it true.
        boolean shouldCompose = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
            // The content is a RidesContent built with 1, unlike the 0 used in onCreateView,
            // handed to BeelineTheme as a composable lambda.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiHelpers.composableLambda(-244673490, new RidesContent(fragment, 1), composerImpl), composerImpl, 196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    private static final VoidResult onCreateView$lambda$0$0$0(RidesFragment fragment, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
            // Each rememberedValue call reads the next remembered slot, so these two reads must
            // keep this order on every composition. A slot is rebuilt when it is still EMPTY on
            // first composition or the composer reports a different fragment, so neither callback
            // keeps an old fragment.
            boolean fragmentChanged = composerImpl.changed(fragment);
            Object onHeatmap = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (fragmentChanged || onHeatmap == empty) {
                onHeatmap = new FragmentAction(fragment, 8);
                composerImpl.updateRememberedValue(onHeatmap);
            }
            Function0 function0 = (Function0) onHeatmap;
            boolean fragmentChangedAgain = composerImpl.changed(fragment);
            Object onRideSelected = composerImpl.rememberedValue();
            if (fragmentChangedAgain || onRideSelected == empty) {
                onRideSelected = new FragmentArgAction(fragment, 4);
                composerImpl.updateRememberedValue(onRideSelected);
            }
            JourneysScreenKt.JourneysRoute(function0, (Function1) onRideSelected, null, null, composerImpl, 0, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Navigates with the showHeatmap action through the fragment's nav controller.
     */
    private static final VoidResult onCreateView$lambda$0$0$0$0$0(RidesFragment fragment) {
        UiHelpers.findNavController(fragment).navigate(RidesFragmentDirections.Companion.showHeatmap());
        return VoidResult.INSTANCE;
    }

    /**
     * Fetches the nav controller first, then builds the showRideSummary directions. Before
     * navigating, it stores rideId under RideSummaryFragment's EXTRA_RIDE_ID key in the bundle
     * that getArguments returns; a null rideId is stored as null.
     */
    private static final VoidResult onCreateView$lambda$0$0$0$1$0(RidesFragment fragment, String rideId) {
        NavigationController navController = UiHelpers.findNavController(fragment);
        NavDirections showRideSummary = RidesFragmentDirections.Companion.showRideSummary();
        showRideSummary.getArguments().putString(RideSummaryFragment.Companion.getEXTRA_RIDE_ID(), rideId);
        navController.navigate(showRideSummary);
        return VoidResult.INSTANCE;
    }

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
        // requireContext() throws if the fragment is not attached; the context it returns is the
        // wrapper from the overridden getContext.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.DISPOSE_ON_LIFECYCLE_DESTROYED);
        // The content is a RidesContent built with 0; the true flag makes the composable lambda
        // tracked for recomposition.
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-435407853, true, new RidesContent(this, 0)));
        return composeView;
    }
}
