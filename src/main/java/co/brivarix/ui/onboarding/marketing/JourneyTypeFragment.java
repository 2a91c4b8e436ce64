/*
 * Shows the journey type onboarding step as Compose content and can navigate on to the marketing
 * preference screen. onCreateView installs a ComposeView whose content is a JourneyTypeContent
 * built with this fragment and 0. setThemedContent wraps a JourneyTypeContent built with 1 inside
 * BeelineTheme. setJourneyTypeRoute hands the route a remembered FragmentCallback.
 * navigateToMarketingPreference turns a pair of booleans into navigation arguments. Each public
 * static method only forwards to a private lambda body.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.navigation.NavDirections;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeScope;
import unnamed.ComposeScopeImpl;
import unnamed.ComposerSlots;
import unnamed.CompositionStrategies;
import unnamed.FragmentCallback;
import unnamed.JourneyTypeContent;
import unnamed.NavigationController;
import unnamed.TrackedScreen;
import unnamed.UiHelpers;
import unnamed.ValueCallback;
import unnamed.ValuePair;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class JourneyTypeFragment
extends Hilt_JourneyTypeFragment {

    public static final int $stable = 8;
    private final int navigationBarColor;

    private TrackedScreen screen;

    public JourneyTypeFragment() {
        super();
        // The bar colour is a fixed resource value set once here; getNavigationBarColor returns it
        // boxed as an Integer.
        this.navigationBarColor = 2131099681;
    }

    @Override
    public TrackedScreen getScreen() {
        return screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // requireContext throws when the fragment is not attached, so the view is built only while
        // attached. The context it returns is the component wrapper that getContext supplies.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.VIEW_STRATEGY);
        JourneyTypeContent content = new JourneyTypeContent(this, 0);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(1324256089, true, content));
        return composeView;
    }

    @Override
    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    public static Unit setThemedContent(JourneyTypeFragment journeyTypeFragment, ComposeScope composer,
            int changedFlags) {
        return onCreateView$lambda$0$0(journeyTypeFragment, composer, changedFlags);
    }

    // Wraps the journey type route in the app theme, skipping when the composition is unchanged.
    private static final Unit onCreateView$lambda$0$0(JourneyTypeFragment journeyTypeFragment, ComposeScope composer,
            int changedFlags) {
        // Only the low two bits are inspected. For changedFlags 2, changed is 2, so shouldRender
        // is false and bit 0 (value 0) is passed. For changedFlags 3, shouldRender is true and 1
        // is passed. When shouldExecute returns false, the group is skipped and the theme is not
        // entered.
        final int changed = changedFlags & 3;
        boolean shouldRender = true;
        if (changed == 2) {
            shouldRender = false;
        }
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        if (!composerImpl.shouldExecute((changedFlags &= 1), shouldRender)) {
            composerImpl.skipToGroupEnd();
        } else {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiHelpers.composableLambda(-509611426,
                new JourneyTypeContent(journeyTypeFragment, 1), composerImpl), composerImpl, 196608, 31);
        }
        return Unit.INSTANCE;
    }

    public static Unit navigateToMarketingPreference(JourneyTypeFragment journeyTypeFragment,
            ValuePair selection) {
        return onCreateView$lambda$0$0$0$0$0(journeyTypeFragment, selection);
    }

    private static final Unit onCreateView$lambda$0$0$0$0$0(final JourneyTypeFragment journeyTypeFragment,
            final ValuePair selection) {
        // Both halves must be Boolean: first becomes isVeloUser and second becomes isMotoUser. For
        // example, selection (true, false) gives isVeloUser true and isMotoUser false. A null half
        // fails when it is unboxed.
        boolean booleanValue = ((Boolean)selection.first).booleanValue();
        final boolean booleanValue2 = ((Boolean)selection.second).booleanValue();
        NavigationController navController = UiHelpers.findNavController(journeyTypeFragment);
        final JourneyTypeFragmentDirections.Companion companion = JourneyTypeFragmentDirections.Companion;
        NavDirections actionNavigationJourneyTypeToNavigationMarketingPreference = companion.showMarketingPreferenceScreen();
        // isOnboarding is always written as true, whatever the selection holds.
        actionNavigationJourneyTypeToNavigationMarketingPreference.getArguments().putBoolean("isOnboarding", true);
        actionNavigationJourneyTypeToNavigationMarketingPreference.getArguments().putBoolean("isVeloUser", booleanValue);
        actionNavigationJourneyTypeToNavigationMarketingPreference.getArguments().putBoolean("isMotoUser", booleanValue2);
        navController.navigate(actionNavigationJourneyTypeToNavigationMarketingPreference);
        return Unit.INSTANCE;
    }

    public static Unit setJourneyTypeRoute(JourneyTypeFragment journeyTypeFragment, ComposeScope composer,
            int changedFlags) {
        return onCreateView$lambda$0$0$0(journeyTypeFragment, composer, changedFlags);
    }

    private static final Unit onCreateView$lambda$0$0$0(final JourneyTypeFragment journeyTypeFragment, ComposeScope composer,
            int changedFlags) {
        boolean shouldRender = true;
        // The same skip test as the themed wrapper: only low bits equal to 2 make shouldRender
        // false.
        final int changed = changedFlags & 3;
        if (changed == 2) {
            shouldRender = false;
        }
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        if (!composerImpl.shouldExecute((changedFlags &= 1), shouldRender)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Remember the selection callback so it is only recreated when the fragment changes.
            boolean fragmentChanged = composerImpl.changed(journeyTypeFragment);
            Object obj = composerImpl.rememberedValue();
            // On first composition the slot is ComposerSlots.EMPTY, which also forces a new
            // callback built with this fragment and the value 11.
            if (fragmentChanged || obj == ComposerSlots.EMPTY) {
                obj = new FragmentCallback(journeyTypeFragment, 11);
                composerImpl.updateRememberedValue(obj);
            }
            // The remembered object is cast to ValueCallback, so any other object stored in that
            // slot would throw ClassCastException.
            JourneyTypeScreenKt.JourneyTypeRoute((ValueCallback)obj, null, null, composerImpl, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
