/*
 * Registers the settings destinations with a Navigation 3 entry provider and draws each one.
 * settingsEntries maps nine route classes to composable handlers. Each handler turns the route's
 * insets into a modifier and calls a private entry function. That function resolves its view
 * model, builds callbacks that call pop or navigate on the shared AppNavState, and passes them to
 * the screen. The main and section entries share rememberSettingsEntryState, which collects
 * SettingsViewModel state, keeps two saveable onboarding flags and builds SettingsActions. The
 * public static wrappers forward to private bodies, and the anonymous callback classes call those
 * wrappers.
 */
package co.brivarix.ui.settings;

import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import co.brivarix.settings.Preference;
import co.brivarix.ui.common.state.BluetoothRequestState;
import co.brivarix.ui.common.state.BluetoothRequestStateKt;
import co.brivarix.ui.common.state.LocationPermissionState;
import co.brivarix.ui.common.state.LocationPermissionStateKt;
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.heartrate.HeartRateMonitorRouteKt;
import co.brivarix.ui.navigation.AppNavEntryPoint;
import co.brivarix.ui.navigation.AppNavEntryPointKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;
import co.brivarix.ui.onboarding.navigation.NavigationOnboardingDialogKt;
import co.brivarix.ui.roadrating.RoadRatingOnboardingScreenKt;
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;
import co.brivarix.ui.settings.device.DeviceSettingsRouteKt;
import co.brivarix.ui.settings.device.DeviceSettingsViewModel;
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialogKt;
import co.brivarix.ui.settings.device.find.FindMyBeelineScreenKt;
import co.brivarix.ui.settings.device.find.FindMyBeelineViewModel;
import co.brivarix.ui.settings.device.legal.LegalAndRegulatoryScreenKt;
import co.brivarix.ui.settings.device.tools.DeviceTestToolScreenKt;
import co.brivarix.ui.settings.firmware.DeviceFirmwareVersionsRouteKt;
import co.brivarix.ui.settings.preference.SelectPreferenceScreenKt;
import co.brivarix.ui.settings.preferences.PreferenceViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.Map;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;
import unnamed.PaddingModifiers;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import unnamed.Empty;
import java.lang.Object;
import kotlin.collections.MapsKt;
import unnamed.IntResource;
import androidx.compose.runtime.MutableState;
import androidx.navigation3.runtime.EntryProviderScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import co.brivarix.ui.settings.SettingsItem;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds only static members. Every composable here takes a Composer and two int masks. In
 * $changed, bit 0 forces the body to run, and each parameter owns three bits from bit 1 upward
 * (0xe, 0x70, 0x380, 0x1c00, 0xe000, 0x70000). A slot's low two bits read 0 uncertain, 1 same, 2
 * different or 3 static, and its top bit selects changedInstance over changed. In $default, bit n
 * means parameter n was omitted. For example, a second parameter reported different sets 2 << 4 =
 * 32, and reported same sets 16.
 */
public final class SettingsNavigationEntryKt {
    /**
     * Wrappers named ...EntryContent forward to the private settingsEntries lambda bodies. The
     * Function3 handlers built in settingsEntries call them with the route already cast to its
     * class and with the changed mask unboxed from the Integer argument.
     */
    public static Unit selectPreferenceEntryContent(AppNavState navState,
            AppRoute.SettingsRoute.SelectPreference selectPreference, Composer $composer, int $changed) {
        return settingsEntries$lambda$2(navState, selectPreference, $composer, $changed);
    }

    /**
     * Dismiss action for the create-account sheet. It calls showCreateAccountDialog(false) on the
     * view model. SettingsSectionContent remembers it and rebuilds it only when the viewModel slot
     * reports a new value.
     */
    public static Unit hideCreateAccountDialogAction(SettingsViewModel viewModel) {
        return SettingsSectionContent$lambda$10$0(viewModel);
    }

    /**
     * Wrappers named restart... are what the ScopeUpdateScope lambdas call when Compose recomposes
     * just one scope. They re-enter the entry with the captured arguments and the original
     * $changed and $default, and the body they reach adds the force bit.
     */
    public static Unit restartDeviceFirmwareVersionsEntry(AppNavState navState, Modifier modifier,
            int $changed, int $default, Composer $composer, int $force) {
        return SettingsDeviceFirmwareVersionsEntry$lambda$1(navState, modifier, $changed, $default, $composer, $force);
    }

    /**
     * Content wrapper for the LegalAndRegulatory route. The route argument is passed along, but
     * its lambda body reads the singleton instance for insets instead.
     */
    public static Unit legalAndRegulatoryEntryContent(AppNavState navState,
            AppRoute.SettingsRoute.LegalAndRegulatory legalAndRegulatory, Composer $composer, int $changed) {
        return settingsEntries$lambda$5(navState, legalAndRegulatory, $composer, $changed);
    }

    /**
     * Back action shared by the main and section entries through rememberSettingsEntryState. It
     * pops the top entry from navState and captures no other state.
     */
    public static Unit popSettingsEntry(AppNavState navState) {
        return rememberSettingsEntryState$lambda$14$0(navState);
    }

    /**
     * Back action of the device test tool entry. It pops navState, which is the same AppNavState
     * instance every settings handler captures.
     */
    public static Unit popDeviceTestToolEntry(AppNavState navState) {
        return SettingsDeviceTestToolEntry$lambda$0$0(navState);
    }

    /**
     * Pushes a FindMyBeeline route that carries whatever MAC address string DeviceSettingsRoute
     * passes to the callback. The find entry later hands only that string to its view model
     * factory.
     */
    public static Unit navigateToFindMyBeeline(AppNavState navState, String macAddress) {
        return SettingsDeviceSettingsEntry$lambda$4$0(navState, macAddress);
    }

    /**
     * Body of the SubSettingsScreen content slot. The ColumnScope receiver arrives as the first
     * lambda argument and is passed through, but the body does not use it.
     */
    public static Unit preferenceScreenContent(PreferenceViewModel viewModel, ScrollState collector,
            ColumnScope $this$SubSettingsScreen, Composer $composer, int $changed) {
        return PreferenceScreen$lambda$1(viewModel, collector, $this$SubSettingsScreen, $composer, $changed);
    }

    /**
     * Content wrapper for the heart rate monitor route. Like the other object-style routes, its
     * body ignores the route argument and reads the singleton for insets.
     */
    public static Unit heartRateMonitorEntryContent(AppNavState navState,
            AppRoute.SettingsRoute.HeartRateMonitor heartRateMonitor, Composer $composer, int $changed) {
        return settingsEntries$lambda$8(navState, heartRateMonitor, $composer, $changed);
    }

    /**
     * Back action of the heart rate monitor entry. SettingsHeartRateMonitorEntry remembers it and
     * rebuilds it only when navState is reported different.
     */
    public static Unit popHeartRateMonitorEntry(AppNavState navState) {
        return SettingsHeartRateMonitorEntry$lambda$0$0(navState);
    }

    /**
     * Restart wrapper for device settings. It receives the view model captured after defaults were
     * resolved, so a forced restart reuses that instance and skips the Hilt lookup.
     */
    public static Unit restartDeviceSettingsEntry(AppRoute.SettingsRoute.DeviceSettings deviceSettings,
            AppNavState navState, Modifier modifier, DeviceSettingsViewModel viewModel, int $changed, int $default,
            Composer $composer, int $force) {
        return SettingsDeviceSettingsEntry$lambda$5(deviceSettings, navState, modifier, viewModel, $changed, $default,
                $composer, $force);
    }

    /**
     * Content wrapper for the device test tool route. It forwards to settingsEntries$lambda$7,
     * which ignores the route and uses the DeviceTestTool singleton for insets.
     */
    public static Unit deviceTestToolEntryContent(AppNavState navState,
            AppRoute.SettingsRoute.DeviceTestTool deviceTestTool, Composer $composer, int $changed) {
        return settingsEntries$lambda$7(navState, deviceTestTool, $composer, $changed);
    }

    /**
     * Restart wrapper for the legal entry. It replays the modifier the entry captured, which is
     * the caller's own modifier when the body was skipped.
     */
    public static Unit restartLegalAndRegulatoryEntry(AppNavState navState, Modifier modifier, int $changed,
            int $default, Composer $composer, int $force) {
        return SettingsLegalAndRegulatoryEntry$lambda$1(navState, modifier, $changed, $default, $composer, $force);
    }

    /**
     * Sets the saveable road-rating flag to true. rememberSettingsEntryState reads that flag, so
     * the next composition draws RoadRatingOnboardingDialog.
     */
    public static Unit showRoadRatingOnboarding(MutableState showRoadRatingOnboarding$delegate) {
        return rememberSettingsEntryState$lambda$10$0(showRoadRatingOnboarding$delegate);
    }

    /**
     * Restart wrapper for the select-preference entry. It passes the same route and navState so
     * that the remembered back lambda stays valid.
     */
    public static Unit restartSelectPreferenceEntry(AppRoute.SettingsRoute.SelectPreference selectPreference,
            AppNavState navState, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return SettingsSelectPreferenceEntry$lambda$1(selectPreference, navState, modifier, $changed, $default,
                $composer, $force);
    }

    /**
     * Restart wrapper for section content. The caller's uiState, actions and onBack are replayed
     * as they were captured, so a scope restart alone does not refetch them from
     * rememberSettingsEntryState.
     */
    public static Unit restartSettingsSectionContent(AppRoute.SettingsRoute.Section section,
            SettingsUiState uiState, SettingsActions actions, Function0 onBack, SettingsViewModel viewModel,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return SettingsSectionContent$lambda$12(section, uiState, actions, onBack, viewModel, modifier, $changed,
                $default, $composer, $force);
    }

