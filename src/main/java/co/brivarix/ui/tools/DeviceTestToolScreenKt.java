/*
 * Builds the device test tool screen from a view model's setting sections. DeviceTestToolRoute
 * resolves a default modifier and view model, ties the view model's start and stop to the ON_START
 * and ON_STOP lifecycle events, and passes its sections to DeviceTestToolScreen. That screen
 * renders SubSettingsScreen with a content body. The body flattens every section into a title row
 * followed by the section's items and shows them in a lazy column drawn by ItemContent. A preview
 * builds one sample section and renders the screen inside BeelineTheme.
 */
package co.brivarix.ui.tools;

import co.brivarix.ui.common.recyclerview.SettingSection;
import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ChangedFlags;
import unnamed.CollectionOps;
import unnamed.ComposableBlock;
import unnamed.ComposeHelpers;
import unnamed.ComposerApi;
import unnamed.ComposerRuntime;
import unnamed.ContentScope;
import unnamed.DefaultModifier;
import unnamed.EmptyActionLambda;
import unnamed.EmptyExtras;
import java.lang.Object;
import unnamed.HasDefaultExtras;
import unnamed.ImmutableItems;
import unnamed.KotlinClasses;
import unnamed.LazyColumns;
import unnamed.LazyListContent;
import unnamed.LazyScope;
import unnamed.LifecycleEffects;
import unnamed.LifecycleEvent;
import unnamed.ListScopeLambda;
import unnamed.Lists;
import unnamed.LocalStoreOwner;
import unnamed.ModifierFactories;
import unnamed.Modifiers;
import unnamed.PersistentItems;
import unnamed.PersistentLists;
import unnamed.Preconditions;
import unnamed.PreviewContentLambda;
import unnamed.RecomposeLambda;
import unnamed.RestartLambda;
import unnamed.RestartScope;
import unnamed.ScreenContentLambda;
import unnamed.Slots;
import unnamed.StoreOwner;
import unnamed.IntResource;
import unnamed.UiModifier;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.ViewModelAction;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModels;

public final class DeviceTestToolScreenKt {

