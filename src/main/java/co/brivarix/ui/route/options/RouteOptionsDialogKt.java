/*
 * Renders the plan-route options dialog with Compose. RouteOptionsDialog resolves an
 * OptionsDialogViewModel from the current ViewModelStoreOwner when the caller leaves it out, then
 * passes ComposeOptionsDialog two content lambdas whose captures line up with the leading
 * parameters of renderSubContent and renderOptionsContent. The main list collects
 * PlanRouteOptionsViewModel flows into State to pick labels, enabled flags and which optional
 * items appear. The open helpers store a SubContent value and switch the menu state to SUB; the
 * sub content body switches on that value and shows radio or restriction options whose picks go
 * back through the three setter references.
 */
package co.brivarix.ui.route.options;

import android.content.Context;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.dialogs.options.ComposeOptionsDialogKt;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.dialogs.options.composables.RadioItemsOptionsKt;
import co.brivarix.ui.common.dialogs.options.composables.RouteRestrictionOptionsKt;
import co.brivarix.ui.common.resources.ActivityType_DrawablesKt;
import co.brivarix.ui.common.resources.ActivityType_StringsKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import unnamed.ActivityType;
import unnamed.Analytics;
import unnamed.AndroidLocals;
import unnamed.AnimationLauncher;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.ArrayHelpers;
import unnamed.ByteBoolean;
import unnamed.CallbackPairAction;
import unnamed.CapturingFunction;
import androidx.compose.ui.Modifier;
import unnamed.Changed;
import unnamed.ClassRef;
import unnamed.CollectionUtils;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComparatorLambda;
import unnamed.ComposeLambda2;
import unnamed.ComposeUiNodeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContextExtensions;
import unnamed.ContextFunction;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.CreationExtras;
import unnamed.EmptyList;
import java.lang.Object;
import unnamed.FocusStateChecks;
import unnamed.FontCallback;
import unnamed.Function12;
import unnamed.HashCombiner;
import unnamed.HorizontalAlignments;
import unnamed.IconLambda;
import unnamed.ImmutableItems;
import unnamed.LabelLambda;
import unnamed.LocalMap;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import unnamed.Logger3;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.MultiCaptureComposableLambda;
import unnamed.MutableState;
import unnamed.NodeConstructors;
import unnamed.NodeUpdater;
import unnamed.RecomposeScope;
import unnamed.ReflectionUtil;
import unnamed.RestartLambda;
import unnamed.RouteAction;
import unnamed.RouteAvoidance;
import unnamed.RoutingInstance;
import unnamed.State;
import unnamed.IntResource;
import unnamed.SubMenuAction;
import unnamed.SwitchingCallback;
import unnamed.TaskAwaiter;
import unnamed.ErrorMessage;
import unnamed.UnitObject;
import unnamed.ValueFlow;
import unnamed.ViewModelStore;
import unnamed.ViewModelStoreOwner;

