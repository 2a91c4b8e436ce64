/*
 * Defines the Strava onboarding fragment, which gets its StravaOnboardingViewModel lazily through
 * a chain of producer objects built in the constructor. A fragment producer yields this fragment,
 * and a lazy owner delegate is derived from it. The store, extras and factory producers all read
 * from that delegate, and LazyViewModel combines them with the view-model class. The constructor
 * also fixes the screen value and a navigation bar color resource id. The two string constants
 * hold the key texts "reauthenticate" and "isOnboarding".
 */
package co.brivarix.ui.integrations.strava;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavDirections;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.views.dialog.ErrorDialogKt;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.integrations.IntegrationAuthUiState$Complete;
import co.brivarix.ui.integrations.IntegrationAuthUiState$Error;
import co.brivarix.ui.integrations.IntegrationAuthUiState$NotStarted;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ActivityLauncher;
import unnamed.AuthUiState;
import unnamed.ChangedFlags;
import unnamed.ClassReferences;
import unnamed.ComposableBlock;
import unnamed.ComposeResources;
import unnamed.ComposerDefaults;
import unnamed.CompositionStrategies;
import java.lang.Object;
import unnamed.EqualityChecks;
import unnamed.FragmentComposable;
import unnamed.FragmentComposeUtils;
import unnamed.IndexedLambda;
import unnamed.KotlinClassRef;
import unnamed.LazyMode;
import unnamed.LazyViewModel;
import unnamed.MessageText;
import unnamed.NavigationController;
import unnamed.RuntimeFunctions;
import unnamed.Screen;
import unnamed.StateValue;
import unnamed.UriChecks;
import unnamed.WhenFailures;

public final class StravaOnboardingFragment extends Hilt_StravaOnboardingFragment {
    private final Screen screen;
    private final int navigationBarColor;
    /**
     * Holds the view model lazily. It is only resolved on first read, not in the constructor.
     */
    private final Lazy viewModelDelegate;
    public static final String IS_REAUTHENTICATE = "reauthenticate";
    public static final String IS_ONBOARDING = "isOnboarding";
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    public StravaOnboardingFragment() {
        ViewModelFragmentProducer fragmentProducer = new ViewModelFragmentProducer(this);
        // The owner is resolved from the fragment producer only on first use, with LazyMode.NONE.
        Lazy ownerDelegate = RuntimeFunctions.lazyWithMode(LazyMode.NONE, new ViewModelOwnerProducer(fragmentProducer));
        KotlinClassRef viewModelClass = ClassReferences.classOf(StravaOnboardingViewModel.class);
        // The store, extras and factory producers share the same ownerDelegate, so all three draw
        // on one resolved owner. The extras producer receives null as its first argument.
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(ownerDelegate);
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(null, ownerDelegate);
        // The factory producer also receives this fragment, alongside the owner delegate.
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, ownerDelegate);
        // LazyViewModel ties together the class reference, store producer, factory producer and
        // extras producer.
        viewModelDelegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        screen = Screen.ONBOARDING_STRAVA;
        // The color is kept as a raw resource id, and like the screen value it is fixed for every
        // instance.
        navigationBarColor = 2131099681;
    }

    private static fw9Placeholder dummy() {
        return null;
    }
}
