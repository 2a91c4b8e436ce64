/*
 * Shows device settings as Compose content inside a ComposeView, and turns item clicks into
 * view-model calls or navigation. ScreenContent collects the view model's item list as state and
 * passes it, with remembered back and click callbacks, to DeviceSettingsScreen. The static helpers
 * wrap that content in BeelineTheme and then call ScreenContent with fresh change flags. The view
 * model comes from a lazy delegate that the constructor assembles from producer objects, all of
 * which read this fragment as the store owner.
 */
package co.brivarix.ui.settings.device;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavDirections;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ClassReferences;
import unnamed.CollectedState;
import unnamed.ComposableLambda;
import unnamed.ComposeFlags;
import unnamed.ComposerSentinels;
import unnamed.CompositionStrategies;
import unnamed.DeviceSettingsContentLambda;
import unnamed.EmptyContext;
import java.lang.Object;
import unnamed.ImmutableItemList;
import unnamed.ItemCallback;
import unnamed.LayoutModifiers;
import unnamed.LazyMode;
import unnamed.LazyViewModel;
import unnamed.ListConversions;
import unnamed.ModifierRoot;
import unnamed.NavigationController;
import unnamed.RestartMode;
import unnamed.SettingsItem;
import unnamed.SharedItemLambda;
import unnamed.SharedNoArgLambda;
import unnamed.SharedRestartLambda;
import unnamed.StateUtils;
import unnamed.TrackedScreen;
import unnamed.UiUtils;
import unnamed.ValueState;
import unnamed.WhenErrors;

public final class DeviceSettingsFragment extends Hilt_DeviceSettingsFragment {
    public static final int $stable = 8;
    private TrackedScreen screen;
    private final int navigationBarColor;
    private final Lazy viewModel$delegate;

    public DeviceSettingsFragment() {
        navigationBarColor = 2131101092;
        // The fragment itself is the ViewModelStoreOwner. It is wrapped in a lazy so that the
        // store, extras and factory producers all share one resolution.
        ViewModelOwnerFragmentProducer ownerFragmentProducer = new ViewModelOwnerFragmentProducer(this);
        Lazy owner = StateUtils.lazy(LazyMode.NONE, new ViewModelOwnerProducer(ownerFragmentProducer));
        kotlin.jvm.internal.ClassReference viewModelClass = ClassReferences.of(DeviceSettingsViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner);
        // A null custom extras producer means extras come from the owner's defaults, or from the
        // empty set.
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(null, owner);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, owner);
        // Nothing is created here; the producers run only when getViewModel first reads the
        // delegate.
        viewModel$delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    private final void ScreenContent(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(964955506);
        int dirty;
        // The bits masked by 6 say whether the caller already knows if this changed. When they are
        // 0, the composer compares this itself and ORs in 4 if it changed or 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 and an unchanged fragment give dirty 2, so (dirty & 3) equals 2 and
        // the group may be skipped. A changed fragment gives dirty 4, (4 & 3) is 0, and the body
        // runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Collected as state, so a new list from the view model recomposes this group.
            CollectedState items = StateUtils.collectAsState(getViewModel().getItems(), EmptyContext.INSTANCE, composerImpl, 48);
            Modifier modifier = LayoutModifiers.fillSize(ModifierRoot.INSTANCE);
            ImmutableItemList itemList = ListConversions.toImmutableList(ScreenContent$lambda$0(items));
            boolean backChanged = composerImpl.changed(this);
            Object onBack = composerImpl.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            // The callback is rebuilt only when the fragment instance changed or the slot is still
            // empty; otherwise the stored object is reused across recompositions.
            if (backChanged || onBack == empty) {
                onBack = new SharedNoArgLambda(this, 27);
                composerImpl.updateRememberedValue(onBack);
            }
            Function0 function = (Function0) onBack;
            boolean clickChanged = composerImpl.changed(this);
            Object onItemClick = composerImpl.rememberedValue();
            // Same reuse rule as the back callback, applied to a separate remembered slot.
            if (clickChanged || onItemClick == empty) {
                onItemClick = new SharedItemLambda(this, 18);
                composerImpl.updateRememberedValue(onItemClick);
            }
            DeviceSettingsScreenKt.DeviceSettingsScreen(modifier, itemList, function, (ItemCallback) onItemClick, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart so that, when only this scope is invalidated, ScreenContent
            // reruns with the changed flags it originally received.
            scope.updateScope(new SharedRestartLambda(this, changed, 4));
        }
    }

    private static final List<SettingsItem> ScreenContent$lambda$0(ValueState state) {
        return (List) state.getValue();
    }

    private static final Unit ScreenContent$lambda$1$0(DeviceSettingsFragment fragment) {
        UiUtils.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }

