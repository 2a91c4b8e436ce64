/*
 * Shows the marketing preference step in Compose and picks the next screen from the resulting UI
 * state. onCreateView installs a ComposeView with a MarketingPreferenceContent built with 1, and
 * setThemedContent wraps one built with 0 in BeelineTheme. setMarketingPreferenceRoute hands the
 * route a remembered back-press function and a remembered FragmentCallback. handleUiState passes a
 * MarketingPreferenceUiState to proceedWithUserFlow, which chooses between the Strava, pairing and
 * home actions.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavDirections;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeScope;
import unnamed.ComposeScopeImpl;
import unnamed.ComposerSlots;
import unnamed.CompositionStrategies;
import unnamed.FragmentCallback;
import unnamed.MarketingPreferenceContent;
import unnamed.NavigationController;
import unnamed.ReflectedFunction;
import unnamed.TrackedScreen;
import unnamed.UiHelpers;
import unnamed.ValueCallback;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MarketingPreferenceFragment
extends Hilt_MarketingPreferenceFragment {

    public static final int $stable = 8;
    private final int navigationBarColor;

    private TrackedScreen screen;

    public MarketingPreferenceFragment() {
        super();
        // Fixed resource value, assigned once and later returned boxed as an Integer.
        this.navigationBarColor = 2131099681;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // requireContext fails on a detached fragment, so this view is only built while attached,
        // and it uses the component-wrapped context.
        ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()), null, 6, 0);
        composeView.setViewCompositionStrategy(CompositionStrategies.VIEW_STRATEGY);
        MarketingPreferenceContent content = new MarketingPreferenceContent(this, 1);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(16213899, true, content));
        return composeView;
    }

    @Override
    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    @Override
    public TrackedScreen getScreen() {
        return screen;
    }

    public static Unit setThemedContent(MarketingPreferenceFragment marketingPreferenceFragment, ComposeScope composer,
            int changedFlags) {
        return onCreateView$lambda$0$0(marketingPreferenceFragment, composer, changedFlags);
    }

    // Wraps the marketing preference route in the app theme, skipping when the composition is unchanged.
    private static final Unit onCreateView$lambda$0$0(MarketingPreferenceFragment marketingPreferenceFragment, ComposeScope composer,
            int changedFlags) {
        // Low bits 2 set shouldRender to false and pass bit 0 as 0. For example, changedFlags 3
        // keeps shouldRender true and passes 1, and the theme is entered only when shouldExecute
        // agrees.
        final int changed = changedFlags & 3;
        boolean shouldRender = true;
        if (changed == 2) {
            shouldRender = false;
        }
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        if (!composerImpl.shouldExecute((changedFlags &= 1), shouldRender)) {
            composerImpl.skipToGroupEnd();
        } else {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiHelpers.composableLambda(-45341552,
                new MarketingPreferenceContent(marketingPreferenceFragment, 0), composerImpl), composerImpl, 196608, 31);
        }
        return Unit.INSTANCE;
    }

    private final void finishAndShowHome() {
        NavigationController navController = UiHelpers.findNavController(this);
        final MarketingPreferenceFragmentDirections.Companion companion = MarketingPreferenceFragmentDirections.Companion;
        // The home action carries no arguments.
        navController.navigate(companion.home());
    }

    public static Unit handleUiState(MarketingPreferenceFragment marketingPreferenceFragment,
            MarketingPreferenceUiState marketingPreferenceUiState) {
        return onCreateView$lambda$0$0$0$1$0(marketingPreferenceFragment, marketingPreferenceUiState);
    }

    private static final Unit onCreateView$lambda$0$0$0$1$0(final MarketingPreferenceFragment marketingPreferenceFragment,
            final MarketingPreferenceUiState marketingPreferenceUiState) {
        // The bridge only delegates, so every branching rule lives in proceedWithUserFlow.
        marketingPreferenceFragment.proceedWithUserFlow(marketingPreferenceUiState);
        return Unit.INSTANCE;
    }

    public static Unit setMarketingPreferenceRoute(MarketingPreferenceFragment marketingPreferenceFragment, ComposeScope composer,
            int changedFlags) {
        return onCreateView$lambda$0$0$0(marketingPreferenceFragment, composer, changedFlags);
    }

    private static final Unit onCreateView$lambda$0$0$0(final MarketingPreferenceFragment marketingPreferenceFragment, ComposeScope composer,
            int changedFlags) {
        boolean shouldRender = true;
        final int changed = changedFlags & 3;
        if (changed == 2) {
            shouldRender = false;
        }
        ComposeScopeImpl composerImpl = (ComposeScopeImpl) composer;
        if (!composerImpl.shouldExecute((changedFlags &= 1), shouldRender)) {
            composerImpl.skipToGroupEnd();
        } else {
            // requireActivity throws if the fragment is detached. The dispatcher is looked up on
            // every run, but the wrapper below is rebuilt only when it differs.
            final OnBackPressedDispatcher onBackPressedDispatcher = marketingPreferenceFragment.requireActivity().getOnBackPressedDispatcher();
            // Remembered callbacks are only recreated when their captured value changes.
            boolean valueChanged = composerImpl.changed(onBackPressedDispatcher);
            Object obj = composerImpl.rememberedValue();
            if (valueChanged || obj == ComposerSlots.EMPTY) {
                // Wraps the dispatcher so that the route's back callback calls onBackPressed on
                // it.
                obj = new MarketingPreferenceFragment$onCreateView$1$1$1$1$1(onBackPressedDispatcher);
                composerImpl.updateRememberedValue(obj);
            }
            final ReflectedFunction backCallback = (ReflectedFunction)obj;
            valueChanged = composerImpl.changed(marketingPreferenceFragment);
            obj = composerImpl.rememberedValue();
            // The callback is rebuilt when the fragment reference changes or the slot is still
            // ComposerSlots.EMPTY; it is built with the fixed value 17.
            if (valueChanged || obj == ComposerSlots.EMPTY) {
                obj = new FragmentCallback(marketingPreferenceFragment, 17);
                composerImpl.updateRememberedValue(obj);
            }
            // The back wrapper implements Function0, so that cast holds; the second remembered
            // object must be a ValueCallback.
            MarketingPreferenceScreenKt.MarketingPreferenceRoute((Function0)(Object)backCallback, (ValueCallback)obj, null, null, composerImpl, 0, 12);
        }
        return Unit.INSTANCE;
    }

    private final void proceedWithUserFlow(final MarketingPreferenceUiState marketingPreferenceUiState) {
        // Trace: onboarding and velo leads to Strava. Onboarding, not velo and
        // showPairingOnComplete true leads to pairing. Onboarding with neither flag leads to home.
        // Any state that is not onboarding goes home even when isVeloUser is true.
        if (marketingPreferenceUiState.isUserOnboarding()) {
            if (marketingPreferenceUiState.isVeloUser()) {
                showConnectWithStravaScreen();

            } else if (marketingPreferenceUiState.getShowPairingOnComplete()) {
                showPairScreen();

            } else {
                finishAndShowHome();
            }
        } else {
            finishAndShowHome();

        }
    }

    private final void showConnectWithStravaScreen() {
        NavigationController navController = UiHelpers.findNavController(this);
        final MarketingPreferenceFragmentDirections.Companion companion = MarketingPreferenceFragmentDirections.Companion;
        NavDirections actionNavigationMarketingPreferenceToNavigationStrava = companion.strava();
        // isOnboarding is always true here, because this path is reached only during onboarding.
        actionNavigationMarketingPreferenceToNavigationStrava.getArguments().putBoolean("isOnboarding", true);
        navController.navigate(actionNavigationMarketingPreferenceToNavigationStrava);
    }

    private final void showPairScreen() {
        NavigationController navController = UiHelpers.findNavController(this);
        final MarketingPreferenceFragmentDirections.Companion companion = MarketingPreferenceFragmentDirections.Companion;
        NavDirections actionNavigationMarketingPreferenceToNavigationPair = companion.pair();
        // The pairing action is given PairingViewModel.Type.Onboarding under the key "type" as a
        // parcelable.
        actionNavigationMarketingPreferenceToNavigationPair.getArguments().putParcelable("type", PairingViewModel.Type.Onboarding);
        navController.navigate(actionNavigationMarketingPreferenceToNavigationPair);
    }
}
