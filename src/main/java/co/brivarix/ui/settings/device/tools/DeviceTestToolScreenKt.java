/*
 * Shows the device test tool settings page. The route resolves a DeviceTestToolViewModel,
 * remembers lifecycle callbacks for ON_START and ON_STOP, and passes the view model's sections to
 * the screen. The screen wraps SubSettingsScreen around content that flattens every section into a
 * title row followed by its items, lists them in one lazy column, and draws each row with
 * SettingItemContent. Each composable reads the changed and default bit slots to decide whether to
 * run or skip, and stores a restart block that calls it again with the same arguments. A preview
 * supplies one sample section with no-op actions.
 */
package co.brivarix.ui.settings.device.tools;

import co.brivarix.ui.settings.SettingSection;
import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.Analytics;
import unnamed.AnimationLauncher;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CollectionLazyListScope;
import kotlin.collections.CollectionsKt;
import unnamed.ComposableLambdaInstance;
import unnamed.ComposableScreenLambda2;
import unnamed.ComposeLambda2;
import androidx.compose.runtime.Composer;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.CreationExtras;
import unnamed.EmailState;
import unnamed.Empty;
import unnamed.EmptyMarker2;
import unnamed.FlowKt;
import kotlin.jvm.functions.Function1;
import unnamed.IntResource;
import unnamed.LazyDslKt;
import unnamed.LazyListContent;
import unnamed.LifecycleCallback;
import unnamed.LifecycleEvent;
import unnamed.ListContentLambda;
import unnamed.Lists;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.Logger3;
import unnamed.NoOpFocusHandler;
import unnamed.PersistentPointGroup;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.PreviewContentLambda;
import unnamed.PreviewHelper;
import unnamed.RecomposeScope;
import unnamed.ReflectionUtil;
import unnamed.TaskAwaiter;
import kotlin.Unit;
import unnamed.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DeviceTestToolScreenKt {
    /**
     * Entry point for the device test tool: uses the given view model, or one from
     * LocalViewModelStoreOwner when bit 4 of defaults is set, starts it on ON_START and stops it
     * on ON_STOP, then draws its sections. Each parameter has a 3-bit slot in changed and dirty:
     * onBack 0b1110, modifier 0b1110000, view model 0b1110000000.
     */
    public static final void DeviceTestToolRoute(Function0<Unit> onBack, Modifier modifier, DeviceTestToolViewModel deviceTestToolViewModel, Composer composer, int changed, int defaults) {
        // Starts as the argument and is replaced only when the default is resolved below. The
        // restart block captures this local, so while defaults stay valid a resolved view model is
        // handed back on restart instead of being looked up again.
        DeviceTestToolViewModel viewModel = deviceTestToolViewModel;
        Composer composerImpl = (Composer) composer;
        // Every exit, including the early return when no owner is found, ends both the defaults
        // group and this restart group, so the composer stays balanced.
        composerImpl.startRestartGroup(483776942);
        int dirty;
        // A zero onBack slot (mask 6) means the caller gave no comparison, so identity is checked:
        // 4 marks changed and 2 unchanged. For example, changed 0 with a new lambda gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Value 2 in defaults means the modifier was left out. Its slot is then set to 48, the
        // static state, and no comparison is made.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted view model (value 4 in defaults) reads as unchanged, 128. Otherwise bit
            // 512 of changed picks an identity check over an equals check, and a difference gives
            // 256.
            dirty |= (defaults & 4) == 0 && ((changed & 512) == 0 ? composerImpl.changed(deviceTestToolViewModel) : composerImpl.changedInstance(deviceTestToolViewModel)) ? 256 : 128;
        }
        Modifier currentModifier;
        // Masking with 147 keeps the low bit of each slot plus the force bit, and the body may be
        // skipped only when the result is exactly 146, meaning all three slots are unchanged.
        // Example: a changed onBack gives dirty 4|16|128 = 148, and 148 & 147 = 144, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // A restart sets bit 1 of changed. While defaults stay valid, the defaults group is
            // skipped and the passed arguments are kept. A defaulted view model's slot is then
            // cleared to 0, so the remember checks below compare it by identity.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                currentModifier = modifier;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.INSTANCE : modifier;
                if ((defaults & 4) != 0) {
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composerImpl);
                    // Without an owner the error is logged and the function returns, drawing
                    // nothing and installing no restart block.
                    if (viewModelStoreOwner == null) {
                        Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        composerImpl.endDefaults();
                        composerImpl.endRestartGroup();
                        return;
                    }
                    ViewModelStore factory = Coroutines.createViewModelFactory(CoroutineUtils.defaultFactory(viewModelStoreOwner), composerImpl);
                    CreationExtras extras = CoroutineUtils.defaultCreationExtras(viewModelStoreOwner);
                    viewModel = (DeviceTestToolViewModel) TaskAwaiter.getViewModel(ReflectionUtil.createKotlinClass(DeviceTestToolViewModel.class), viewModelStoreOwner, factory, extras, composerImpl);
                    // This instance did not come from the caller, so its slot is cleared to 0, the
                    // uncertain state, which forces the identity checks below.
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            LifecycleEvent event = LifecycleEvent.ON_START;
            // XOR with 384 maps the view model slot: 0 (uncertain) gives 384, 128 (same) gives
            // 256, 256 (changed) gives 128, and 384 (static) gives 0. Only results above 256 need
            // a live identity check, while a slot of exactly 256 forces a rebuild.
            int viewModelDirty = dirty & 896 ^ 384;
            // The start callback is rebuilt when the view model is known to differ or, for an
            // uncertain slot, when its identity differs from the stored one. Otherwise the stored
            // callback is reused.
            int startInvalid = viewModelDirty > 256 && composerImpl.changedInstance(viewModel) || (dirty & 384) == 256 ? 1 : 0;
            Object startAction = composerImpl.rememberedValue();
            EmptyMarker2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The empty marker means nothing is stored yet, so the first composition always
            // creates and stores a callback.
            if (startInvalid != 0 || startAction == empty) {
                startAction = new LifecycleCallback(viewModel, 1);
                composerImpl.updateRememberedValue(startAction);
            }
            // The flag 6 marks the event argument's slot as static.
            FlowKt.onLifecycleEvent(event, null, (Function0) startAction, composerImpl, 6);
            LifecycleEvent event2 = LifecycleEvent.ON_STOP;
            // This is the same rule as the start check, written negated. The identity check runs
            // again because this second remember block is compared against its own slot.
            int stopInvalid = (viewModelDirty <= 256 || !composerImpl.changedInstance(viewModel)) && (dirty & 384) != 256 ? 0 : 1;
            Object stopAction = composerImpl.rememberedValue();
            if (stopInvalid != 0 || stopAction == empty) {
                stopAction = new LifecycleCallback(viewModel, 0);
                composerImpl.updateRememberedValue(stopAction);
            }
            FlowKt.onLifecycleEvent(event2, null, (Function0) stopAction, composerImpl, 6);
            ImmutableList sections = viewModel.getSections();
            int stable = SettingSection.$stable;
            // Shifting by 3 moves the onBack slot (mask 14) to the screen's second slot (mask 112)
            // and the modifier slot (mask 112) to its third (mask 896), because sections comes
            // first there. SettingSection.$stable fills the sections slot. Example: a changed
            // onBack, value 4, becomes 32.
            int shifted = dirty << 3;
            // Defaults is 0 because the modifier is already resolved at this point.
            DeviceTestToolScreen(sections, onBack, currentModifier, composerImpl, stable | shifted & 112 | shifted & 896, 0);
        } else {
            // On skip the passed modifier is kept, so the restart block receives the same
            // argument.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableScreenLambda2(changed, defaults, 7, currentModifier, onBack, viewModel);
        }
    }

    private static final Unit DeviceTestToolRoute$lambda$0$0(DeviceTestToolViewModel deviceTestToolViewModel) {
        deviceTestToolViewModel.start();
        return Unit.INSTANCE;
    }

    private static final Unit DeviceTestToolRoute$lambda$1$0(DeviceTestToolViewModel deviceTestToolViewModel) {
        deviceTestToolViewModel.stop();
        return Unit.INSTANCE;
    }

    /**
     * Restart body: reruns the route with bit 1 of changed set, so a view model resolved earlier
     * is reused while defaults stay valid. restartChanged is ignored.
     */
    private static final Unit DeviceTestToolRoute$lambda$2(Function0 onBack, Modifier modifier, DeviceTestToolViewModel deviceTestToolViewModel, int changed, int defaults, Composer composer, int restartChanged) {
        DeviceTestToolRoute(onBack, modifier, deviceTestToolViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the sub-settings page with a lazy column listing every section. Bit 4 of defaults
     * means the modifier was left out and Modifier is used.
     */
    private static final void DeviceTestToolScreen(ImmutableList sections, Function0<Unit> onBack, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1604622909);
        int dirty;
        // Sections slot: bit 8 of changed chooses an identity check instead of equals. 4 means
        // changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(sections) : composerImpl.changedInstance(sections)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        // Value 4 in defaults marks the modifier as omitted, and its slot is set to 384, the
        // static state.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Skipping needs sections, onBack and modifier all unchanged (2, 16, 128) and the force
        // bit clear. Otherwise the page is drawn.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.INSTANCE;
            }
            // SubSettingsScreen gets the modifier plus fillMaxSize, and the content lambda
            // captures the same modifier, where fillMaxSize is chained again for the list. In the
            // flags, dirty << 3 & 896 moves onBack's slot (mask 112) to the third argument's slot,
            // matching onBack's place in this call. 3136 supplies fixed bits for the resource and
            // content arguments.
            SubSettingsScreenKt.SubSettingsScreen(modifier.chain(Empty.fillMaxSize), new IntResource(2132018282), onBack, Analytics.composableLambda(1091833076, new ComposeLambda2(9, sections, modifier), composerImpl), composerImpl, 3136 | dirty << 3 & 896, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Holds the modifier after defaulting. The restart block passes it with the same defaults,
        // so when value 4 is set it is replaced by Modifier again.
        Modifier currentModifier = modifier;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableScreenLambda2(sections, onBack, currentModifier, changed, defaults, 8);
        }
    }

    /**
     * Flattens each section into a header item with the section title and a null action, then its
     * items, then shows them all in one full-size lazy column. An empty sections list gives an
     * empty column.
     */
    private static final Unit DeviceTestToolScreen$lambda$0(ImmutableList sections, Modifier modifier, EmailState emailState, Composer composer, int changed) {
        // Skipping is possible only when changed & 17 is exactly 16. So changed 16 may skip, while
        // 17 (forced) or 0 runs.
        boolean shouldRun = (changed & 17) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            // A new list is built on each run, keeping section order. One section with three items
            // yields four entries, with the header first.
            ArrayList arrayList = new ArrayList<>();
            for (SettingSection section : (Iterable<SettingSection>) sections) {
                // The header carries a null action, which SettingItemContent draws as a plain text
                // row rather than an action row.
                List header = Lists.listOfOne(new SettingSection.Item(section.getTitle(), null));
                CollectionsKt.addAll(arrayList, CollectionsKt.plus(header, section.getItems()));
            }
            Modifier listModifier = modifier.chain(Empty.fillMaxSize);
            // arrayList is a fresh object on every run, so this identity check is true each time
            // the body executes, and the list content is rebuilt and stored again.
            boolean itemsChanged = composerImpl.changedInstance(arrayList);
            Object content = composerImpl.rememberedValue();
            if (itemsChanged || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new ListContentLambda(2, arrayList);
                composerImpl.updateRememberedValue(content);
            }
            LazyDslKt.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) content, composerImpl, 0, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers one lazy item per flattened entry, so an empty list registers none. The content
     * type comes from NullItemKey through ItemContentTypeLookup, which gives null for every index.
     * Each row is drawn by SettingItemContent from the same list.
     */
    private static final Unit DeviceTestToolScreen$lambda$0$1$0(List list, CollectionLazyListScope collectionLazyListScope) {
        NullItemKey contentType = NullItemKey.INSTANCE;
        int size = list.size();
        ItemContentTypeLookup contentTypeLookup = new ItemContentTypeLookup(contentType, list);
        SettingItemContent itemContent = new SettingItemContent(list);
        ComposableLambdaInstance composableLambdaInstance = new ComposableLambdaInstance(itemContent, true, 802480018);
        ((LazyListContent) collectionLazyListScope).items(size, null, contentTypeLookup, composableLambdaInstance);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the screen: reruns it with bit 1 of changed set and the same defaults.
     * restartChanged is ignored.
     */
    private static final Unit DeviceTestToolScreen$lambda$1(ImmutableList sections, Function0 onBack, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        DeviceTestToolScreen(sections, onBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final void DeviceTestToolScreenPreview(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-159621992);
        // Runs when changed is nonzero. With changed 0 the group may be skipped.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            // Each no-op action is created only when its slot holds the empty marker, then reused,
            // so the sample items keep the same action objects across recompositions.
            Object compassAction = composerImpl.rememberedValue();
            EmptyMarker2 emptyMarker2 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (compassAction == emptyMarker2) {
                compassAction = new NoOpFocusHandler(13);
                composerImpl.updateRememberedValue(compassAction);
            }
            Function0 function0 = (Function0) compassAction;
            Object mapAction = composerImpl.rememberedValue();
            if (mapAction == emptyMarker2) {
                mapAction = new NoOpFocusHandler(14);
                composerImpl.updateRememberedValue(mapAction);
            }
            Function0 function02 = (Function0) mapAction;
            Object trackingAction = composerImpl.rememberedValue();
            if (trackingAction == emptyMarker2) {
                trackingAction = new NoOpFocusHandler(15);
                composerImpl.updateRememberedValue(trackingAction);
            }
            Function0 function03 = (Function0) trackingAction;
            // One sample section with three items, each with a non-null action. The flattened list
            // therefore has four rows: a plain title row followed by three action rows.
            PersistentPointGroup sections = AnimationLauncher.persistentListOf(new SettingSection[]{new SettingSection("Ride type", Lists.listOf(new SettingSection.Item[]{new SettingSection.Item("Compass mode", function0), new SettingSection.Item("Map mode", function02), new SettingSection.Item("Tracking", function03)}))});
            // 196608 sets values 65536 and 131072, the sixth argument's slot, marking the content
            // lambda static. 31 marks the first five arguments, the nulls, as defaulted.
            BeelineThemeKt.BeelineTheme(null, null, null, null, null, Analytics.composableLambda(-1246670541, new PreviewContentLambda(sections, 11), composerImpl), composerImpl, 196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewHelper(changed, 21);
        }
    }

    private static final Unit DeviceTestToolScreenPreview$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit DeviceTestToolScreenPreview$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit DeviceTestToolScreenPreview$lambda$2$0() {
        return Unit.INSTANCE;
    }

    /**
     * Skips only when changed & 3 is 2, meaning unchanged and not forced.
     */
    private static final Unit DeviceTestToolScreenPreview$lambda$3(PersistentPointGroup sections, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            Object onBack = composerImpl.rememberedValue();
            if (onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onBack = new NoOpFocusHandler(12);
                composerImpl.updateRememberedValue(onBack);
            }
            // 48 marks onBack's slot static. Defaults value 4 tells the screen the modifier is
            // omitted, so the null passed here is replaced by Modifier before use.
            DeviceTestToolScreen(sections, (Function0) onBack, null, composerImpl, SettingSection.$stable | 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit DeviceTestToolScreenPreview$lambda$3$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit DeviceTestToolScreenPreview$lambda$4(int changed, Composer composer, int restartChanged) {
        DeviceTestToolScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Entry points for the lambda classes of this file
    public static Unit listContent(ArrayList list, CollectionLazyListScope collectionLazyListScope) {
        // Forwards as is. Only the parameter type narrows to ArrayList, since the private body
        // accepts any List.
        return DeviceTestToolScreen$lambda$0$1$0(list, collectionLazyListScope);
    }

    public static Unit previewMapModeAction() {
        return DeviceTestToolScreenPreview$lambda$1$0();
    }

    public static Unit previewCompassModeAction() {
        return DeviceTestToolScreenPreview$lambda$0$0();
    }

    /**
     * routeRestart and screenRestart pass restartChanged along, and the private bodies ignore it.
     */
    public static Unit routeRestart(Function0 onBack, Modifier modifier, DeviceTestToolViewModel deviceTestToolViewModel, int changed, int defaults, Composer composer, int restartChanged) {
        return DeviceTestToolRoute$lambda$2(onBack, modifier, deviceTestToolViewModel, changed, defaults, composer, restartChanged);
    }

    public static Unit previewTrackingAction() {
        return DeviceTestToolScreenPreview$lambda$2$0();
    }

    public static Unit previewContent(PersistentPointGroup sections, Composer composer, int changed) {
        return DeviceTestToolScreenPreview$lambda$3(sections, composer, changed);
    }

    public static Unit screenRestart(ImmutableList sections, Function0 onBack, Modifier modifier, int changed, int defaults, Composer composer, int restartChanged) {
        return DeviceTestToolScreen$lambda$1(sections, onBack, modifier, changed, defaults, composer, restartChanged);
    }

    public static Unit previewBackAction() {
        return DeviceTestToolScreenPreview$lambda$3$0$0();
    }

    public static Unit previewRestart(int changed, Composer composer, int restartChanged) {
        return DeviceTestToolScreenPreview$lambda$4(changed, composer, restartChanged);
    }

    public static Unit screenContent(ImmutableList sections, Modifier modifier, EmailState emailState, Composer composer, int changed) {
        return DeviceTestToolScreen$lambda$0(sections, modifier, emailState, composer, changed);
    }

    public static Unit startViewModel(DeviceTestToolViewModel deviceTestToolViewModel) {
        return DeviceTestToolRoute$lambda$0$0(deviceTestToolViewModel);
    }

    public static Unit stopViewModel(DeviceTestToolViewModel deviceTestToolViewModel) {
        return DeviceTestToolRoute$lambda$1$0(deviceTestToolViewModel);
    }
}