    /**
     * Each parameter owns a flag slot in changed and $dirty: onNavigateUp uses bits 1–2 (mask 6),
     * modifier bits 4–5 (mask 48) and viewModel bits 7–8 (mask 384). A slot value of 4 means
     * changed and 2 means unchanged. Defaults mask 2 marks an omitted modifier, and mask 4 marks
     * an omitted view model.
     */
    public static final void DeviceTestToolRoute(Function0 onNavigateUp, UiModifier modifier, DeviceTestToolViewModel viewModel,
            ComposerApi composer, int changed, int defaults) {
        final ComposerRuntime $composer2 = (ComposerRuntime) composer;
        $composer2.startRestartGroup(-845255391);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onNavigateUp) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of its slot (48), so the changed() comparison
            // below is not made.
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // An omitted view model is not compared and is recorded as unchanged (128); it is
            // resolved further down.
            $dirty |= (defaults & 4) == 0 && $composer2.changedInstance(viewModel) ? 256 : 128;
        }

        UiModifier resolvedModifier;
        // Mask 147 keeps bit 0 plus the low bit of each slot. The result is 146 only when all
        // three slots read unchanged (2, 16 and 128) and bit 0 is clear, which is the one case
        // where the second argument is false.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            $composer2.startDefaults();
            // On a forced rerun with valid defaults, the previously resolved arguments are kept. A
            // defaulted view model's slot is cleared, because -897 drops bits 7–9.
            if ((changed & 1) != 0 && !$composer2.isDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    $dirty &= -897;
                }
            } else {
                // Otherwise, omitted arguments are filled in: the modifier becomes DefaultModifier
                // and the view model is requested from the current store owner.
                if (modifierDefault != 0) {
                    modifier = DefaultModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    StoreOwner owner = LocalStoreOwner.current($composer2);
                    // A null owner means no store owner was provided to this composition, so no
                    // view model can be requested.
                    if (owner == null) {
                        Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    // Owners that offer default creation extras pass them on; other owners fall
                    // back to EmptyExtras.INSTANCE.
                    CreationExtras extras = owner instanceof HasDefaultExtras
                            ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras()
                            : EmptyExtras.INSTANCE;
                    viewModel = (DeviceTestToolViewModel) ViewModels.viewModel(KotlinClasses.of(DeviceTestToolViewModel.class), owner, extras, $composer2);
                    // The requested view model was never compared, so its flag slot is cleared.
                    $dirty &= -897;
                }
            }
            resolvedModifier = modifier;
            $composer2.endDefaults();

            // Start the view model when the screen becomes visible and stop it when it is no longer visible
            LifecycleEvent createEvent = LifecycleEvent.ON_START;
            // Each rememberedValue call reads the next stored slot, so the start action and the
            // stop action use two consecutive slots and their order must not change. Each action
            // is rebuilt when the view model instance differs or when nothing was stored yet.
            boolean changedStart = $composer2.changedInstance(viewModel);
            Object startAction = $composer2.rememberedValue();
            Object empty = Slots.EMPTY;
            if (changedStart || startAction == empty) {
                startAction = new ViewModelAction(viewModel, 0);
                $composer2.updateRememberedValue(startAction);
            }
            LifecycleEffects.onEvent(createEvent, null, (Function0) startAction, $composer2, 6);

            LifecycleEvent stopEvent = LifecycleEvent.ON_STOP;
            boolean changedStop = $composer2.changedInstance(viewModel);
            Object stopAction = $composer2.rememberedValue();
            if (changedStop || stopAction == empty) {
                stopAction = new ViewModelAction(viewModel, 1);
                $composer2.updateRememberedValue(stopAction);
            }
            LifecycleEffects.onEvent(stopEvent, null, (Function0) stopAction, $composer2, 6);

            // Shifting $dirty left by 3 moves the onNavigateUp and modifier flags (bits 1–5) into
            // the screen's second and third slots (bits 4–8). Mask 0x3f0 drops the rest, so the
            // sections slot starts at 0.
            DeviceTestToolScreen(viewModel.getSections(), onNavigateUp, resolvedModifier, $composer2, $dirty << 3 & 0x3f0, 0);
        } else {
            $composer2.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        final RestartScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart block is built from the resolved modifier and view model, together with
            // the original changed and defaults values.
            scope.block = new RestartLambda(onNavigateUp, resolvedModifier, viewModel, changed, defaults, 7);
        }
    }

    private static final UnitValue startRouteAction(DeviceTestToolViewModel viewModel) {
        viewModel.start();
        return UnitValue.INSTANCE;
    }

    private static final UnitValue stopRouteAction(DeviceTestToolViewModel viewModel) {
        viewModel.stop();
        return UnitValue.INSTANCE;
    }

    private static final UnitValue updateRouteContent(Function0 $onNavigateUp, UiModifier $modifier, DeviceTestToolViewModel $viewModel,
            int $changed, int $default, ComposerApi $composer, int $changed1) {
        // Bit 0 is set on the original flags, the bit that shouldExecute takes as its first
        // argument, before they pass through ChangedFlags.update.
        DeviceTestToolRoute($onNavigateUp, $modifier, $viewModel, $composer, ChangedFlags.update($changed | 1), $default);
        return UnitValue.INSTANCE;
    }

    /**
     * Flag slots here: sections uses bits 1–2 (6), onNavigateUp bits 4–5 (48) and modifier bits
     * 7–8 (384). Defaults mask 4 marks an omitted modifier.
     */
    private static final void DeviceTestToolScreen(final ImmutableItems sections, Function0 onNavigateUp, UiModifier modifier,
            ComposerApi composer, int changed, int defaults) {
        final ComposerRuntime $composer2 = (ComposerRuntime) composer;
        $composer2.startRestartGroup(-425671882);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(sections) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onNavigateUp) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }

        // This is the same 147/146 test as in the route: the second argument is false only when
        // all three slots read unchanged and bit 0 is clear.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = DefaultModifier.INSTANCE;
            }
            // The shift by 3 with mask 896 moves the onNavigateUp flags from bits 4–5 to bits 7–8,
            // the third-argument slot, where onNavigateUp is passed. The outer screen gets a FILL
            // modifier, while the caller's modifier goes to the list inside the content lambda.
            SubSettingsScreenKt.SubSettingsScreen(ModifierFactories.wrap(Modifiers.FILL), new IntResource(2132083760), onNavigateUp,
                    ComposeHelpers.composableLambda(273149031, new ScreenContentLambda(6, sections, modifier), $composer2),
                    $composer2, $dirty << 3 & 896 | 3072, 0);
        } else {
            $composer2.skipToGroupEnd();
        }

        final RestartScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(sections, onNavigateUp, modifier, changed, defaults, 6);
        }
    }

    private static final UnitValue screenContentBody(ImmutableItems $sections, UiModifier $modifier, ContentScope columnScope,
            ComposerApi composer, int changed) {
        final ComposerRuntime $composer = (ComposerRuntime) composer;
        // Mask 17 tests bit 0 and bit 4; the second argument is false only when bit 4 is set and
        // bit 0 is clear.
        if ($composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Flatten the sections into one list, each with a title row that has no action
            final ArrayList items = new ArrayList<>();
            // Sections are flattened in order. The preview's one section with three items yields
            // four rows: its title, then the three items.
            for (SettingSection section : (Iterable<SettingSection>) $sections) {
                // The title row reuses SettingSection.Item with a null action, which ItemContent
                // draws as a header instead of an action row.
                final List titleRow = Lists.single(new SettingSection.Item(section.getTitle(), null));
                CollectionOps.addAll(items, CollectionOps.concat(titleRow, section.getItems()));
            }
            // The caller's modifier comes first, then FILL.
            UiModifier listModifier = $modifier.then(Modifiers.FILL);
            // The list content is rebuilt when items differs from the stored instance or when
            // nothing was stored yet.
            boolean changedItems = $composer.changedInstance(items);
            Object content = $composer.rememberedValue();
            if (changedItems || content == Slots.EMPTY) {
                content = new ListScopeLambda(1, items);
                $composer.updateRememberedValue(content);
            }
            LazyColumns.lazyColumn(listModifier, null, null, null, null, null, false, null, (UnaryFunction) content, $composer, 0, 510);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The row count passed is items.size(), which bounds the indexes that ItemContent and the type
     * adapter receive. The key argument is null, and each row's content type comes from
     * DefaultItemKey through ItemContentTypeAdapter.
     */
    private static final UnitValue itemsSectionBody(List items, LazyScope lazyListScope) {
        DefaultItemKey contentType = DefaultItemKey.INSTANCE;
        int size = items.size();
        ItemContentTypeAdapter itemContentTypeAdapter = new ItemContentTypeAdapter(contentType, items);
        ItemContent itemContent = new ItemContent(items);
        ComposableBlock block = new ComposableBlock(itemContent, true, 802480018);
        ((LazyListContent) lazyListScope).items(size, null, itemContentTypeAdapter, block);
        return UnitValue.INSTANCE;
    }

    private static final UnitValue updateScreenContent(ImmutableItems $sections, Function0 $onNavigateUp, UiModifier $modifier,
            int $changed, int $default, ComposerApi $composer, int $changed1) {
        DeviceTestToolScreen($sections, $onNavigateUp, $modifier, $composer, ChangedFlags.update($changed | 1), $default);
        return UnitValue.INSTANCE;
    }

    private static final void DeviceTestToolScreenPreview(ComposerApi composer, int changed) {
        final ComposerRuntime $composer2 = (ComposerRuntime) composer;
        $composer2.startRestartGroup(-1645476853);
        // The preview takes no arguments, so it runs whenever any flag bit is set. Its three click
        // actions fill three consecutive remembered slots, and each is created only on first
        // composition.
        if ($composer2.shouldExecute(changed & 1, changed != 0)) {
            Object compassAction = $composer2.rememberedValue();
            Object empty = Slots.EMPTY;
            if (compassAction == empty) {
                compassAction = new EmptyActionLambda(9);
                $composer2.updateRememberedValue(compassAction);
            }
            final SettingSection.Item item = new SettingSection.Item("Compass mode", (Function0) compassAction);
            Object mapAction = $composer2.rememberedValue();
            if (mapAction == empty) {
                mapAction = new EmptyActionLambda(10);
                $composer2.updateRememberedValue(mapAction);
            }
            final SettingSection.Item item2 = new SettingSection.Item("Map mode", (Function0) mapAction);
            Object trackingAction = $composer2.rememberedValue();
            if (trackingAction == empty) {
                trackingAction = new EmptyActionLambda(11);
                $composer2.updateRememberedValue(trackingAction);
            }

            final List sectionItems = Lists.of(new SettingSection.Item[] {
                    item, item2, new SettingSection.Item("Tracking", (Function0) trackingAction)});
            final PersistentItems sections = PersistentLists.of(new SettingSection[] {new SettingSection("Ride type", sectionItems)});
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposeHelpers.composableLambda(849055398, new PreviewContentLambda(sections, 10), $composer2),
                    $composer2, 0x30000, 0x1f);
        } else {
            $composer2.skipToGroupEnd();
        }

        final RestartScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(changed, 22);
        }
    }

    private static final UnitValue previewCompassClickAction() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue previewMapClickAction() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue previewTrackingClickAction() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue previewScreenContent(PersistentItems sections, ComposerApi composer, int changed) {
        final ComposerRuntime $composer = (ComposerRuntime) composer;
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object navigateUp = $composer.rememberedValue();
            if (navigateUp == Slots.EMPTY) {
                navigateUp = new EmptyActionLambda(8);
                $composer.updateRememberedValue(navigateUp);
            }
            // The screen gets a null modifier with defaults 4, so it substitutes DefaultModifier;
            // changed 48 sets both bits of the onNavigateUp slot.
            DeviceTestToolScreen(sections, (Function0) navigateUp, null, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue previewSectionClickAction() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue updatePreview(int $changed, ComposerApi $composer, int $changed1) {
        DeviceTestToolScreenPreview($composer, ChangedFlags.update($changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Each public method from here on forwards its arguments to a private body and returns that
     * body's result.
     */
    public static UnitValue compassModeClick() {
        return previewCompassClickAction();
    }

    public static UnitValue stopViewModel(DeviceTestToolViewModel viewModel) {
        return stopRouteAction(viewModel);
    }

    public static UnitValue trackingClick() {
        return previewTrackingClickAction();
    }

    public static UnitValue restartRoute(Function0 onNavigateUp, UiModifier modifier, DeviceTestToolViewModel viewModel,
            int changed, int defaults, ComposerApi composer, int changed1) {
        return updateRouteContent(onNavigateUp, modifier, viewModel, changed, defaults, composer, changed1);
    }

    public static UnitValue screenContent(ImmutableItems sections, UiModifier modifier, ContentScope columnScope,
            ComposerApi composer, int changed) {
        return screenContentBody(sections, modifier, columnScope, composer, changed);
    }

    public static UnitValue restartScreen(ImmutableItems sections, Function0 onNavigateUp, UiModifier modifier,
            int changed, int defaults, ComposerApi composer, int changed1) {
        return updateScreenContent(sections, onNavigateUp, modifier, changed, defaults, composer, changed1);
    }

    public static UnitValue previewNavigateUp() {
        return previewSectionClickAction();
    }

    public static UnitValue restartPreview(int changed, ComposerApi composer, int changed1) {
        return updatePreview(changed, composer, changed1);
    }

    public static UnitValue mapModeClick() {
        return previewMapClickAction();
    }

    public static UnitValue lazyListContent(ArrayList items, LazyScope lazyListScope) {
        return itemsSectionBody(items, lazyListScope);
    }

    public static UnitValue previewContent(PersistentItems sections, ComposerApi composer, int changed) {
        return previewScreenContent(sections, composer, changed);
    }

    public static UnitValue startViewModel(DeviceTestToolViewModel viewModel) {
        return startRouteAction(viewModel);
    }
}