public final class RouteOptionsDialogKt {

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to every SubContent value; values not assigned below keep 0 and land in the
            // default branch of both switches that read this table, so the switches do not depend
            // on declaration order.
            int[] iArr = new int[PlanRouteOptionsViewModel.SubContent.values().length];
            iArr[PlanRouteOptionsViewModel.SubContent.ActivityType.ordinal()] = 1;
            iArr[PlanRouteOptionsViewModel.SubContent.RoutePreferences.ordinal()] = 2;
            iArr[PlanRouteOptionsViewModel.SubContent.InternalRoutingInstance.ordinal()] = 3;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    /**
     * i holds the caller's change bits, three per argument starting at bit 1 (planRouteViewModel
     * at bits 1-3, onStart at 4-6, and so on), plus bit 0; i2 marks defaulted arguments, with 0x10
     * standing for optionsDialogViewModel.
     */
    public static final void RouteOptionsDialog(PlanRouteViewModel planRouteViewModel, Function0 onStart, Function0 onStop, Function0 onUserClickRoadRating, OptionsDialogViewModel optionsDialogViewModel, Composer composer, int i, int i2) {
        ComposerImpl p = (ComposerImpl) composer;
        // Every path below, including the early return, must reach endRestartGroup so the start
        // and end calls stay balanced.
        p.startRestartGroup(1505458887);
        // Changed-flags bitmask used to skip recomposition when no argument changed
        int dirty;
        // Compared here only when the caller left the slot (mask 6) at zero: 4 records a change, 2
        // no change; bit 8 of i selects changedInstance instead of changed.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? p.changed(planRouteViewModel) : p.changedInstance(planRouteViewModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= p.changedInstance(onStart) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= p.changedInstance(onStop) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= p.changedInstance(onUserClickRoadRating) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            // A defaulted view model (i2 & 0x10) is recorded as 8192, unchanged, without
            // comparing, because the value passed in is replaced below.
            dirty |= (i2 & 0x10) == 0 && ((0x8000 & i) == 0 ? p.changed(optionsDialogViewModel) : p.changedInstance(optionsDialogViewModel)) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the no-change value of all five slots; only when
        // dirty matches that under mask 0x2493, with bit 0 clear, may the composer skip the body.
        if (p.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            p.startDefaults();
            // With bit 0 of i set and defaults still valid, the defaults group is skipped and the
            // optionsDialogViewModel argument is kept as passed; the restart path passes i | 1, so
            // a restarted call reuses the instance captured in its RestartLambda instead of
            // resolving again.
            if ((i & 1) != 0 && !p.defaultsInvalid()) {
                p.skipToGroupEnd();
                if ((i2 & 0x10) != 0) {
                    // 0xe000 covers bits 13-15, the view model's slot; clearing it drops the 8192
                    // set above because the argument was defaulted.
                    dirty &= ~0xe000;
                }
            } else if ((i2 & 0x10) != 0) {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(p);
                // Without an owner no view model can be obtained. The call returns early after
                // logging, once endDefaults and endRestartGroup have run.
                if (owner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    p.endDefaults();
                    RecomposeScope scope = p.endRestartGroup();
                    if (scope != null) {
                        scope.block = new RestartLambda(planRouteViewModel, onStart, onStop, onUserClickRoadRating, optionsDialogViewModel, i, i2, 20);
                    }
                    return;
                }
                ViewModelStore store = Coroutines.wrapFactory(CoroutineUtils.factoryOf(owner), p);
                CreationExtras extras = CoroutineUtils.creationExtrasOf(owner);
                // Looks the view model up by its Kotlin class in the owner's store, with the
                // owner's factory and creation extras, and replaces the null default; the next
                // line clears its slot bits for the same reason as above.
                optionsDialogViewModel = (OptionsDialogViewModel) TaskAwaiter.resolveViewModel(ReflectionUtil.createKotlinClass(OptionsDialogViewModel.class), owner, store, extras, p);
                dirty &= ~0xe000;
            }
            p.endDefaults();
            // Read on each run of the body, so a new options view model from planRouteViewModel is
            // picked up; the cached CapturingFunction below is keyed on its identity.
            PlanRouteOptionsViewModel optionsViewModel = planRouteViewModel.getOptionsViewModel();
            Context context = (Context) p.consume(AndroidLocals.localContext);
            boolean changed = p.changedInstance(optionsViewModel);
            Object rememberedValue = p.rememberedValue();
            // The slot holds the empty marker on first composition; afterwards the cached
            // CapturingFunction is reused unless optionsViewModel is a different instance, so
            // ComposeOptionsDialog keeps receiving the same function object. Each rememberedValue
            // call reads the next slot in order, so the sequence of these calls must not change
            // between runs.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new CapturingFunction(optionsViewModel, 20);
                p.updateRememberedValue(rememberedValue);
            }
            // Flags: dirty & 0x70 keeps onStart's bits in place since it is the second argument in
            // both calls; dirty >> 3 & 0x1c00 moves the view model's bits 13-15 down to 10-12, the
            // slot of its fourth position here. The trailing 36 = 4 + 32 sets bits 2 and 5, the
            // two positions passed as null.
            ComposeOptionsDialogKt.ComposeOptionsDialog(2132017909, onStart, null, optionsDialogViewModel, (Function0) rememberedValue, null,
                    Analytics.composableLambda(-727534793, new ComposeLambda2(24, optionsViewModel, context), p),
                    Analytics.composableLambda(1295964758, new MultiCaptureComposableLambda(optionsViewModel, optionsDialogViewModel, onStart, planRouteViewModel, onUserClickRoadRating, onStop, 4), p),
                    p, dirty & 0x70 | 0xd80000 | OptionsDialogViewModel.$stable << 9 | dirty >> 3 & 0x1c00, 36);
        } else {
            // Nothing changed and bit 0 is clear, so the output of the previous run is kept.
            p.skipToGroupEnd();
        }
        // The scope, when present, gets a block that re-invokes this function with the same
        // arguments; optionsDialogViewModel here is the resolved instance, not the null default.
        RecomposeScope W2 = p.endRestartGroup();
        if (W2 != null) {
            W2.block = new RestartLambda(planRouteViewModel, onStart, onStop, onUserClickRoadRating, optionsDialogViewModel, i, i2, 20);
        }
    }

    /**
     * Maps the current SubContent to a string id through WhenMappings; these are the same ids the
     * main list uses as item labels for activity type, route preferences and routing instance, so
     * the sub menu title matches the tapped item.
     */
    private static final ErrorMessage subContentTitle(PlanRouteOptionsViewModel planRouteOptionsViewModel) {
        int i;
        switch (WhenMappings.$EnumSwitchMapping$0[planRouteOptionsViewModel.getSubContent().ordinal()]) {
            case 1:
                i = 2132018210;
                break;
            case 2:
                i = 2132018194;
                break;
            case 3:
                i = 2132018305;
                break;
            default:
                // Unmapped values arrive here with index 0; null is returned only if
                // noBranchMatched returns.
                SwitchingCallback.noBranchMatched();
                return null;
        }
        Object[] os = new Object[0];
        return new IntResource(i, os);
    }

    /**
     * Body of the sub menu. cl is the host's modifier and only gets horizontal padding here; bits
     * 1-2 of i carry its change state, filled in below when the caller left them zero.
     */
    private static final UnitObject SubContentOptions$lambda$11$lambda$10(PlanRouteOptionsViewModel planRouteOptionsViewModel, Context context, Modifier cl, Composer composer2, int i) {
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer2).changed(cl) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4; 18 = 16 + 2 means cl unchanged with bit 4 set and bit 0
        // clear, the only case in which the body may be skipped.
        boolean z = (i & 0x13) != 18;
        int i1 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(i1, z)) {
            // Collected without an initial value, so the state can hold null; that case renders an
            // empty group below.
            MutableState subContentState = ByteBoolean.collect(planRouteOptionsViewModel.getSubContentFlow(), composerImpl);
            // The initial values BICYCLE, FALSE, an empty set and PRODUCTION are shown until each
            // flow emits its first value.
            MutableState activityTypeState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.getActivityType(), ActivityType.BICYCLE, composerImpl, 48);
            MutableState motoDetailsState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.getShowMotoNotSupportedDetails(), Boolean.FALSE, composerImpl, 48);
            // Two string resources joined by a blank line; it is passed on only while the moto
            // flag is true.
            String m = CollectionUtils.joinToString(ArrayHelpers.listOf(new String[]{FocusStateChecks.stringResource(composerImpl, 2132017781), FocusStateChecks.stringResource(composerImpl, 2132017782)}), "\n\n", null, null, null, 62);
            MutableState restrictionsState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.getRestrictions(), Collections.emptySet(), composerImpl, 48);
            // Supported restrictions come from the current activity type's vehicle, so switching
            // activity type changes which restrictions are offered; sorting with
            // ComparatorLambda(28) gives a list order the Set alone does not.
            Set<RouteAvoidance> supportedRouteRestrictions = currentActivityType(activityTypeState).getVehicle().getSupportedRouteRestrictions();
            List orderedRouteAvoidance = CollectionUtils.sortedWith(new ComparatorLambda(28), supportedRouteRestrictions);
            // PRODUCTION is shown until the flow emits, while renderOptionsContent starts the same
            // flow from null.
            MutableState routingInstanceState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.getRoutingInstance(), RoutingInstance.PRODUCTION, composerImpl, 48);
            PlanRouteOptionsViewModel.SubContent currentSubContent = currentSubContent(subContentState);
            if (currentSubContent != null) {
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Each branch opens a replace group with its own key and closes it with
                // end(false), so switching SubContent swaps whole groups instead of mixing their
                // slots.
                switch (WhenMappings.$EnumSwitchMapping$0[currentSubContent.ordinal()]) {
                    case 1:
                        composerImpl.startReplaceGroup(-1583065711);
                        ActivityType currentActivityType = currentActivityType(activityTypeState);
                        ImmutableItems b0 = AnimationLauncher.toImmutableList((Iterable) ActivityType.all);
                        // m is passed only while the moto flag is true; otherwise the argument is
                        // null.
                        String m2 = showMotoNotSupported(motoDetailsState) ? m : null;
                        Modifier L = FontCallback.horizontalPadding(cl, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
                        boolean changed1 = composerImpl.changedInstance(planRouteOptionsViewModel);
                        Object o = composerImpl.rememberedValue();
                        // Keyed on the options view model identity, like the other setter caches
                        // in this method.
                        if (changed1 || o == empty) {
                            o = new ActivityTypeSetter(planRouteOptionsViewModel);
                            composerImpl.updateRememberedValue(o);
                        }
                        // Built anew on every run, unlike the icon lambda below, so this argument
                        // is a new object each time.
                        LabelLambda label = new LabelLambda(3);
                        Object o1 = composerImpl.rememberedValue();
                        // No key is compared: the icon lambda is created once for this slot and
                        // then reused.
                        if (o1 == empty) {
                            o1 = new IconLambda(0);
                            composerImpl.updateRememberedValue(o1);
                        }
                        // 196608 is 3 << 16, placing 3 in the three-bit slot of index 5, the
                        // once-built icon lambda, the pattern used for an argument that does not
                        // change; the final 0 leaves no argument defaulted.
                        RadioItemsOptionsKt.RadioItemsOptions(currentActivityType, b0, label, L, m2, (Function12) o1, (Function12) o, composerImpl, 196608, 0);
                        composerImpl.end(false);
                        break;
                    case 2:
                        composerImpl.startReplaceGroup(-1582512733);
                        Modifier L1 = FontCallback.horizontalPadding(cl, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
                        ActivityType currentActivityType2 = currentActivityType(activityTypeState);
                        ImmutableItems b02 = AnimationLauncher.toImmutableList(orderedRouteAvoidance);
                        // The selected set is turned into its own list, separate from the sorted
                        // list of offered restrictions.
                        ImmutableItems b03 = AnimationLauncher.toImmutableList(currentRestrictions(restrictionsState));
                        boolean changed2 = composerImpl.changedInstance(planRouteOptionsViewModel);
                        Object o2 = composerImpl.rememberedValue();
                        if (changed2 || o2 == empty) {
                            o2 = new RestrictionSetter(planRouteOptionsViewModel);
                            composerImpl.updateRememberedValue(o2);
                        }
                        // Keyed on the Context instance, which the wrapped function captures.
                        boolean changed3 = composerImpl.changedInstance(context);
                        Object o3 = composerImpl.rememberedValue();
                        if (changed3 || o3 == empty) {
                            o3 = new ContextFunction(context, 9);
                            composerImpl.updateRememberedValue(o3);
                        }
                        // Both flag ints are 0: no argument carries a precomputed change state and
                        // none is defaulted.
                        RouteRestrictionOptionsKt.RouteRestrictionOptions(currentActivityType2, b02, b03, L1, (Function0) o3, (Function12) o2, composerImpl, 0, 0);
                        composerImpl.end(false);
                        break;
                    case 3:
                        composerImpl.startReplaceGroup(-1581884549);
                        // Reads the PRODUCTION-initialised state, so a selection exists before the
                        // flow emits.
                        RoutingInstance currentRoutingInstance = currentRoutingInstance(routingInstanceState);
                        ImmutableItems b04 = AnimationLauncher.toImmutableList(RoutingInstance.getEntries());
                        Modifier L2 = FontCallback.horizontalPadding(cl, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
                        boolean changed4 = composerImpl.changedInstance(planRouteOptionsViewModel);
                        Object o4 = composerImpl.rememberedValue();
                        if (changed4 || o4 == empty) {
                            o4 = new RoutingInstanceSetter(planRouteOptionsViewModel);
                            composerImpl.updateRememberedValue(o4);
                        }
                        // 48 = 16 + 32 marks indices 4 and 5, the two null arguments; labels come
                        // from LabelLambda(4).
                        RadioItemsOptionsKt.RadioItemsOptions(currentRoutingInstance, b04, new LabelLambda(4), L2, null, null, (Function12) o4, composerImpl, 0, 48);
                        composerImpl.end(false);
                        break;
                    default:
                        // Reached only by a SubContent value outside the three mapped cases, whose
                        // table entry stays 0.
                        throw HashCombiner.endAndFail(composerImpl, 918763835, false);
                }
            } else {
                // An empty group with its own key keeps the group structure aligned when there is
                // no sub content.
                composerImpl.startReplaceGroup(-1581505047);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Unchecked cast of the collected value; returns null while the sub content flow has not
     * emitted.
     */
    private static final PlanRouteOptionsViewModel.SubContent currentSubContent(State state) {
        return (PlanRouteOptionsViewModel.SubContent) state.getValue();
    }

    private static final ActivityType currentActivityType(State state) {
        return (ActivityType) state.getValue();
    }

    /**
     * Labels routing instances with the enum constant's name, not a resource string, inside its
     * own replace group.
     */
    private static final String routingInstanceName(RoutingInstance routingInstance, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(1848402099);
        String name = routingInstance.name();
        composerImpl.end(false);
        return name;
    }

    /**
     * Unboxes the collected Boolean; the FALSE initial value keeps it non-null before the first
     * emission.
     */
    private static final boolean showMotoNotSupported(State state) {
        return (Boolean) state.getValue();
    }

    private static final Set<RouteAvoidance> currentRestrictions(State state) {
        return (Set) state.getValue();
    }

    private static final RoutingInstance currentRoutingInstance(State state) {
        return (RoutingInstance) state.getValue();
    }

    /**
     * Resolves the activity type's name resource through the composer, so it must be called during
     * composition.
     */
    private static final String activityTypeName(ActivityType activityType, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(177556407);
        ErrorMessage nameId = ActivityType_StringsKt.getNameId(activityType);
        String name = nameId.resolve(composerImpl);
        composerImpl.end(false);
        return name;
    }

    private static final Integer activityTypeImageId(ActivityType activityType) {
        return ActivityType_DrawablesKt.getImageId(activityType);
    }

    /**
     * Launches the countries intent built by Intents from the given context.
     */
    private static final UnitObject SubContentOptions$lambda$11$lambda$10$lambda$6(Context context) {
        ContextExtensions.launch(context, Intents.INSTANCE.openBeelineSmartRoutesCountries());
        return UnitObject.INSTANCE;
    }

    /**
     * Main list body. function0 is captured by every RouteAction and CallbackPairAction built
     * here; function02 and function03 are the second callbacks of the two CallbackPairAction
     * instances.
     */
    private static final UnitObject optionsContent(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel, Function0 function0, PlanRouteViewModel planRouteViewModel, Function0 function02, Function0 function03, Modifier cl, Composer composer, int i) {
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(cl) ? 4 : 2;
        }
        // Same skip test as the sub content body: 18 means cl unchanged with bit 4 set and bit 0
        // clear.
        boolean z = (i & 0x13) != 18;
        int i1 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i1, z)) {
            // Every Boolean flow here starts from FALSE until it emits.
            MutableState activityTypeState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.getActivityType(), ActivityType.BICYCLE, composerImpl, 48);
            ValueFlow activityTypeEnabled = planRouteOptionsViewModel.isActivityTypeEnabled();
            Boolean b = Boolean.FALSE;
            MutableState activityTypeEnabledState = ByteBoolean.collectWithInitial(activityTypeEnabled, b, composerImpl, 48);
            MutableState routeOptionsEnabledState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.isRouteOptionsEnabled(), b, composerImpl, 48);
            MutableState shareEnabledState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.isShareEnabled(), b, composerImpl, 48);
            MutableState roadRatingTutorialState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.getShowRoadRatingTutorial(), b, composerImpl, 48);
            // Starts from null, unlike the sub content's PRODUCTION, which keeps the routing
            // instance item out of the list until the flow emits.
            MutableState routingInstanceState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.getRoutingInstance(), null, composerImpl, 48);
            MutableState internalUserState = ByteBoolean.collectWithInitial(planRouteOptionsViewModel.isInternalUser(), b, composerImpl, 48);
            // Column layout node with the options items as children
            MeasurePolicy measurePolicy = ColumnMeasure.policy(Arrangement.INSTANCE.getTop(), HorizontalAlignments.start, composerImpl, 0);
            // The compound key hash, local map and materialized modifier are read before the node
            // starts and set on it right after.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier modifier = ComposedModifierKt.materialize(composerImpl, cl);
            // A new layout node is created only while inserting; on later runs the existing node
            // is reused. The setters must follow before any children are emitted, and end(true) at
            // the bottom closes the node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeConstructors.layoutNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNodeSetters.setLocalMap, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNodeSetters.setCompositeKeyHash, integer);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNodeSetters.setModifier, modifier);
            // Same string id that subContentTitle returns for ActivityType, so the item label and
            // the sub menu title match.
            String s = FocusStateChecks.stringResource(composerImpl, 2132018210);
            ErrorMessage nameId = ActivityType_StringsKt.getNameId(currentActivityTypeState(activityTypeState));
            String s1 = nameId.resolve(composerImpl);
            // Subtitle and icon both follow the collected activity type, starting at BICYCLE.
            int imageId = ActivityType_DrawablesKt.getImageId(currentActivityTypeState(activityTypeState));
            boolean z1 = isActivityTypeEnabled(activityTypeEnabledState);
            Integer integer1 = imageId;
            // The cache is rebuilt if either view model instance changes, since SubMenuAction
            // captures both.
            boolean z2 = composerImpl.changedInstance(planRouteOptionsViewModel) | composerImpl.changedInstance(optionsDialogViewModel);
            Object o = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (z2 || o == empty) {
                o = new SubMenuAction(planRouteOptionsViewModel, optionsDialogViewModel, 1);
                composerImpl.updateRememberedValue(o);
            }
            // Last two ints: 196608 = 3 << 16 flags the constant true at index 5; 18 = 2 + 16
            // marks indices 1 and 4, the null arguments, as defaulted.
            OptionsItemsKt.ActionItem_rglY58k(s, null, s1, integer1, null, true, z1, (Function0) o, composerImpl, 196608, 18);
            String s2 = FocusStateChecks.stringResource(composerImpl, 2132018194);
            boolean z3 = isRouteOptionsEnabled(routeOptionsEnabledState);
            Integer integer2 = 2131231097;
            boolean z4 = composerImpl.changedInstance(planRouteOptionsViewModel) | composerImpl.changedInstance(optionsDialogViewModel);
            Object o1 = composerImpl.rememberedValue();
            if (z4 || o1 == empty) {
                o1 = new SubMenuAction(planRouteOptionsViewModel, optionsDialogViewModel, 2);
                composerImpl.updateRememberedValue(o1);
            }
            // 22 = 2 + 4 + 16 marks indices 1, 2 and 4, all null; the icon is a fixed drawable id.
            OptionsItemsKt.ActionItem_rglY58k(s2, null, null, integer2, null, true, z3, (Function0) o1, composerImpl, 196608, 22);
            OptionsItemsKt.OptionsItemDivider(null, composerImpl, 0, 1);
            String s3 = FocusStateChecks.stringResource(composerImpl, 2132018352);
            Integer integer3 = 2131231102;
            boolean z5 = isShareEnabled(shareEnabledState);
            // Either a different callback or a different route view model rebuilds the action.
            boolean z6 = composerImpl.changed(function0) | composerImpl.changedInstance(planRouteViewModel);
            Object o2 = composerImpl.rememberedValue();
            if (z6 || o2 == empty) {
                o2 = new RouteAction(function0, planRouteViewModel, 5);
                composerImpl.updateRememberedValue(o2);
            }
            // Index 5 here is false rather than true, so the first flag int is 0 and 54 = 2 + 4 +
            // 16 + 32 adds index 5 to the defaulted set.
            OptionsItemsKt.ActionItem_rglY58k(s3, null, null, integer3, null, false, z5, (Function0) o2, composerImpl, 0, 54);
            String s4 = FocusStateChecks.stringResource(composerImpl, 2132018176);
            Integer integer4 = 2131231000;
            boolean z7 = composerImpl.changed(function0) | composerImpl.changedInstance(planRouteViewModel);
            Object o3 = composerImpl.rememberedValue();
            if (z7 || o3 == empty) {
                o3 = new RouteAction(function0, planRouteViewModel, 6);
                composerImpl.updateRememberedValue(o3);
            }
            // 118 = 54 + 64 also marks index 6, so the false passed there is left to the callee's
            // default, unlike the collected flag the share item passes.
            OptionsItemsKt.ActionItem_rglY58k(s4, null, null, integer4, null, false, false, (Function0) o3, composerImpl, 0, 118);
            OptionsItemsKt.OptionsItemDivider(null, composerImpl, 0, 1);
            String s5 = FocusStateChecks.stringResource(composerImpl, 2132017552);
            Integer integer5 = 2131231131;
            boolean z8 = composerImpl.changed(function0) | composerImpl.changed(function02);
            Object o4 = composerImpl.rememberedValue();
            if (z8 || o4 == empty) {
                // Pairs function0 with function02; the tutorial item below builds the same action
                // class with function03.
                o4 = new CallbackPairAction(function0, function02, 5);
                composerImpl.updateRememberedValue(o4);
            }
            OptionsItemsKt.ActionItem_rglY58k(s5, null, null, integer5, null, false, false, (Function0) o4, composerImpl, 0, 118);
            // Both branches open a group with their own key, so the divider and tutorial item come
            // and go without shifting the slots that follow.
            if (showRoadRatingTutorial(roadRatingTutorialState)) {
                composerImpl.startReplaceGroup(-27106517);
                OptionsItemsKt.OptionsItemDivider(null, composerImpl, 0, 1);
                TutorialOption option = TutorialOption.RoadRating;
                boolean z9 = composerImpl.changed(function0) | composerImpl.changed(function03);
                Object o5 = composerImpl.rememberedValue();
                if (z9 || o5 == empty) {
                    o5 = new CallbackPairAction(function0, function03, 6);
                    composerImpl.updateRememberedValue(o5);
                }
                // 6 = 3 << 1 gives the constant option the same unchanging pattern as 196608
                // elsewhere; 2 marks the null at index 1.
                OptionsItemsKt.TutorialItem(option, null, (Function0) o5, composerImpl, 6, 2);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-26776894);
                composerImpl.end(false);
            }
            // Shown only for internal users with a known routing instance; the state is read again
            // below and relies on this null check.
            if (isInternalUser(internalUserState) && currentRoutingInstanceState(routingInstanceState) != null) {
                composerImpl.startReplaceGroup(-26696542);
                OptionsItemsKt.OptionsItemDivider(null, composerImpl, 0, 1);
                String s6 = FocusStateChecks.stringResource(composerImpl, 2132018305);
                RoutingInstance routingInstance = currentRoutingInstanceState(routingInstanceState);
                String s7 = routingInstance.name();
                boolean z10 = composerImpl.changedInstance(planRouteOptionsViewModel) | composerImpl.changedInstance(optionsDialogViewModel);
                Object o6 = composerImpl.rememberedValue();
                if (z10 || o6 == empty) {
                    o6 = new SubMenuAction(planRouteOptionsViewModel, optionsDialogViewModel, 0);
                    composerImpl.updateRememberedValue(o6);
                }
                // 90 = 2 + 8 + 16 + 64 marks indices 1, 3, 4 and 6; the subtitle is the enum name,
                // matching routingInstanceLabel.
                OptionsItemsKt.ActionItem_rglY58k(s6, null, s7, null, null, true, false, (Function0) o6, composerImpl, 196608, 90);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-26204510);
                composerImpl.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    private static final ActivityType currentActivityTypeState(State state) {
        return (ActivityType) state.getValue();
    }

    private static final boolean isActivityTypeEnabled(State state) {
        return (Boolean) state.getValue();
    }

    private static final boolean isRouteOptionsEnabled(State state) {
        return (Boolean) state.getValue();
    }

    private static final boolean isShareEnabled(State state) {
        return (Boolean) state.getValue();
    }

    private static final boolean showRoadRatingTutorial(State state) {
        return (Boolean) state.getValue();
    }

    private static final RoutingInstance currentRoutingInstanceState(State state) {
        return (RoutingInstance) state.getValue();
    }

    private static final boolean isInternalUser(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Stores ActivityType as sub content, then switches the dialog to its sub menu; the sub
     * content body and subContentTitle read this value.
     */
    private static final UnitObject OptionsContent$lambda$26$lambda$22$lambda$15$lambda$14(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel) {
        planRouteOptionsViewModel.setSubContent(PlanRouteOptionsViewModel.SubContent.ActivityType);
        showSubMenu(optionsDialogViewModel);
        return UnitObject.INSTANCE;
    }

    /**
     * Same sequence as above with RoutePreferences.
     */
    private static final UnitObject OptionsContent$lambda$26$lambda$22$lambda$17$lambda$16(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel) {
        planRouteOptionsViewModel.setSubContent(PlanRouteOptionsViewModel.SubContent.RoutePreferences);
        showSubMenu(optionsDialogViewModel);
        return UnitObject.INSTANCE;
    }

    /**
     * Runs the callback before asking the view model to share the route.
     */
    private static final UnitObject OptionsContent$lambda$26$lambda$22$lambda$19$lambda$18(Function0 function0, PlanRouteViewModel planRouteViewModel) {
        function0.invoke();
        planRouteViewModel.shareRoute();
        return UnitObject.INSTANCE;
    }

    /**
     * Runs the callback, clears the plan, then records the routeCleared event; the event is
     * tracked only after clear returns, so it is skipped if clear throws.
     */
    private static final UnitObject OptionsContent$lambda$26$lambda$22$lambda$21$lambda$20(Function0 function0, PlanRouteViewModel planRouteViewModel) {
        function0.invoke();
        planRouteViewModel.clear();
        Analytics.track(ClassRef.routeCleared);
        return UnitObject.INSTANCE;
    }

    /**
     * Runs the two callbacks in argument order; the body is the same as the next method's.
     */
    private static final UnitObject OptionsContent$lambda$26$lambda$22$lambda$24$lambda$23(Function0 function0, Function0 function02) {
        function0.invoke();
        function02.invoke();
        return UnitObject.INSTANCE;
    }

    private static final UnitObject OptionsContent$lambda$26$lambda$22$lambda$9$lambda$8(Function0 function0, Function0 function02) {
        function0.invoke();
        function02.invoke();
        return UnitObject.INSTANCE;
    }

    /**
     * Same sequence as the other open actions with InternalRoutingInstance.
     */
    private static final UnitObject OptionsContent$lambda$26$lambda$25$lambda$12$lambda$11(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel) {
        planRouteOptionsViewModel.setSubContent(PlanRouteOptionsViewModel.SubContent.InternalRoutingInstance);
        showSubMenu(optionsDialogViewModel);
        return UnitObject.INSTANCE;
    }

    /**
     * Re-enters RouteOptionsDialog with bit 0 set in the flags, so the defaults group is skipped
     * while defaults stay valid.
     */
    private static final UnitObject RouteOptionsDialog$lambda$0(PlanRouteViewModel planRouteViewModel, Function0 function0, Function0 function02, Function0 function03, OptionsDialogViewModel optionsDialogViewModel, int i, int i2, Composer composer, int i3) {
        RouteOptionsDialog(planRouteViewModel, function0, function02, function03, optionsDialogViewModel, composer, Changed.updateFlags(i | 1), i2);
        return UnitObject.INSTANCE;
    }

    /**
     * Changes only the menu state; the open actions set the SubContent before calling this.
     */
    private static final void showSubMenu(OptionsDialogViewModel optionsDialogViewModel) {
        optionsDialogViewModel.setMenuState(OptionsDialogViewModel.MenuState.SUB);
    }

    /**
     * Public entry for the route preferences action, with the same two state changes.
     */
    public static UnitObject openRoutePreferences(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel) {
        return OptionsContent$lambda$26$lambda$22$lambda$17$lambda$16(planRouteOptionsViewModel, optionsDialogViewModel);
    }

    public static UnitObject openRoutingInstance(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel) {
        return OptionsContent$lambda$26$lambda$25$lambda$12$lambda$11(planRouteOptionsViewModel, optionsDialogViewModel);
    }

    /**
     * Public wrapper returning the localized name; like its target it must run during composition.
     */
    public static String activityTypeLabel(ActivityType activityType, Composer composer, int i) {
        return activityTypeName(activityType, composer, i);
    }

    public static Integer activityTypeIcon(ActivityType activityType) {
        return activityTypeImageId(activityType);
    }

    /**
     * Takes the view model first, while the private helper takes the callback first, so the
     * arguments are swapped when forwarding.
     */
    public static UnitObject clearRoute(PlanRouteViewModel planRouteViewModel, Function0 function0) {
        return OptionsContent$lambda$26$lambda$22$lambda$21$lambda$20(function0, planRouteViewModel);
    }

    public static UnitObject renderOptionsContent(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel, Function0 function0, PlanRouteViewModel planRouteViewModel, Function0 function02, Function0 function03, Modifier cl, Composer composer, int i) {
        return optionsContent(planRouteOptionsViewModel, optionsDialogViewModel, function0, planRouteViewModel, function02, function03, cl, composer, i);
    }

    public static UnitObject dismissAndShowRoadRating(Function0 function0, Function0 function02) {
        return OptionsContent$lambda$26$lambda$22$lambda$9$lambda$8(function0, function02);
    }

    public static UnitObject openActivityType(PlanRouteOptionsViewModel planRouteOptionsViewModel, OptionsDialogViewModel optionsDialogViewModel) {
        return OptionsContent$lambda$26$lambda$22$lambda$15$lambda$14(planRouteOptionsViewModel, optionsDialogViewModel);
    }

    public static UnitObject openSmartRoutesCountries(Context context) {
        return SubContentOptions$lambda$11$lambda$10$lambda$6(context);
    }

    /**
     * Arguments are swapped when forwarding, as in clearRoute.
     */
    public static UnitObject shareRoute(PlanRouteViewModel planRouteViewModel, Function0 function0) {
        return OptionsContent$lambda$26$lambda$22$lambda$19$lambda$18(function0, planRouteViewModel);
    }

    /**
     * Returns the enum constant name, not a localized string.
     */
    public static String routingInstanceLabel(RoutingInstance routingInstance, Composer composer, int i) {
        return routingInstanceName(routingInstance, composer, i);
    }

    /**
     * Public entry to the sub content body; i follows the same flag layout described there.
     */
    public static UnitObject renderSubContent(PlanRouteOptionsViewModel planRouteOptionsViewModel, Context context, Modifier cl, Composer composer, int i) {
        return SubContentOptions$lambda$11$lambda$10(planRouteOptionsViewModel, context, cl, composer, i);
    }

    /**
     * Public entry to the restart path; re-enters RouteOptionsDialog with bit 0 set.
     */
    public static UnitObject restartRouteOptionsDialog(PlanRouteViewModel planRouteViewModel, Function0 function0, Function0 function02, Function0 function03, OptionsDialogViewModel optionsDialogViewModel, int i, int i2, Composer composer, int i3) {
        return RouteOptionsDialog$lambda$0(planRouteViewModel, function0, function02, function03, optionsDialogViewModel, i, i2, composer, i3);
    }

    /**
     * Same behaviour as dismissAndShowRoadRating: the first callback runs, then the second.
     */
    public static UnitObject dismissAndStop(Function0 function0, Function0 function02) {
        return OptionsContent$lambda$26$lambda$22$lambda$24$lambda$23(function0, function02);
    }

    /**
     * Public access to subContentTitle, including its null fallback for unmapped values.
     */
    public static ErrorMessage subContentTitleOf(PlanRouteOptionsViewModel planRouteOptionsViewModel) {
        return subContentTitle(planRouteOptionsViewModel);
    }
}