    /**
     * Shows one preference's choices inside SubSettingsScreen. The PreferenceViewModel comes from
     * viewModelFactory.viewModel(preference) and is held by remember in this composition, not in a
     * ViewModelStore. It is built once, and built again only when preference is reported
     * different; a changed factory alone does not rebuild it. The title resource comes from that
     * view model, and the list scrolls with a remembered ScrollState.
     */
    private static final void PreferenceScreen(Preference preference, PreferenceViewModelFactory viewModelFactory,
            Function0 onBackClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(-1514982148);
        int $dirty;
        // Fills the preference slot only when the caller left it uncertain. The enum is compared
        // by its ordinal, so the same constant reads as same (2) and any other constant as
        // different (4).
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(preference.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The slot's top bit (0x40) makes the factory compare by instance. Otherwise it is
        // compared with equals through changed.
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.changed(viewModelFactory)
                    : composer.changedInstance(viewModelFactory)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onBackClick) ? 256 : 128;
        }
        // Bit 3 of $default means the modifier was omitted. The slot is then marked static (0xc00)
        // so it never blocks skipping, and Modifier.Companion is substituted inside the executed
        // body.
        int modifierDefault = $default & 8;
        Modifier modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier1 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier1 = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        int one = 1;
        // The body is skipped only when the force bit is clear and all four slots read same or
        // static. 0x493 keeps bit 0 plus the low bit of each slot, and 1170 = 2 + 16 + 128 + 1024
        // is that pattern without the force bit.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            // The view model is rebuilt only when (dirty & 0xe) == 4, that is when preference is
            // reported different. On the first composition the Empty check below creates it. A
            // same or static report keeps the remembered instance.
            int invalid = ($dirty & 0xe) != 4 ? 0 : one;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = viewModelFactory.viewModel(preference);
                composer.updateRememberedValue(value);
            }
            PreferenceViewModel viewModel = (PreferenceViewModel) value;
            // The scroll position starts at 0 and is remembered in this group. It survives
            // recomposition but is lost when PreferenceScreen leaves the composition.
            ScrollState collector = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // The modifier slot is moved from bits 9 to 11 down to bits 1 to 3, and onBackClick's
            // slot stays at 0x380 to match SubSettingsScreen's parameter order. The content lambda
            // is remembered under its own key, so its instance is kept while it captures the
            // current viewModel and scroll state.
            SubSettingsScreenKt.SubSettingsScreen(modifier1, new IntResource(viewModel.getTitleResId()), onBackClick,
                    ComposableLambdaKt.rememberComposableLambda(1892504301, true, new Function3() {
                        @Override
                        public Object invoke(Object scope, Object c, Object changed) {
                            return preferenceScreenContent(viewModel, collector, (ColumnScope) scope, (Composer) c, ((Integer) changed).intValue());
                        }
                    }, composer, 54),
                    composer, $dirty >> 9 & 0xe | 0xc40 | $dirty & 0x380, 0);
        } else {
            // Nothing relevant changed, so the previous output of this group is kept as it was.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in the body can trigger a restart on its own. Otherwise the
        // lambda replays the call with the resolved modifier and the original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier1;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartPreferenceScreen(preference, viewModelFactory, onBackClick, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Sub-screen content: the view model's data source, full width, padded by the theme's medium
     * spacing, and scrolling vertically on the shared ScrollState (enabled, not reversed). The
     * body is skipped when bit 4 is set and the force bit is clear, meaning ($changed & 0x11) ==
     * 16.
     */
    private static final Unit PreferenceScreen$lambda$1(PreferenceViewModel viewModel,
            ScrollState collector, ColumnScope $this$SubSettingsScreen, Composer $composer, int $changed) {
        boolean hasChanges = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SelectPreferenceScreenKt.SelectPreferenceScreen(viewModel.getDataSource(),
                    ScrollKt.verticalScroll(PaddingModifiers.padding(Empty.fillWidth,
                            BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingM_D9Ej5fM()), collector, true, null, false),
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body. updateChangedFlags is applied to $changed | 1 so the force bit makes the body
     * run, and $default is passed unchanged so that omitted parameters resolve the same way again.
     */
    private static final Unit PreferenceScreen$lambda$2(Preference preference,
            PreferenceViewModelFactory viewModelFactory, Function0 onBackClick, Modifier modifier, int $changed,
            int $default, Composer $composer, int $force) {
        PreferenceScreen(preference, viewModelFactory, onBackClick, modifier, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Pushes the LegalAndRegulatory singleton route. DeviceSettingsRoute receives this as its
     * legal-and-regulatory callback.
     */
    public static Unit navigateToLegalAndRegulatory(AppNavState navState) {
        return SettingsDeviceSettingsEntry$lambda$3$0(navState);
    }

    /**
     * Sets the road-rating flag to false. This is the dismiss action of
     * RoadRatingOnboardingDialog, and the next composition then leaves that dialog out.
     */
    public static Unit hideRoadRatingOnboarding(MutableState showRoadRatingOnboarding$delegate) {
        return rememberSettingsEntryState$lambda$13$0(showRoadRatingOnboarding$delegate);
    }

    /**
     * Restart wrapper for the find-my entry. The route is replayed, so the remembered creation
     * callback still matches the MAC address it captured.
     */
    public static Unit restartFindMyBeelineEntry(AppRoute.SettingsRoute.FindMyBeeline findMyBeeline,
            AppNavState navState, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        return SettingsFindMyBeelineEntry$lambda$2(findMyBeeline, navState, modifier, $changed, $default, $composer,
                $force);
    }

    /**
     * Entry for the firmware versions route: a full-size route whose back action pops navState.
     * The back lambda is remembered and rebuilt only when navState is reported different, so the
     * route receives one callback instance across recompositions.
     */
    private static final void SettingsDeviceFirmwareVersionsEntry(AppNavState navState, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(1011373099);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(navState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int zero = 0;
        // Two parameters: 0x13 keeps the force bit and the low bit of both slots, and 18 = 2 + 16
        // means both read same with no force bit.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier screenModifier = modifier.then(Empty.fillSize);
            // Example: navState reported different puts 4 in slot 0, so (dirty & 0xe) == 4 and a
            // new pop lambda capturing that navState replaces the remembered one.
            int invalid = ($dirty & 0xe) == 4 ? 1 : zero;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = new Function0() {
                    @Override
                    public Object invoke() {
                        return popDeviceFirmwareVersionsEntry(navState);
                    }
                };
                composer.updateRememberedValue(value);
            }
            // The trailing 4 in $default marks the route's third parameter as omitted, so
            // DeviceFirmwareVersionsRoute uses its own default for that argument.
            DeviceFirmwareVersionsRouteKt.DeviceFirmwareVersionsRoute((Function0) value, screenModifier, null,
                    composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope captures the modifier after any substitution. Because $default is
        // replayed too, an omitted modifier is replaced with Modifier.Companion again on restart.
        Modifier scopeModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = scopeModifier;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartDeviceFirmwareVersionsEntry(navState, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Lambda body for the firmware back action; it only pops the stack.
     */
    private static final Unit SettingsDeviceFirmwareVersionsEntry$lambda$0$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the firmware entry. The force bit is added so that the body runs even when
     * every slot reads same.
     */
    private static final Unit SettingsDeviceFirmwareVersionsEntry$lambda$1(AppNavState navState,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        SettingsDeviceFirmwareVersionsEntry(navState, modifier, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry for the device settings route. When viewModel is omitted (bit 3 of $default), a
     * DeviceSettingsViewModel is built through Hilt from LocalViewModelStoreOwner, and its
     * creation callback passes this route to the assisted factory. Four navigation callbacks keyed
     * on navState are then remembered and handed, with the view model, to DeviceSettingsRoute.
     */
    private static final void SettingsDeviceSettingsEntry(AppRoute.SettingsRoute.DeviceSettings deviceSettings,
            AppNavState navState, Modifier modifier, DeviceSettingsViewModel viewModel, Composer $composer,
            int $changed, int $default) {
        DeviceSettingsViewModel viewModel1 = viewModel;
        Composer composer = $composer;
        composer.startRestartGroup(-1228100086);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 3 of $changed marks the route slot as unstable, so it is compared by instance;
            // otherwise equals is used.
            $dirty = ((($changed & 8) == 0 ? composer.changed(deviceSettings)
                    : composer.changedInstance(deviceSettings)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(navState) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier1 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier1 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        if (($changed & 0xc00) == 0) {
            // An omitted viewModel is marked same (1024) so that it cannot force execution by
            // itself. Its slot is cleared once the default value has been resolved.
            $dirty |= ($default & 8) == 0 && (($changed & 0x1000) == 0 ? composer.changed(viewModel)
                    : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        int zero = 0;
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // startDefaults and endDefaults wrap default resolution so a forced restart can skip
            // it. When the force bit is set and defaults are still valid, the group keeps its
            // previous result, and the viewModel passed by the restart lambda is used.
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    // The viewModel slot is cleared to uncertain because the caller did not supply
                    // the value, so later comparisons check it again.
                    $dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = Modifier.Companion;
                }
                if (($default & 8) != 0) {
                    // The creation callback captures the route. It is rebuilt when deviceSettings
                    // is reported different, or when the slot's unstable bit (8) is set and
                    // changedInstance reports a new object.
                    int invalid = ($dirty & 0xe) != 4 && (($dirty & 8) == 0
                            || !composer.changedInstance(deviceSettings)) ? 0 : 1;
                    Object value = composer.rememberedValue();
                    if (invalid != 0 || value == empty) {
                        value = new Function1() {
                    @Override
                    public Object invoke(Object arg) {
                        return createDeviceSettingsViewModel(deviceSettings, (DeviceSettingsViewModel.Factory) arg);
                    }
                };
                        composer.updateRememberedValue(value);
                    }
                    Function1 creationCallback = (Function1) value;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    // With no ViewModelStoreOwner composition fails with an IllegalStateException
                    // (hiltViewModel's check), so no restart block is set.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // ViewModelProvider returns any DeviceSettingsViewModel already stored for
                    // this owner and class. In that case the creation callback and its route are
                    // not consulted, so only the first creation sees the route.
                    ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composer);
                    CreationExtras extras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(owner), creationCallback);
                    viewModel1 = (DeviceSettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DeviceSettingsViewModel.class), owner, null, store, extras, composer, 0, 0);
                    // The viewModel slot is cleared here as well, so the flags passed to
                    // DeviceSettingsRoute below carry no stale same or different claim about a
                    // value the caller never passed.
                    $dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // navStateBits == 32 means navState is reported different in slot 1. All four
            // callbacks below are then rebuilt to capture it; otherwise the remembered instances
            // are reused.
            int navStateBits = $dirty & 0x70;
            int invalidBack = navStateBits == 32 ? 1 : 0;
            Object backValue = composer.rememberedValue();
            if (invalidBack != 0 || backValue == empty) {
                backValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return popDeviceSettingsEntry(navState);
                    }
                };
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            // The update-forced action pushes a Pairing route in UpdateForced mode for the MAC
            // address string that DeviceSettingsRoute passes.
            int invalidPairing = navStateBits == 32 ? 1 : 0;
            Object pairingValue = composer.rememberedValue();
            if (invalidPairing != 0 || pairingValue == empty) {
                pairingValue = new Function1() {
                    @Override
                    public Object invoke(Object arg) {
                        return navigatePairingForced(navState, (String) arg);
                    }
                };
                composer.updateRememberedValue(pairingValue);
            }
            Function1 onUpdateForced = (Function1) pairingValue;
            // The legal callback captures only navState. It is keyed the same way, so all four
            // callbacks change together.
            int invalidLegal = navStateBits == 32 ? 1 : 0;
            Object legalValue = composer.rememberedValue();
            if (invalidLegal != 0 || legalValue == empty) {
                legalValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return navigateToLegalAndRegulatory(navState);
                    }
                };
                composer.updateRememberedValue(legalValue);
            }
            Function0 onLegalAndRegulatory = (Function0) legalValue;
            int invalidFind = navStateBits == 32 ? 1 : zero;
            Object findValue = composer.rememberedValue();
            if (invalidFind != 0 || findValue == empty) {
                findValue = new Function1() {
                    @Override
                    public Object invoke(Object arg) {
                        return navigateToFindMyBeeline(navState, (String) arg);
                    }
                };
                composer.updateRememberedValue(findValue);
            }
            // The flags are DeviceSettingsViewModel.$stable shifted into slot 4, plus the entry's
            // viewModel slot moved from 0x1c00 up to 0xe000. The callbacks and the new fill-size
            // modifier get no flags, so the route compares them itself.
            DeviceSettingsRouteKt.DeviceSettingsRoute(onBack, onUpdateForced, onLegalAndRegulatory,
                    (Function1) findValue, viewModel1, modifier1.then(Empty.fillSize), composer,
                    DeviceSettingsViewModel.$stable << 12 | $dirty << 3 & 0xe000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved view model and modifier, so a forced
            // restart reuses that view model instead of looking it up again.
            final Modifier restartModifier = modifier1;
            final DeviceSettingsViewModel restartViewModel = viewModel1;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartDeviceSettingsEntry(deviceSettings, navState, restartModifier, restartViewModel, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Assisted-factory call made through Hilt's creation callback. The whole route object is
     * passed to the factory.
     */
    private static final DeviceSettingsViewModel SettingsDeviceSettingsEntry$lambda$0$0(
            AppRoute.SettingsRoute.DeviceSettings deviceSettings, DeviceSettingsViewModel.Factory factory) {
        return factory.create(deviceSettings);
    }

    private static final Unit SettingsDeviceSettingsEntry$lambda$1$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    /**
     * Body of the update-forced callback. The MAC address is passed into the Pairing route without
     * being checked here.
     */
    private static final Unit SettingsDeviceSettingsEntry$lambda$2$0(AppNavState navState, String macAddress) {
        navState.navigate(new AppRoute.Pairing(PairingViewModel.Type.UpdateForced, macAddress));
        return Unit.INSTANCE;
    }

    private static final Unit SettingsDeviceSettingsEntry$lambda$3$0(AppNavState navState) {
        navState.navigate(AppRoute.SettingsRoute.LegalAndRegulatory.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit SettingsDeviceSettingsEntry$lambda$4$0(AppNavState navState, String macAddress) {
        navState.navigate(new AppRoute.SettingsRoute.FindMyBeeline(macAddress));
        return Unit.INSTANCE;
    }

    /**
     * Restart body for device settings. It adds the force bit and replays $default, so the
     * defaults block sees that it is a restart.
     */
    private static final Unit SettingsDeviceSettingsEntry$lambda$5(
            AppRoute.SettingsRoute.DeviceSettings deviceSettings, AppNavState navState, Modifier modifier,
            DeviceSettingsViewModel viewModel, int $changed, int $default, Composer $composer, int $force) {
        SettingsDeviceSettingsEntry(deviceSettings, navState, modifier, viewModel, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry for the device test tool route. It has the same two-slot layout as the firmware entry,
     * and its back action pops navState.
     */
    private static final void SettingsDeviceTestToolEntry(AppNavState navState, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(987562495);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(navState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int zero = 0;
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier screenModifier = modifier.then(Empty.fillSize);
            // The back lambda is rebuilt only when navState is reported different; a same or
            // static navState keeps the remembered one.
            int invalid = ($dirty & 0xe) == 4 ? 1 : zero;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = new Function0() {
                    @Override
                    public Object invoke() {
                        return popDeviceTestToolEntry(navState);
                    }
                };
                composer.updateRememberedValue(value);
            }
            // DeviceTestToolRoute's third argument is left to its own default, because 4 in
            // $default marks that parameter as omitted.
            DeviceTestToolScreenKt.DeviceTestToolRoute((Function0) value, screenModifier, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier scopeModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = scopeModifier;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartDeviceTestToolEntry(navState, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Back body for the test tool entry. It pops one entry from the shared stack.
     */
    private static final Unit SettingsDeviceTestToolEntry$lambda$0$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    private static final Unit SettingsDeviceTestToolEntry$lambda$1(AppNavState navState, Modifier modifier,
            int $changed, int $default, Composer $composer, int $force) {
        SettingsDeviceTestToolEntry(navState, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry for the find-my route. It resolves a FindMyBeelineViewModel through Hilt with a
     * creation callback that passes the route's MAC address to the assisted factory, then shows
     * FindMyBeelineScreen with a back action that pops navState. The view model is not a parameter
     * here, so it is looked up on every executed composition and has no defaults group.
     */
    private static final void SettingsFindMyBeelineEntry(AppRoute.SettingsRoute.FindMyBeeline findMyBeeline,
            AppNavState navState, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(918798185);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(findMyBeeline)
                    : composer.changedInstance(findMyBeeline)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(navState) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int one = 1;
        // Three slots: the mask 0x93 is compared with 146 = 2 + 16 + 128, meaning route, navState
        // and modifier all read same with no force bit.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The creation callback is rebuilt when the route is reported different (4), or when
            // its unstable bit (8) is set and the instance changed.
            int invalid = ($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !composer.changedInstance(findMyBeeline))
                    ? 0 : 1;
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || value == empty) {
                value = new Function1() {
                    @Override
                    public Object invoke(Object arg) {
                        return createFindMyBeelineViewModel(findMyBeeline, (FindMyBeelineViewModel.Factory) arg);
                    }
                };
                composer.updateRememberedValue(value);
            }
            Function1 creationCallback = (Function1) value;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Same failure as device settings: without an owner composition throws and no
            // restart block is registered.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(owner), composer);
            CreationExtras extras = HiltViewModelExtensions.withCreationCallback(HiltViewModels.creationExtras(owner), creationCallback);
            // ViewModelProvider keys the view model on its class within the owner. If a
            // FindMyBeelineViewModel is already stored there it is returned as is, and a different
            // MAC address in the route never reaches the factory.
            FindMyBeelineViewModel viewModel = (FindMyBeelineViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FindMyBeelineViewModel.class), owner, null, store, extras, composer, 0, 0);
            Modifier screenModifier = modifier.then(Empty.fillSize);
            // ($dirty & 0x70) == 32 means navState is reported different, and only then is the pop
            // lambda rebuilt.
            int invalidBack = ($dirty & 0x70) != 32 ? 0 : one;
            Object backValue = composer.rememberedValue();
            if (invalidBack != 0 || backValue == empty) {
                backValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return popFindMyBeelineEntry(navState);
                    }
                };
                composer.updateRememberedValue(backValue);
            }
            // FindMyBeelineViewModel.$stable fills slot 0. The $default value 8 leaves the
            // screen's fourth parameter to its own default.
            FindMyBeelineScreenKt.FindMyBeelineScreen(viewModel, (Function0) backValue, screenModifier, null,
                    composer, FindMyBeelineViewModel.$stable, 8);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier scopeModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = scopeModifier;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartFindMyBeelineEntry(findMyBeeline, navState, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Only the route's MAC address string is passed to the factory, not the route object.
     */
    private static final FindMyBeelineViewModel SettingsFindMyBeelineEntry$lambda$0$0(
            AppRoute.SettingsRoute.FindMyBeeline findMyBeeline, FindMyBeelineViewModel.Factory factory) {
        return factory.create(findMyBeeline.getMacAddress());
    }

    private static final Unit SettingsFindMyBeelineEntry$lambda$1$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    private static final Unit SettingsFindMyBeelineEntry$lambda$2(
            AppRoute.SettingsRoute.FindMyBeeline findMyBeeline, AppNavState navState, Modifier modifier,
            int $changed, int $default, Composer $composer, int $force) {
        // Restart body for the find-my entry. It adds the force bit and keeps $default, so an
        // omitted modifier is substituted again.
        SettingsFindMyBeelineEntry(findMyBeeline, navState, modifier, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry for the heart rate monitor route, with the same layout as the firmware and test tool
     * entries: a full-size route and a back action that pops navState.
     */
    private static final void SettingsHeartRateMonitorEntry(AppNavState navState, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(-323115213);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(navState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int zero = 0;
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier screenModifier = modifier.then(Empty.fillSize);
            // A navState slot of 4 (different) rebuilds the back lambda. Any other value keeps the
            // remembered one once it exists.
            int invalid = ($dirty & 0xe) == 4 ? 1 : zero;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = new Function0() {
                    @Override
                    public Object invoke() {
                        return popHeartRateMonitorEntry(navState);
                    }
                };
                composer.updateRememberedValue(value);
            }
            // The route's third parameter is omitted (4 in $default), so HeartRateMonitorRoute
            // uses its own default for it.
            HeartRateMonitorRouteKt.HeartRateMonitorRoute((Function0) value, screenModifier, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier scopeModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = scopeModifier;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartHeartRateMonitorEntry(navState, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit SettingsHeartRateMonitorEntry$lambda$0$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    private static final Unit SettingsHeartRateMonitorEntry$lambda$1(AppNavState navState,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        SettingsHeartRateMonitorEntry(navState, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry for the legal and regulatory route. It shows LegalAndRegulatoryRoute with a back
     * action that pops navState. Unlike the sibling entries, it keeps the resolved modifier in
     * modifier1 instead of reassigning the parameter.
     */
    private static final void SettingsLegalAndRegulatoryEntry(AppNavState navState, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(1603196373);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(navState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int one = 1;
        Modifier modifier1;
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            } else {
                modifier1 = modifier;
            }
            Modifier screenModifier = modifier1.then(Empty.fillSize);
            // The back lambda is rebuilt only when navState is reported different (4); otherwise
            // it is reused.
            int invalid = ($dirty & 0xe) != 4 ? 0 : one;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = new Function0() {
                    @Override
                    public Object invoke() {
                        return popLegalAndRegulatoryEntry(navState);
                    }
                };
                composer.updateRememberedValue(value);
            }
            LegalAndRegulatoryScreenKt.LegalAndRegulatoryRoute((Function0) value, screenModifier, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, modifier1 keeps the caller's value, so the restart lambda
            // replays exactly what was passed in.
            modifier1 = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier1;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartLegalAndRegulatoryEntry(navState, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit SettingsLegalAndRegulatoryEntry$lambda$0$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    private static final Unit SettingsLegalAndRegulatoryEntry$lambda$1(AppNavState navState,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        SettingsLegalAndRegulatoryEntry(navState, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                $default);
        return Unit.INSTANCE;
    }

    /**
     * Top-level settings list. When omitted, the SettingsViewModel is built by Hilt against the
     * viewModelStoreOwner given to settingsEntries rather than the local owner, and with no key,
     * so the section entry gets the same stored instance from that owner. The function builds the
     * shared entry state, then gives SettingsScreen the view model, a section click that pushes a
     * Section route, and an item click bound to SettingsActions.onMainSettingsItemClicked.
     */
    private static final void SettingsMainEntry(AppNavState navState, ViewModelStoreOwner viewModelStoreOwner,
            Modifier modifier, SettingsViewModel viewModel, Composer $composer, int $changed, int $default) {
        SettingsViewModel viewModel1 = viewModel;
        Composer composer = $composer;
        composer.startRestartGroup(1451423459);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(navState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.changed(viewModelStoreOwner)
                    : composer.changedInstance(viewModelStoreOwner)) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier1 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier1 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ($default & 8) == 0 && (($changed & 0x1000) == 0 ? composer.changed(viewModel)
                    : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }
        int one = 1;
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            composer.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // captured view model is kept. Only the viewModel slot is cleared if it had been
            // defaulted.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty = ($default & 8) != 0 ? $dirty & ~0x1c00 : $dirty;
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if (($default & 8) != 0) {
                    ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), composer);
                    CreationExtras extras = HiltViewModels.creationExtras(viewModelStoreOwner);
                    viewModel1 = (SettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStoreOwner, null, store, extras, composer, 0, 0);
                    $dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // The flags for rememberSettingsEntryState keep navState in slot 0, keep modifier at
            // 0x380, move the viewModel slot from 0x1c00 down to 0x70, and shift
            // SettingsViewModel.$stable by three bits into that same slot. Its $default of 0 means
            // the modifier is always used as passed.
            int navStateBits = $dirty & 0xe;
            int stable = SettingsViewModel.$stable;
            SettingsEntryState entryState = rememberSettingsEntryState(navState, viewModel1, modifier1, composer,
                    $dirty & 0x380 | (stable << 3 | navStateBits | $dirty >> 6 & 0x70), 0);
            Modifier screenModifier = entryState.getScreenModifier();
            SettingsActions actions = entryState.getActions();
            // The item click is a bound reference to actions. It is rebuilt when actions is a
            // different instance, which happens whenever rememberSettingsEntryState's inputs
            // change.
            boolean invalid = composer.changedInstance(actions);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || value == empty) {
                final class _SettingsMainEntry$1$1 extends FunctionReferenceImpl implements Function1 {
                    public _SettingsMainEntry$1$1(Object boundReceiver) {
                        super(1, boundReceiver, SettingsActions.class, "onMainSettingsItemClicked",
                                "onMainSettingsItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                    }

                    public final void invoke(SettingsItem item) {
                        ((SettingsActions) receiver).onMainSettingsItemClicked(item);
                    }

                    @Override
                    public Object invoke(Object arg) {
                        invoke((SettingsItem) arg);
                        return Unit.INSTANCE;
                    }
                }
                value = new _SettingsMainEntry$1$1(actions);
                composer.updateRememberedValue(value);
            }
            Function1 onItemClick = (Function1) value;
            // If navStateBits is not 4, navState was not reported different and the remembered
            // section lambda is kept. A value of 4 rebuilds it so that it captures the new
            // navState.
            int invalidSection = navStateBits != 4 ? 0 : one;
            Object sectionValue = composer.rememberedValue();
            if (invalidSection != 0 || sectionValue == empty) {
                sectionValue = new Function1() {
                    @Override
                    public Object invoke(Object arg) {
                        return navigateToSection(navState, (SettingsSectionType) arg);
                    }
                };
                composer.updateRememberedValue(sectionValue);
            }
            // The viewModel slot moves from 0x1c00 to 0xe and is combined with
            // SettingsViewModel.$stable. The screen modifier and both click lambdas are left
            // uncertain for SettingsScreen to compare.
            SettingsScreenKt.SettingsScreen(viewModel1, screenModifier, (Function1) sectionValue, onItemClick,
                    composer, stable | $dirty >> 9 & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier1;
            final SettingsViewModel restartViewModel = viewModel1;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartSettingsMainEntry(navState, viewModelStoreOwner, restartModifier, restartViewModel, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Pushes a Section route for the tapped type. The section handler then draws it with
     * SettingsSectionEntry.
     */
    private static final Unit SettingsMainEntry$lambda$1$0(AppNavState navState, SettingsSectionType type) {
        navState.navigate(new AppRoute.SettingsRoute.Section(type));
        return Unit.INSTANCE;
    }

    private static final Unit SettingsMainEntry$lambda$2(AppNavState navState,
            ViewModelStoreOwner viewModelStoreOwner, Modifier modifier, SettingsViewModel viewModel, int $changed,
            int $default, Composer $composer, int $force) {
        SettingsMainEntry(navState, viewModelStoreOwner, modifier, viewModel, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws one settings section. The section type's ordinal picks one of eight screens, and each
     * gets the view model, modifier, onBack and a click bound to actions.onItemClicked. For
     * account, devices and integrations sections it then adds the create-account sheet driven by
     * uiState. For the internal section it adds the custom-parameters dialog.
     */
    private static final void SettingsSectionContent(AppRoute.SettingsRoute.Section section, SettingsUiState uiState,
            SettingsActions actions, Function0 onBack, SettingsViewModel viewModel, Modifier modifier,
            Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer composer = $composer;
        composer.startRestartGroup(-724680952);
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2)
                    | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 32
                    : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(actions) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // The viewModel slot is 0xe000, and its top bit 0x8000 selects instance comparison.
        if (($changed & 0x6000) == 0) {
            $dirty |= (($changed & 0x8000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel))
                    ? 16384 : 8192;
        }
        int modifierDefault = $default & 0x20;
        Modifier modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0x30000;
            modifier1 = modifier;
        } else if ((0x30000 & $changed) == 0) {
            modifier1 = modifier;
            $dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            modifier1 = modifier;
        }
        // Six slots: 0x12493 keeps the force bit and each slot's low bit, and 74898 = 2 + 16 + 128
        // + 1024 + 8192 + 65536 is all same or static with no force bit.
        if (composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            // The switch uses the enum ordinal, so reordering SettingsSectionType's constants
            // changes which screen each type gets. An ordinal outside 0 to 7 throws
            // NoWhenBranchMatchedException.
            SettingsSectionType type = section.getType();
            int ordinal = type.ordinal();
            Object empty = Composer.Companion.getEmpty();
            switch (ordinal) {
                case 0:
                    {
                        // Each branch opens its own replace group with a distinct key. Moving to
                        // another section type therefore discards the other branch's remembered
                        // lambda instead of reusing its slot.
                        composer.startReplaceGroup(-633683422);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$1$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$1$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$1$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        int stable = SettingsViewModel.$stable;
                        // shifted moves viewModel (0xe000) to slot 0 and modifier (0x70000) to
                        // slot 1, and $dirty >> 3 moves onBack (0x1c00) to slot 2. onItemClick is
                        // left uncertain.
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.AccountSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                composer, stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 1:
                    {
                        composer.startReplaceGroup(-633676101);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$2$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$2$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$2$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        // The devices section also gets a set-up action that sends
                        // SettingsItem.SetUpBeeline to actions.onItemClicked. Both lambdas are
                        // rebuilt when actions is another instance.
                        boolean invalidSetUp = composer.changedInstance(actions);
                        Object setUpValue = composer.rememberedValue();
                        if (invalidSetUp || setUpValue == empty) {
                            setUpValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return setUpBeelineAction(actions);
                    }
                };
                            composer.updateRememberedValue(setUpValue);
                        }
                        Function0 onSetUpBeeline = (Function0) setUpValue;
                        int stable = SettingsViewModel.$stable;
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.DevicesSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                onSetUpBeeline, composer,
                                stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        // Ordinal 2 draws the sensors screen, with the same flags and the same
                        // click binding as the account branch.
                        composer.startReplaceGroup(-633666110);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$4$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$4$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$4$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        int stable = SettingsViewModel.$stable;
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.SensorsSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                composer, stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        // Ordinal 3 draws the preferences screen. Its remembered click lives in
                        // this branch's group and is never shared with other sections.
                        composer.startReplaceGroup(-633658746);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$5$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$5$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$5$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        int stable = SettingsViewModel.$stable;
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.PreferencesSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                composer, stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 4:
                    {
                        // Ordinal 4 draws the integrations screen. Separately from this switch,
                        // getShowCreateAccountSheet adds the create-account sheet for
                        // INTEGRATIONS.
                        composer.startReplaceGroup(-633651225);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$6$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$6$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$6$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        int stable = SettingsViewModel.$stable;
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.IntegrationsSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                composer, stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        // Ordinal 5 draws the support screen, which gets only the four shared
                        // arguments.
                        composer.startReplaceGroup(-633643838);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$7$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$7$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$7$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        int stable = SettingsViewModel.$stable;
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.SupportSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                composer, stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    {
                        // Ordinal 6 draws the about screen, built the same way as the other
                        // single-callback branches.
                        composer.startReplaceGroup(-633636672);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$8$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$8$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$8$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        int stable = SettingsViewModel.$stable;
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.AboutSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                composer, stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                // Ordinal 7 draws InternalSettingsScreen. The custom-parameters dialog below is
                // tied to SettingsSectionType.INTERNAL by identity, not to this ordinal.
                case 7:
                    {
                        composer.startReplaceGroup(-633629469);
                        boolean invalid = composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (invalid || value == empty) {
                            final class _SettingsSectionContent$9$1 extends FunctionReferenceImpl
                                    implements Function1 {
                                public _SettingsSectionContent$9$1(Object boundReceiver) {
                                    super(1, boundReceiver, SettingsActions.class, "onItemClicked",
                                            "onItemClicked(Lco/brivarix/ui/settings/SettingsItem;)V", 0);
                                }

                                public final void invoke(SettingsItem item) {
                                    ((SettingsActions) receiver).onItemClicked(item);
                                }

                                @Override
                                public Object invoke(Object arg) {
                                    invoke((SettingsItem) arg);
                                    return Unit.INSTANCE;
                                }
                            }
                            value = new _SettingsSectionContent$9$1(actions);
                            composer.updateRememberedValue(value);
                        }
                        Function1 onItemClick = (Function1) value;
                        int stable = SettingsViewModel.$stable;
                        int shifted = $dirty >> 12;
                        SettingsSectionScreenKt.InternalSettingsScreen(viewModel, modifier1, onBack, onItemClick,
                                composer, stable | shifted & 0xe | shifted & 0x70 | $dirty >> 3 & 0x380, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // An empty group is opened and closed before the throw, which keeps the group
                    // structure balanced up to that point.
                    composer.startReplaceGroup(-633683558); composer.endReplaceGroup(); throw new NoWhenBranchMatchedException();
            }
            // The sheet group is composed for account, devices and integrations sections. Whether
            // the sheet is shown comes from uiState.getShowCreateAccountDialog, so the group stays
            // in the composition while the sheet is hidden.
            if (getShowCreateAccountSheet(section.getType())) {
                composer.startReplaceGroup(1832570788);
                boolean showCreateAccountDialog = uiState.getShowCreateAccountDialog();
                boolean invalidAccount = composer.changedInstance(actions);
                Object accountValue = composer.rememberedValue();
                // The create-account action routes through actions.navigate, so it is rebuilt when
                // actions changes.
                if (invalidAccount || accountValue == empty) {
                    accountValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return openAccountHomeAction(actions);
                    }
                };
                    composer.updateRememberedValue(accountValue);
                }
                Function0 onCreateAccount = (Function0) accountValue;
                // The dismiss lambda is rebuilt when the viewModel slot reads different (16384),
                // or when its unstable bit (0x8000) is set and changedInstance reports a new
                // object.
                int invalidDismiss = ($dirty & 0xe000) != 16384 && (($dirty & 0x8000) == 0
                        || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (invalidDismiss != 0 || dismissValue == empty) {
                    dismissValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return hideCreateAccountDialogAction(viewModel);
                    }
                };
                    composer.updateRememberedValue(dismissValue);
                }
                // The 8 in $default leaves the sheet's fourth parameter to its own default.
                CreateAccountModalBottomSheetKt.CreateAccountModalBottomSheet(showCreateAccountDialog,
                        onCreateAccount, (Function0) dismissValue, null, composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                // The else branch keeps an empty group with its own key, so toggling the sheet
                // condition swaps groups cleanly.
                composer.startReplaceGroup(1832813146);
                composer.endReplaceGroup();
            }
            // The custom-parameters dialog exists only for the internal section. Its visibility
            // comes from uiState, and dismissing it clears the flag through the view model.
            if (section.getType() == SettingsSectionType.INTERNAL) {
                composer.startReplaceGroup(1832873379);
                boolean showDeviceCustomParametersDialog = uiState.getShowDeviceCustomParametersDialog();
                int invalidDismiss = ($dirty & 0xe000) != 16384 && (($dirty & 0x8000) == 0
                        || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object dismissValue = composer.rememberedValue();
                if (invalidDismiss != 0 || dismissValue == empty) {
                    dismissValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return hideDeviceCustomParametersDialogAction(viewModel);
                    }
                };
                    composer.updateRememberedValue(dismissValue);
                }
                InternalDeviceCustomParametersDialogKt.InternalDeviceCustomParametersDialog(
                        showDeviceCustomParametersDialog, (Function0) dismissValue, null, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                // An empty placeholder group is used for every other section type.
                composer.startReplaceGroup(1833079994);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = modifier1;
            // The restart lambda replays the captured uiState, actions and onBack. The Integer
            // force argument is unboxed into the int parameter.
            scope.updateScope((Function2) (composerArg, forceArg) -> restartSettingsSectionContent(section, uiState, actions, onBack,
                    viewModel, scopeModifier, $changed, $default, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * Dismiss body for the create-account sheet. It sets the view model's flag to false, and the
     * new uiState then hides the sheet.
     */
    private static final Unit SettingsSectionContent$lambda$10$0(SettingsViewModel viewModel) {
        viewModel.showCreateAccountDialog(false);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss body for the internal custom-parameters dialog. It clears that flag in the view
     * model.
     */
    private static final Unit SettingsSectionContent$lambda$11$0(SettingsViewModel viewModel) {
        viewModel.showDeviceCustomParametersDialog(false);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for section content. It adds the force bit and keeps $default, so the modifier
     * default is substituted again when needed.
     */
    private static final Unit SettingsSectionContent$lambda$12(AppRoute.SettingsRoute.Section section,
            SettingsUiState uiState, SettingsActions actions, Function0 onBack, SettingsViewModel viewModel,
            Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
        SettingsSectionContent(section, uiState, actions, onBack, viewModel, modifier, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Set-up body. It goes through onItemClicked with the SetUpBeeline singleton, so it is handled
     * like any clicked item.
     */
    private static final Unit SettingsSectionContent$lambda$2$0(SettingsActions actions) {
        actions.onItemClicked(SettingsItem.SetUpBeeline.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Create-account body. It asks actions to navigate to the AccountHome singleton route.
     */
    private static final Unit SettingsSectionContent$lambda$9$0(SettingsActions actions) {
        actions.navigate(AppRoute.AccountHome.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Entry for a settings section. When viewModel is omitted (bit 4 of $default), it builds the
     * SettingsViewModel through Hilt from the owner passed to settingsEntries, which is the same
     * source the main entry uses. It builds the shared entry state and passes its uiState,
     * actions, onBack and screen modifier to SettingsSectionContent.
     */
    private static final void SettingsSectionEntry(AppRoute.SettingsRoute.Section section, AppNavState navState,
            ViewModelStoreOwner viewModelStoreOwner, Modifier modifier, SettingsViewModel viewModel,
            Composer $composer, int $changed, int $default) {
        SettingsViewModel viewModel1 = viewModel;
        Composer composer = $composer;
        composer.startRestartGroup(874403540);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2)
                    | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(navState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // The owner slot's top bit (0x200) selects instance comparison for
            // viewModelStoreOwner.
            $dirty |= (($changed & 0x200) == 0 ? composer.changed(viewModelStoreOwner)
                    : composer.changedInstance(viewModelStoreOwner)) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier1 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier1 = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ($default & 0x10) == 0 && ((0x8000 & $changed) == 0 ? composer.changed(viewModel)
                    : composer.changedInstance(viewModel)) ? 16384 : 8192;
        }
        // Five slots: 0x2493 is compared with 9362 = 2 + 16 + 128 + 1024 + 8192.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a forced restart, the captured view model stands. Its slot (0xe000) is
                // cleared only if it had been defaulted.
                $dirty = ($default & 0x10) != 0 ? $dirty & ~0xe000 : $dirty;
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if (($default & 0x10) != 0) {
                    ViewModelProvider.Factory store = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), composer);
                    CreationExtras extras = HiltViewModels.creationExtras(viewModelStoreOwner);
                    viewModel1 = (SettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), viewModelStoreOwner, null, store, extras, composer, 0, 0);
                    $dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            // For rememberSettingsEntryState, shifted & 0xe moves navState from 0x70 to slot 0,
            // $dirty >> 9 & 0x70 moves viewModel from 0xe000 to slot 1, and shifted & 0x380 moves
            // modifier from 0x1c00 to slot 2.
            int shifted = $dirty >> 3;
            int stable = SettingsViewModel.$stable;
            SettingsEntryState entryState = rememberSettingsEntryState(navState, viewModel1, modifier1, composer,
                    shifted & 0x380 | (shifted & 0xe | stable << 3 | $dirty >> 9 & 0x70), 0);
            // The viewModel slot stays at 0xe000 with SettingsViewModel.$stable shifted by twelve
            // bits to match. The section slot and the stability of Section and SettingsUiState are
            // passed. Actions, onBack and the modifier are left uncertain, so
            // SettingsSectionContent compares them itself.
            SettingsSectionContent(section, entryState.getUiState(), entryState.getActions(),
                    entryState.getOnBack(), viewModel1, entryState.getScreenModifier(), composer,
                    $dirty & 0xe000
                    | (stable << 12 | (AppRoute.SettingsRoute.Section.$stable | $dirty & 0xe
                            | SettingsUiState.$stable << 3)),
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier1;
            final SettingsViewModel restartViewModel = viewModel1;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartSettingsSectionEntry(section, navState, viewModelStoreOwner, restartModifier, restartViewModel, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit SettingsSectionEntry$lambda$0(AppRoute.SettingsRoute.Section section,
            AppNavState navState, ViewModelStoreOwner viewModelStoreOwner, Modifier modifier,
            SettingsViewModel viewModel, int $changed, int $default, Composer $composer, int $force) {
        SettingsSectionEntry(section, navState, viewModelStoreOwner, modifier, viewModel, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Entry for the select-preference route. It gets PreferenceViewModelFactory from the
     * AppNavEntryPoint and the preference from the route, then shows PreferenceScreen with a back
     * action that pops navState. The PreferenceViewModel is then held by remember inside
     * PreferenceScreen, not by a ViewModelStoreOwner.
     */
    private static final void SettingsSelectPreferenceEntry(AppRoute.SettingsRoute.SelectPreference selectPreference,
            AppNavState navState, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = $composer;
        composer.startRestartGroup(89445743);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(selectPreference)
                    : composer.changedInstance(selectPreference)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(navState) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            AppNavEntryPoint entryPoint = AppNavEntryPointKt.rememberAppNavEntryPoint(composer, 0);
            Preference preference = selectPreference.getPreference();
            PreferenceViewModelFactory viewModelFactory = entryPoint.preferenceViewModelFactory();
            // (dirty & 0x70) == 32 means navState is reported different, and the pop lambda is
            // then rebuilt.
            int invalid = ($dirty & 0x70) == 32 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = new Function0() {
                    @Override
                    public Object invoke() {
                        return popSelectPreferenceEntry(navState);
                    }
                };
                composer.updateRememberedValue(value);
            }
            // Only the factory slot carries flags (PreferenceViewModelFactory.$stable shifted into
            // slot 1). Preference, the back lambda and the new modifier are compared inside
            // PreferenceScreen.
            PreferenceScreen(preference, viewModelFactory, (Function0) value, modifier.then(Empty.fillSize),
                    composer, PreferenceViewModelFactory.$stable << 3, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Modifier scopeModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = scopeModifier;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartSelectPreferenceEntry(selectPreference, navState, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Back body for the select-preference entry. It pops the shared stack.
     */
    private static final Unit SettingsSelectPreferenceEntry$lambda$0$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    private static final Unit SettingsSelectPreferenceEntry$lambda$1(
            AppRoute.SettingsRoute.SelectPreference selectPreference, AppNavState navState, Modifier modifier,
            int $changed, int $default, Composer $composer, int $force) {
        SettingsSelectPreferenceEntry(selectPreference, navState, modifier, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Back action of the find-my entry. It is remembered there and rebuilt only when navState is
     * reported different.
     */
    public static Unit popFindMyBeelineEntry(AppNavState navState) {
        return SettingsFindMyBeelineEntry$lambda$1$0(navState);
    }

    /**
     * Initial-value factory for rememberSaveable: a false MutableState with structural equality,
     * so writing an equal value does not invalidate readers.
     */
    public static MutableState createNavigationOnboardingState() {
        return rememberSettingsEntryState$lambda$1$0();
    }

    /**
     * Restart wrapper for the main entry. It carries the viewModelStoreOwner unchanged, so any
     * later Hilt lookup uses the same store.
     */
    public static Unit restartSettingsMainEntry(AppNavState navState, ViewModelStoreOwner viewModelStoreOwner,
            Modifier modifier, SettingsViewModel viewModel, int $changed, int $default, Composer $composer,
            int $force) {
        return SettingsMainEntry$lambda$2(navState, viewModelStoreOwner, modifier, viewModel, $changed, $default,
                $composer, $force);
    }

    public static Unit popDeviceFirmwareVersionsEntry(AppNavState navState) {
        return SettingsDeviceFirmwareVersionsEntry$lambda$0$0(navState);
    }

    /**
     * Called from the device settings creation callback. It passes the route to
     * DeviceSettingsViewModel.Factory.create.
     */
    public static DeviceSettingsViewModel createDeviceSettingsViewModel(
            AppRoute.SettingsRoute.DeviceSettings deviceSettings, DeviceSettingsViewModel.Factory factory) {
        return SettingsDeviceSettingsEntry$lambda$0$0(deviceSettings, factory);
    }

    public static Unit hideDeviceCustomParametersDialogAction(SettingsViewModel viewModel) {
        return SettingsSectionContent$lambda$11$0(viewModel);
    }

    /**
     * Dismiss action of the navigation onboarding dialog. It sets the saveable flag back to false.
     */
    public static Unit hideNavigationOnboarding(MutableState showNavigationOnboarding$delegate) {
        return rememberSettingsEntryState$lambda$12$0(showNavigationOnboarding$delegate);
    }

    /**
     * Only account, devices and integrations sections host the create-account sheet. Every current
     * constant is listed, so a constant added later falls to the default branch and throws
     * NoWhenBranchMatchedException until it is listed here.
     */
    private static final boolean getShowCreateAccountSheet(SettingsSectionType type) {
        switch (type) {
            case ACCOUNT:
            case DEVICES:
            case INTEGRATIONS:
                return true;
            case SENSORS:
            case PREFERENCES:
            case SUPPORT:
            case ABOUT:
            case INTERNAL:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Content wrapper for the Main route. It passes the settingsEntries owner through, so the main
     * SettingsViewModel is scoped to that owner.
     */
    public static Unit mainEntryContent(AppNavState navState, ViewModelStoreOwner viewModelStoreOwner,
            AppRoute.SettingsRoute.Main main, Composer $composer, int $changed) {
        return settingsEntries$lambda$0(navState, viewModelStoreOwner, main, $composer, $changed);
    }

    public static Unit restartSettingsSectionEntry(AppRoute.SettingsRoute.Section section, AppNavState navState,
            ViewModelStoreOwner viewModelStoreOwner, Modifier modifier, SettingsViewModel viewModel, int $changed,
            int $default, Composer $composer, int $force) {
        return SettingsSectionEntry$lambda$0(section, navState, viewModelStoreOwner, modifier, viewModel, $changed,
                $default, $composer, $force);
    }

    public static Unit popDeviceSettingsEntry(AppNavState navState) {
        return SettingsDeviceSettingsEntry$lambda$1$0(navState);
    }

    /**
     * Sets the navigation onboarding flag to true. rememberSettingsEntryState then composes
     * NavigationOnboardingDialog until it is dismissed.
     */
    public static Unit showNavigationOnboarding(MutableState showNavigationOnboarding$delegate) {
        return rememberSettingsEntryState$lambda$9$0(showNavigationOnboarding$delegate);
    }

    public static Unit restartPreferenceScreen(Preference preference,
            PreferenceViewModelFactory viewModelFactory, Function0 onBackClick, Modifier modifier, int $changed,
            int $default, Composer $composer, int $force) {
        return PreferenceScreen$lambda$2(preference, viewModelFactory, onBackClick, modifier, $changed, $default,
                $composer, $force);
    }

    public static Unit findMyBeelineEntryContent(AppNavState navState,
            AppRoute.SettingsRoute.FindMyBeeline findMyBeeline, Composer $composer, int $changed) {
        return settingsEntries$lambda$4(navState, findMyBeeline, $composer, $changed);
    }

    /**
     * Called from the find-my creation callback. It passes only the route's MAC address to the
     * factory.
     */
    public static FindMyBeelineViewModel createFindMyBeelineViewModel(
            AppRoute.SettingsRoute.FindMyBeeline findMyBeeline, FindMyBeelineViewModel.Factory factory) {
        return SettingsFindMyBeelineEntry$lambda$0$0(findMyBeeline, factory);
    }

    public static Unit popLegalAndRegulatoryEntry(AppNavState navState) {
        return SettingsLegalAndRegulatoryEntry$lambda$0$0(navState);
    }

    public static Unit openAccountHomeAction(SettingsActions actions) {
        return SettingsSectionContent$lambda$9$0(actions);
    }

    public static Unit deviceSettingsEntryContent(AppNavState navState,
            AppRoute.SettingsRoute.DeviceSettings deviceSettings, Composer $composer, int $changed) {
        return settingsEntries$lambda$3(navState, deviceSettings, $composer, $changed);
    }

    public static MutableState createRoadRatingOnboardingState() {
        return rememberSettingsEntryState$lambda$4$0();
    }

    /**
     * Remembers one SettingsCallbacks holder for the four request and onboarding callbacks. The
     * holder is replaced when any of them is reported or detected as changed, which in turn
     * invalidates SettingsActions through composer.changed(callbacks).
     */
    private static final SettingsCallbacks rememberSettingsCallbacks(Function0 onRequestBluetooth,
            Function0 onRequestLocation, Function0 onNavigationOnboarding, Function0 onRoadRatingOnboarding,
            Composer $composer, int $changed) {
        // For each slot, composer.changed is called when the slot XOR static (6) exceeds 4, which
        // covers uncertain slots and slots with the unstable bit. A slot reported different counts
        // directly. Example: slot bits 0 give 0 ^ 6 = 6 > 4, so changed() runs; same (2) gives 4
        // and skips; different (4) gives 2 and then matches the == 4 test.
        int invalid = (($changed & 0xe ^ 6) > 4 && $composer.changed(onRequestBluetooth)
                || ($changed & 6) == 4 ? 1 : 0)
                | (($changed & 0x70 ^ 0x30) > 32 && $composer.changed(onRequestLocation)
                        || ($changed & 0x30) == 32 ? 1 : 0)
                | (($changed & 0x380 ^ 0x180) > 256 && $composer.changed(onNavigationOnboarding)
                        || ($changed & 0x180) == 256 ? 1 : 0)
                | (($changed & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(onRoadRatingOnboarding)
                        || ($changed & 0xc00) == 2048 ? 1 : 0);
        Composer composer = $composer;
        Object value = composer.rememberedValue();
        if (invalid != 0 || value == Composer.Companion.getEmpty()) {
            value = new SettingsCallbacks(onRequestBluetooth, onRequestLocation, onNavigationOnboarding,
                    onRoadRatingOnboarding);
            composer.updateRememberedValue(value);
        }
        return (SettingsCallbacks) value;
    }

    /**
     * Builds the state shared by the main and section entries: the collected SettingsUiState, the
     * fill-size screen modifier, a back action that pops navState, and SettingsActions built from
     * navState, the entry point's BeelineDeviceSettingsViewModel, the context, the view model and
     * SettingsCallbacks. As side effects it composes the two onboarding dialogs when their flags
     * are set, and the Bluetooth and location request handlers.
     */
    private static final SettingsEntryState rememberSettingsEntryState(AppNavState navState,
            SettingsViewModel viewModel, Modifier modifier, Composer $composer, int $changed, int $default) {
        // Both callers pass 0 for $default, so the modifier argument is always used here.
        Modifier modifier1 = ($default & 4) != 0 ? Modifier.Companion : modifier;
        // collectAsState with a null context collects in the composition's context. The value is
        // read further down, so each new uiState recomposes the calling entry.
        State uiState$delegate = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, $composer, 0, 1);
        // No inputs are given, so the saved flag is never reset by an input change. It is restored
        // from saved state when that exists, otherwise false.
        Object[] navigationInputs = new Object[0];
        Composer composer = $composer;
        Object navigationFactory = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The factory lambda captures nothing, so it is remembered once with no key.
        if (navigationFactory == empty) {
            navigationFactory = new Function0() {
                    @Override
                    public Object invoke() {
                        return createNavigationOnboardingState();
                    }
                };
            composer.updateRememberedValue(navigationFactory);
        }
        MutableState showNavigationOnboarding$delegate = (MutableState) RememberSaveableKt.rememberSaveable(
                navigationInputs, (Function0) navigationFactory, composer, 48);
        Object[] roadRatingInputs = new Object[0];
        Object roadRatingFactory = composer.rememberedValue();
        if (roadRatingFactory == empty) {
            roadRatingFactory = new Function0() {
                    @Override
                    public Object invoke() {
                        return createRoadRatingOnboardingState();
                    }
                };
            composer.updateRememberedValue(roadRatingFactory);
        }
        MutableState showRoadRatingOnboarding$delegate = (MutableState) RememberSaveableKt.rememberSaveable(
                roadRatingInputs, (Function0) roadRatingFactory, composer, 48);
        // The entry point supplies the BeelineDeviceSettingsViewModel that goes into
        // SettingsActions.
        AppNavEntryPoint entryPoint = AppNavEntryPointKt.rememberAppNavEntryPoint(composer, 0);
        LocationPermissionState locationPermissionState = LocationPermissionStateKt
                .rememberLocationPermissionState(composer, 0);
        BluetoothRequestState bluetoothRequestState = BluetoothRequestStateKt.rememberBluetoothRequestState(composer,
                0);
        // requestBluetooth is a bound reference to the remembered BluetoothRequestState. It is
        // rebuilt only when that holder changes, so the handler at the end and the callback share
        // one instance.
        boolean bluetoothChanged = composer.changed(bluetoothRequestState);
        Object bluetoothValue = composer.rememberedValue();
        if (bluetoothChanged || bluetoothValue == empty) {
            final class _rememberSettingsEntryState$callbacks$1$1 extends FunctionReferenceImpl
                    implements Function0 {
                public _rememberSettingsEntryState$callbacks$1$1(Object boundReceiver) {
                    super(0, boundReceiver, BluetoothRequestState.class, "requestBluetooth",
                            "requestBluetooth()V", 0);
                }

                public final void invokeTarget() {
                    ((BluetoothRequestState) receiver).requestBluetooth();
                }

                @Override
                public Object invoke() {
                    invokeTarget();
                    return Unit.INSTANCE;
                }
            }
            bluetoothValue = new _rememberSettingsEntryState$callbacks$1$1(bluetoothRequestState);
            composer.updateRememberedValue(bluetoothValue);
        }
        Function0 requestBluetooth = (Function0) bluetoothValue;
        // requestLocation is bound to the LocationPermissionState the same way, and
        // LocationPermissionStateKt's handler below receives that same holder.
        boolean locationChanged = composer.changed(locationPermissionState);
        Object locationValue = composer.rememberedValue();
        if (locationChanged || locationValue == empty) {
            final class _rememberSettingsEntryState$callbacks$2$1 extends FunctionReferenceImpl
                    implements Function0 {
                public _rememberSettingsEntryState$callbacks$2$1(Object boundReceiver) {
                    super(0, boundReceiver, LocationPermissionState.class, "requestLocation",
                            "requestLocation()V", 0);
                }

                public final void invokeTarget() {
                    ((LocationPermissionState) receiver).requestLocation();
                }

                @Override
                public Object invoke() {
                    invokeTarget();
                    return Unit.INSTANCE;
                }
            }
            locationValue = new _rememberSettingsEntryState$callbacks$2$1(locationPermissionState);
            composer.updateRememberedValue(locationValue);
        }
        Function0 requestLocation = (Function0) locationValue;
        // The open-onboarding lambdas capture their MutableState and are rebuilt only if the state
        // object itself changes. Flipping the value does not rebuild them.
        boolean navigationChanged = composer.changed(showNavigationOnboarding$delegate);
        Object navigationValue = composer.rememberedValue();
        if (navigationChanged || navigationValue == empty) {
            navigationValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return showNavigationOnboarding(showNavigationOnboarding$delegate);
                    }
                };
            composer.updateRememberedValue(navigationValue);
        }
        Function0 onNavigationOnboarding = (Function0) navigationValue;
        boolean roadRatingChanged = composer.changed(showRoadRatingOnboarding$delegate);
        Object roadRatingValue = composer.rememberedValue();
        if (roadRatingChanged || roadRatingValue == empty) {
            roadRatingValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return showRoadRatingOnboarding(showRoadRatingOnboarding$delegate);
                    }
                };
            composer.updateRememberedValue(roadRatingValue);
        }
        // With flags 0, every slot is uncertain (0 ^ 6 = 6 > 4), so rememberSettingsCallbacks
        // compares all four callbacks with composer.changed on each pass.
        SettingsCallbacks callbacks = rememberSettingsCallbacks(requestBluetooth, requestLocation,
                onNavigationOnboarding, (Function0) roadRatingValue, composer, 0);
        // LocalContext is read here, and a changed context rebuilds SettingsActions.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        BeelineDeviceSettingsViewModel deviceSettingsViewModel = entryPoint.deviceSettingsViewModel();
        // navStateBits is slot 0 XOR static. It is used for both the actions key and the back
        // lambda key below; for example, an uncertain slot gives 6 and triggers
        // composer.changed(navState).
        int navStateBits = $changed & 0xe ^ 6;
        // Each composer.changed call reads and updates its own slot. The non-short-circuit | here
        // and on the invalidActions line keeps the deviceSettingsViewModel, callbacks and context
        // checks running on every pass.
        boolean navStateOrDeviceChanged = (navStateBits > 4 && composer.changed(navState) || ($changed & 6) == 4)
                | composer.changed(deviceSettingsViewModel);
        boolean viewModelChanged;
        // The view model counts as changed when slot 1 is uncertain or unstable and
        // composer.changed reports it, or when the slot is reported different (32).
        if ((($changed & 0x70 ^ 0x30) <= 32 || !composer.changed(viewModel)) && ($changed & 0x30) != 32) {
            viewModelChanged = false;
        } else {
            viewModelChanged = true;
        }
        boolean invalidActions = viewModelChanged | navStateOrDeviceChanged | composer.changed(callbacks)
                | composer.changed(context);
        Object actionsValue = composer.rememberedValue();
        // A new SettingsActions is made when any of its five inputs changed. Item clicks bound to
        // actions in the entries are then rebuilt too.
        if (invalidActions || actionsValue == empty) {
            actionsValue = new SettingsActions(navState, deviceSettingsViewModel, context, viewModel, callbacks);
            composer.updateRememberedValue(actionsValue);
        }
        SettingsActions actions = (SettingsActions) actionsValue;
        // The navigation onboarding dialog is composed only while its flag is true. Its dismiss
        // lambda is keyed on the state object.
        if (rememberSettingsEntryState$lambda$2(showNavigationOnboarding$delegate)) {
            composer.startReplaceGroup(2107902143);
            boolean dismissChanged = composer.changed(showNavigationOnboarding$delegate);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return hideNavigationOnboarding(showNavigationOnboarding$delegate);
                    }
                };
                composer.updateRememberedValue(dismissValue);
            }
            NavigationOnboardingDialogKt.NavigationOnboardingDialog((Function0) dismissValue, null, null, composer, 0,
                    6);
            composer.endReplaceGroup();
        } else {
            // An empty group with a distinct key keeps the group structure stable while the dialog
            // is hidden.
            composer.startReplaceGroup(2108012658);
            composer.endReplaceGroup();
        }
        // Same pattern for the road-rating onboarding dialog, which is driven by its own saveable
        // flag.
        if (rememberSettingsEntryState$lambda$5(showRoadRatingOnboarding$delegate)) {
            composer.startReplaceGroup(2108050943);
            boolean dismissChanged = composer.changed(showRoadRatingOnboarding$delegate);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return hideRoadRatingOnboarding(showRoadRatingOnboarding$delegate);
                    }
                };
                composer.updateRememberedValue(dismissValue);
            }
            RoadRatingOnboardingScreenKt.RoadRatingOnboardingDialog((Function0) dismissValue, null, composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2108161458);
            composer.endReplaceGroup();
        }
        // Both request handlers are composed on every pass with the same holder objects that the
        // requestBluetooth and requestLocation callbacks are bound to.
        BluetoothRequestStateKt.RequestBluetoothHandler(bluetoothRequestState, composer, 0);
        LocationPermissionStateKt.RequestLocationPermissionHandler(locationPermissionState, composer, 0);
        // Reading the collected value here is what ties recomposition to uiState updates.
        SettingsUiState uiState = rememberSettingsEntryState$lambda$0(uiState$delegate);
        Modifier screenModifier = modifier1.then(Empty.fillSize);
        // The back lambda is rebuilt only when navState is detected or reported as changed, using
        // the same navStateBits test as the actions key.
        int invalidBack = navStateBits > 4 && composer.changed(navState) || ($changed & 6) == 4 ? 1 : 0;
        Object backValue = composer.rememberedValue();
        if (invalidBack != 0 || backValue == empty) {
            backValue = new Function0() {
                    @Override
                    public Object invoke() {
                        return popSettingsEntry(navState);
                    }
                };
            composer.updateRememberedValue(backValue);
        }
        Function0 onBack = (Function0) backValue;
        // A new SettingsEntryState holder is returned on each call, but its members are the
        // remembered instances, so identity checks on actions or onBack still see stable values.
        return new SettingsEntryState(uiState, screenModifier, onBack, actions);
    }

    /**
     * Reads the current SettingsUiState from the collected State; the read happens during
     * composition.
     */
    private static final SettingsUiState rememberSettingsEntryState$lambda$0(State uiState$delegate) {
        return (SettingsUiState) uiState$delegate.getValue();
    }

    /**
     * Initial value for the navigation onboarding flag: false, with structural equality.
     */
    private static final MutableState rememberSettingsEntryState$lambda$1$0() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static final Unit rememberSettingsEntryState$lambda$10$0(
            MutableState showRoadRatingOnboarding$delegate) {
        rememberSettingsEntryState$lambda$6(showRoadRatingOnboarding$delegate, true);
        return Unit.INSTANCE;
    }

    private static final Unit rememberSettingsEntryState$lambda$12$0(
            MutableState showNavigationOnboarding$delegate) {
        rememberSettingsEntryState$lambda$3(showNavigationOnboarding$delegate, false);
        return Unit.INSTANCE;
    }

    private static final Unit rememberSettingsEntryState$lambda$13$0(
            MutableState showRoadRatingOnboarding$delegate) {
        rememberSettingsEntryState$lambda$6(showRoadRatingOnboarding$delegate, false);
        return Unit.INSTANCE;
    }

    private static final Unit rememberSettingsEntryState$lambda$14$0(AppNavState navState) {
        navState.pop();
        return Unit.INSTANCE;
    }

    /**
     * Reads the navigation onboarding flag during composition, so flipping it recomposes the
     * caller.
     */
    private static final boolean rememberSettingsEntryState$lambda$2(MutableState showNavigationOnboarding$delegate) {
        return (Boolean) showNavigationOnboarding$delegate.getValue();
    }

    /**
     * Writes the navigation onboarding flag. Writing the value it already has does not trigger
     * recomposition under structural equality.
     */
    private static final void rememberSettingsEntryState$lambda$3(MutableState showNavigationOnboarding$delegate,
            boolean show) {
        showNavigationOnboarding$delegate.setValue(show);
    }

    /**
     * Initial value for the road-rating flag: false, with structural equality.
     */
    private static final MutableState rememberSettingsEntryState$lambda$4$0() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reads the road-rating flag during composition.
     */
    private static final boolean rememberSettingsEntryState$lambda$5(MutableState showRoadRatingOnboarding$delegate) {
        return (Boolean) showRoadRatingOnboarding$delegate.getValue();
    }

    /**
     * Writes the road-rating flag; the show and dismiss lambdas both go through here.
     */
    private static final void rememberSettingsEntryState$lambda$6(MutableState showRoadRatingOnboarding$delegate,
            boolean show) {
        showRoadRatingOnboarding$delegate.setValue(show);
    }

    private static final Unit rememberSettingsEntryState$lambda$9$0(
            MutableState showNavigationOnboarding$delegate) {
        rememberSettingsEntryState$lambda$3(showNavigationOnboarding$delegate, true);
        return Unit.INSTANCE;
    }

    /**
     * Content wrapper for the firmware versions route. Its body reads the DeviceFirmwareVersions
     * singleton for insets.
     */
    public static Unit deviceFirmwareVersionsEntryContent(AppNavState navState,
            AppRoute.SettingsRoute.DeviceFirmwareVersions deviceFirmwareVersions, Composer $composer, int $changed) {
        return settingsEntries$lambda$6(navState, deviceFirmwareVersions, $composer, $changed);
    }

    /**
     * Registers nine route classes with the provider scope. Each gets route.toString() as its
     * content key, the shared empty metadata map and a composable handler. Every handler captures
     * the same navState and viewModelStoreOwner, so all settings entries push and pop on one
     * AppNavState, and the main and section view models come from one owner.
     */
    public static final void settingsEntries(EntryProviderScope navGraphBuilder, AppNavState navState,
            ViewModelStoreOwner viewModelStoreOwner) {
        Function3 mainContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return mainEntryContent(navState, viewModelStoreOwner, (AppRoute.SettingsRoute.Main) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        // Each handler is a ComposableLambda with its own fixed key, created once per
        // settingsEntries call and tracked for its captured block.
        ComposableLambda mainHandler = ComposableLambdaKt.composableLambdaInstance(290163605, true, mainContent);
        // Routes whose toString results are equal get the same content key, so their entries are
        // treated as one destination's content.
        Function1 mainKey = (Function1) route -> route.toString();
        // One empty metadata map, captured by every entry's metadata callback.
        final Map $metadata = MapsKt.emptyMap();
        // Main route: the handler passes the owner so that Hilt can resolve the SettingsViewModel
        // against it.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.Main.class), mainKey,
                (Function1) route -> $metadata,
                mainHandler);
        Function3 sectionContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return sectionEntryContent(navState, viewModelStoreOwner, (AppRoute.SettingsRoute.Section) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda sectionHandler = ComposableLambdaKt.composableLambdaInstance(370194472, true, sectionContent);
        Function1 sectionKey = (Function1) route -> route.toString();
        // Section route: it uses the same owner as Main, so both entries get one stored
        // SettingsViewModel.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.Section.class), sectionKey, new Function1() {
            @Override
            public final Map invoke(Object route) {
                return $metadata;
            }
        }, sectionHandler);
        Function3 selectPreferenceContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return selectPreferenceEntryContent(navState, (AppRoute.SettingsRoute.SelectPreference) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda selectPreferenceHandler = ComposableLambdaKt.composableLambdaInstance(-1373689825, true, selectPreferenceContent);
        Function1 selectPreferenceKey = (Function1) route -> route.toString();
        // SelectPreference route: the handler passes only navState, and the factory comes from the
        // entry point instead of the owner.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.SelectPreference.class), selectPreferenceKey,
                new Function1() {
                    @Override
                    public final Map invoke(Object route) {
                        return $metadata;
                    }
                }, selectPreferenceHandler);
        Function3 deviceSettingsContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return deviceSettingsEntryContent(navState, (AppRoute.SettingsRoute.DeviceSettings) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda deviceSettingsHandler = ComposableLambdaKt.composableLambdaInstance(-939540388, true, deviceSettingsContent);
        Function1 deviceSettingsKey = (Function1) route -> route.toString();
        // DeviceSettings route: its view model is resolved against LocalViewModelStoreOwner, not
        // the owner given here.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.DeviceSettings.class), deviceSettingsKey,
                new Function1() {
                    @Override
                    public final Map invoke(Object route) {
                        return $metadata;
                    }
                }, deviceSettingsHandler);
        Function3 findMyBeelineContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return findMyBeelineEntryContent(navState, (AppRoute.SettingsRoute.FindMyBeeline) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda findMyBeelineHandler = ComposableLambdaKt.composableLambdaInstance(296975737, true, findMyBeelineContent);
        Function1 findMyBeelineKey = (Function1) route -> route.toString();
        // FindMyBeeline route: like device settings, it resolves through the local owner with a
        // creation callback.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.FindMyBeeline.class), findMyBeelineKey,
                new Function1() {
                    @Override
                    public final Map invoke(Object route) {
                        return $metadata;
                    }
                }, findMyBeelineHandler);
        Function3 legalAndRegulatoryContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return legalAndRegulatoryEntryContent(navState, (AppRoute.SettingsRoute.LegalAndRegulatory) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda legalAndRegulatoryHandler = ComposableLambdaKt.composableLambdaInstance(1357684477, true, legalAndRegulatoryContent);
        Function1 legalAndRegulatoryKey = (Function1) route -> route.toString();
        // LegalAndRegulatory route: a singleton route with only a back action.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.LegalAndRegulatory.class), legalAndRegulatoryKey,
                new Function1() {
                    @Override
                    public final Map invoke(Object route) {
                        return $metadata;
                    }
                }, legalAndRegulatoryHandler);
        Function3 firmwareVersionsContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return deviceFirmwareVersionsEntryContent(navState, (AppRoute.SettingsRoute.DeviceFirmwareVersions) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda firmwareVersionsHandler = ComposableLambdaKt.composableLambdaInstance(983623750, true, firmwareVersionsContent);
        Function1 firmwareVersionsKey = (Function1) route -> route.toString();
        // DeviceFirmwareVersions route: a singleton route with only a back action.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.DeviceFirmwareVersions.class),
                firmwareVersionsKey, new Function1() {
                    @Override
                    public final Map invoke(Object route) {
                        return $metadata;
                    }
                }, firmwareVersionsHandler);
        Function3 deviceTestToolContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return deviceTestToolEntryContent(navState, (AppRoute.SettingsRoute.DeviceTestTool) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda deviceTestToolHandler = ComposableLambdaKt.composableLambdaInstance(-724209199, true, deviceTestToolContent);
        Function1 deviceTestToolKey = (Function1) route -> route.toString();
        // DeviceTestTool route: a singleton route with only a back action.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.DeviceTestTool.class), deviceTestToolKey,
                new Function1() {
                    @Override
                    public final Map invoke(Object route) {
                        return $metadata;
                    }
                }, deviceTestToolHandler);
        Function3 heartRateMonitorContent = new Function3() {
            @Override
            public Object invoke(Object route, Object c, Object changed) {
                return heartRateMonitorEntryContent(navState, (AppRoute.SettingsRoute.HeartRateMonitor) route, (Composer) c, ((Integer) changed).intValue());
            }
        };
        ComposableLambda heartRateMonitorHandler = ComposableLambdaKt.composableLambdaInstance(-271285124, true, heartRateMonitorContent);
        Function1 heartRateMonitorKey = (Function1) route -> route.toString();
        // HeartRateMonitor route: a singleton route with only a back action.
        navGraphBuilder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.SettingsRoute.HeartRateMonitor.class), heartRateMonitorKey,
                new Function1() {
                    @Override
                    public final Map invoke(Object route) {
                        return $metadata;
                    }
                }, heartRateMonitorHandler);
    }

    /**
     * The Main route argument is not read, and Main.INSTANCE supplies the insets. $default 8 marks
     * viewModel as omitted, so SettingsMainEntry resolves it through Hilt. The skip test checks
     * bit 4 and the force bit.
     */
    private static final Unit settingsEntries$lambda$0(AppNavState navState,
            ViewModelStoreOwner viewModelStoreOwner, AppRoute.SettingsRoute.Main main, Composer $composer,
            int $changed) {
        boolean hasChanges = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsMainEntry(navState, viewModelStoreOwner,
                    AppScaffoldKt.routeInsets(Empty.fillSize,
                            AppRouteKt.getInsets(AppRoute.SettingsRoute.Main.INSTANCE), composer, 6),
                    null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The section slot is filled first when uncertain, then passed as slot 0 with Section.$stable.
     * $default 16 marks the fifth parameter, viewModel, as omitted.
     */
    private static final Unit settingsEntries$lambda$1(AppNavState navState,
            ViewModelStoreOwner viewModelStoreOwner, AppRoute.SettingsRoute.Section section, Composer $composer,
            int $changed) {
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed(section)
                    : $composer.changedInstance(section)) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsSectionEntry(section, navState, viewModelStoreOwner,
                    AppScaffoldKt.routeInsets(Empty.fillSize, AppRouteKt.getInsets(section), composer, 6), null,
                    composer, AppRoute.SettingsRoute.Section.$stable | $changed & 0xe, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The route is compared and forwarded in slot 0, and $default 0 means the inset modifier is
     * always used.
     */
    private static final Unit settingsEntries$lambda$2(AppNavState navState,
            AppRoute.SettingsRoute.SelectPreference selectPreference, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed(selectPreference)
                    : $composer.changedInstance(selectPreference)) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsSelectPreferenceEntry(selectPreference, navState,
                    AppScaffoldKt.routeInsets(Empty.fillSize, AppRouteKt.getInsets(selectPreference), composer, 6),
                    composer, AppRoute.SettingsRoute.SelectPreference.$stable | $changed & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * $default 8 marks the fourth parameter, viewModel, as omitted, so the device settings entry
     * resolves it with its route-bound creation callback.
     */
    private static final Unit settingsEntries$lambda$3(AppNavState navState,
            AppRoute.SettingsRoute.DeviceSettings deviceSettings, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed(deviceSettings)
                    : $composer.changedInstance(deviceSettings)) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsDeviceSettingsEntry(deviceSettings, navState,
                    AppScaffoldKt.routeInsets(Empty.fillSize, AppRouteKt.getInsets(deviceSettings), composer, 6),
                    null, composer, AppRoute.SettingsRoute.DeviceSettings.$stable | $changed & 0xe, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The find-my handler forwards the route slot, and the entry looks up its own view model.
     */
    private static final Unit settingsEntries$lambda$4(AppNavState navState,
            AppRoute.SettingsRoute.FindMyBeeline findMyBeeline, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed(findMyBeeline)
                    : $composer.changedInstance(findMyBeeline)) ? 4 : 2;
        }
        boolean hasChanges = ($changed & 0x13) != 18;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsFindMyBeelineEntry(findMyBeeline, navState,
                    AppScaffoldKt.routeInsets(Empty.fillSize, AppRouteKt.getInsets(findMyBeeline), composer, 6),
                    composer, AppRoute.SettingsRoute.FindMyBeeline.$stable | $changed & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handlers for singleton routes skip on ($changed & 0x11) == 16 and read insets from the
     * singleton rather than the argument.
     */
    private static final Unit settingsEntries$lambda$5(AppNavState navState,
            AppRoute.SettingsRoute.LegalAndRegulatory legalAndRegulatory, Composer $composer, int $changed) {
        boolean hasChanges = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsLegalAndRegulatoryEntry(navState,
                    AppScaffoldKt.routeInsets(Empty.fillSize,
                            AppRouteKt.getInsets(AppRoute.SettingsRoute.LegalAndRegulatory.INSTANCE), composer, 6),
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The firmware handler passes flags 0, so the entry compares navState and the modifier itself.
     */
    private static final Unit settingsEntries$lambda$6(AppNavState navState,
            AppRoute.SettingsRoute.DeviceFirmwareVersions deviceFirmwareVersions, Composer $composer, int $changed) {
        boolean hasChanges = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsDeviceFirmwareVersionsEntry(navState,
                    AppScaffoldKt.routeInsets(Empty.fillSize,
                            AppRouteKt.getInsets(AppRoute.SettingsRoute.DeviceFirmwareVersions.INSTANCE), composer, 6),
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The test tool handler uses the same singleton inset pattern with flags 0.
     */
    private static final Unit settingsEntries$lambda$7(AppNavState navState,
            AppRoute.SettingsRoute.DeviceTestTool deviceTestTool, Composer $composer, int $changed) {
        boolean hasChanges = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsDeviceTestToolEntry(navState,
                    AppScaffoldKt.routeInsets(Empty.fillSize,
                            AppRouteKt.getInsets(AppRoute.SettingsRoute.DeviceTestTool.INSTANCE), composer, 6),
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The heart rate handler uses the same singleton inset pattern with flags 0.
     */
    private static final Unit settingsEntries$lambda$8(AppNavState navState,
            AppRoute.SettingsRoute.HeartRateMonitor heartRateMonitor, Composer $composer, int $changed) {
        boolean hasChanges = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        Composer composer = $composer;
        if (composer.shouldExecute(hasChanges, forceBit)) {
            SettingsHeartRateMonitorEntry(navState,
                    AppScaffoldKt.routeInsets(Empty.fillSize,
                            AppRouteKt.getInsets(AppRoute.SettingsRoute.HeartRateMonitor.INSTANCE), composer, 6),
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart wrapper for the heart rate entry. It replays the captured modifier with the original
     * masks.
     */
    public static Unit restartHeartRateMonitorEntry(AppNavState navState, Modifier modifier, int $changed,
            int $default, Composer $composer, int $force) {
        return SettingsHeartRateMonitorEntry$lambda$1(navState, modifier, $changed, $default, $composer, $force);
    }

    /**
     * The update-forced pairing callback given to DeviceSettingsRoute. It pushes Pairing with the
     * passed MAC address.
     */
    public static Unit navigatePairingForced(AppNavState navState, String macAddress) {
        return SettingsDeviceSettingsEntry$lambda$2$0(navState, macAddress);
    }

    /**
     * Restart wrapper for the device test tool entry.
     */
    public static Unit restartDeviceTestToolEntry(AppNavState navState, Modifier modifier, int $changed,
            int $default, Composer $composer, int $force) {
        return SettingsDeviceTestToolEntry$lambda$1(navState, modifier, $changed, $default, $composer, $force);
    }

    /**
     * Section click of the main list. Each tap pushes a new Section route, even for a type already
     * on the stack.
     */
    public static Unit navigateToSection(AppNavState navState, SettingsSectionType type) {
        return SettingsMainEntry$lambda$1$0(navState, type);
    }

    /**
     * Back action of the select-preference entry. It is remembered there and rebuilt only when
     * navState is reported different.
     */
    public static Unit popSelectPreferenceEntry(AppNavState navState) {
        return SettingsSelectPreferenceEntry$lambda$0$0(navState);
    }

    /**
     * Content wrapper for Section routes. It passes the settingsEntries owner, so the section's
     * SettingsViewModel is the one the main entry uses.
     */
    public static Unit sectionEntryContent(AppNavState navState, ViewModelStoreOwner viewModelStoreOwner,
            AppRoute.SettingsRoute.Section section, Composer $composer, int $changed) {
        return settingsEntries$lambda$1(navState, viewModelStoreOwner, section, $composer, $changed);
    }

    /**
     * Set-up action given to the devices screen. It is handled as a SetUpBeeline item click
     * through actions.onItemClicked.
     */
    public static Unit setUpBeelineAction(SettingsActions actions) {
        return SettingsSectionContent$lambda$2$0(actions);
    }
}