    private static final Unit ScreenContent$lambda$2$0(DeviceSettingsFragment fragment, SettingsItem item) {
        // Informational items do nothing when clicked
        if (!(item instanceof DeviceSettingsViewModel$Item$HardwareVersion)
                && !(item instanceof DeviceSettingsViewModel$Item$Identifier)
                && !(item instanceof DeviceSettingsViewModel$Item$MacAddress)) {
            // Restart maps to RestartMode.NORMAL and RestartInUpdateMode to FIRMWARE_UPDATE; both
            // go through the same restartDevice call.
            if (item.equals(DeviceSettingsViewModel$Item$Restart.INSTANCE)) {
                fragment.getViewModel().restartDevice(RestartMode.NORMAL);
            } else if (item.equals(DeviceSettingsViewModel$Item$RestartInUpdateMode.INSTANCE)) {
                fragment.getViewModel().restartDevice(RestartMode.FIRMWARE_UPDATE);
            } else if (item.equals(DeviceSettingsViewModel$Item$ForceFirmwareUpdate.INSTANCE)) {
                // Opens the firmware update flow; Legal, below, opens the legal and regulatory
                // screen.
                fragment.forceFirmwareUpdate();
            } else if (item.equals(DeviceSettingsViewModel$Item$Legal.INSTANCE)) {
                fragment.showLegalAndRegulatory();
            } else if (!(item instanceof DeviceSettingsViewModel$Item$Product)) {
                // Product items fall through with no action, like the informational ones. Any
                // other item reaches noBranchMatched, and if that call returns, the handler yields
                // null rather than Unit.
                WhenErrors.noBranchMatched();
                return null;
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit ScreenContent$lambda$3(DeviceSettingsFragment fragment, int changed, Composer composer, int unused) {
        // ORs in bit 1, the bit that ScreenContent passes to shouldExecute as its first argument,
        // before normalizing the flags.
        fragment.ScreenContent(composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private final void forceFirmwareUpdate() {
        // Navigates with the action from showFirmwareUpdateScreen; the MAC address is read from
        // the view model when the click happens.
        NavigationController navController = UiUtils.findNavController(this);
        NavDirections directions = DeviceSettingsFragmentDirections.Companion.showFirmwareUpdateScreen();
        directions.getArguments().putParcelable("type", PairingViewModel.Type.UpdateForced);
        directions.getArguments().putString("mac_address", getViewModel().getMacAddress());
        navController.navigate(directions);
    }

    private final DeviceSettingsViewModel getViewModel() {
        // The first call runs the owner, store, factory and extras producers set up in the
        // constructor.
        return (DeviceSettingsViewModel) viewModel$delegate.getValue();
    }

    // Entry points used by the shared lambda classes
    public static Unit navigateBack(DeviceSettingsFragment fragment) {
        return ScreenContent$lambda$1$0(fragment);
    }

    public static Unit composeScreenContent(DeviceSettingsFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0$0(fragment, composer, changed);
    }

    public static Unit restartScreenContent(DeviceSettingsFragment fragment, int changed, Composer composer, int unused) {
        return ScreenContent$lambda$3(fragment, changed, composer, unused);
    }

    public static Unit composeThemedContent(DeviceSettingsFragment fragment, Composer composer, int changed) {
        return onCreateView$lambda$0$0(fragment, composer, changed);
    }

    private static final Unit onCreateView$lambda$0$0(DeviceSettingsFragment fragment, Composer composer, int changed) {
        // Example: changed 2 means no reported change, so z is false and the theme wrapper may be
        // skipped; 0, 1 or 3 in the low two bits make it run.
        boolean z = (changed & 3) != 2;
        int flags = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, z)) {
            // Wraps the screen in BeelineTheme, passing the content as a keyed composable lambda
            // built from this fragment.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    UiUtils.composableLambda(-841079172, new DeviceSettingsContentLambda(fragment, 1), composerImpl), composerImpl,
                    196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreateView$lambda$0$0$0(DeviceSettingsFragment fragment, Composer composer, int changed) {
        boolean z = (changed & 3) != 2;
        int flags = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, z)) {
            // Passes 0 so ScreenContent works out its dirty state by comparing the fragment
            // itself.
            fragment.ScreenContent(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit handleItemClick(DeviceSettingsFragment fragment, SettingsItem item) {
        return ScreenContent$lambda$2$0(fragment, item);
    }

    private final void showLegalAndRegulatory() {
        UiUtils.findNavController(this).navigate(DeviceSettingsFragmentDirections.Companion.showLegalAndRegulatory());
    }

    @Override
    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    @Override
    public TrackedScreen getScreen() {
        return screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new ComposeView is built on each call, so every new view hierarchy gets its own
        // composition.
        ComposeView view = new ComposeView(requireContext(), null, 6, 0);
        view.setViewCompositionStrategy(CompositionStrategies.DISPOSE_ON_LIFECYCLE_DESTROYED);
        DeviceSettingsContentLambda content = new DeviceSettingsContentLambda(this, 0);
        // The content object captures this fragment; the composable wrapper is keyed and marked as
        // tracked.
        view.setContent(new ComposableLambda(content, true, 174238945));
        return view;
    }
}
