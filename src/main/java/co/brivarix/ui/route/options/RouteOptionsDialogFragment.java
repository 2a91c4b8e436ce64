/*
 * Builds a Compose options menu for route planning and the sub-pages it opens. The constructor
 * wires a lazily created PlanRouteViewModel kept in a navigation graph's back stack entry, and
 * getOptionsViewModel reaches the options view model through it. Content draws the main list of
 * rows from flows on that options view model, and each row's click runs one of the fragment's
 * handler methods through a remembered callback object. Handlers that open a sub-page first store
 * a SubContent value and then call showSubMenu, after which PageContent and pageTitle both switch
 * on that value. The other handlers close the dialog before they act.
 */
package co.brivarix.ui.route.options;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.dialogs.options.composables.RadioItemsOptionsKt;
import co.brivarix.ui.common.dialogs.options.composables.RouteRestrictionOptionsKt;
import co.brivarix.ui.common.resources.ActivityType_DrawablesKt;
import co.brivarix.ui.common.resources.ActivityType_StringsKt;
import co.brivarix.ui.roadrating.RoadRatingFragment;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import unnamed.ActivityType;
import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.Arrangement;
import unnamed.CollectedState;
import unnamed.CollectionsUtil;
import unnamed.ColumnLayout;
import unnamed.ComposeErrors;
import unnamed.ComposeRuntime;
import unnamed.ComposerDefaults;
import unnamed.ContextActivities;
import unnamed.EmptySet;
import unnamed.EmptyValue;
import unnamed.Flow;
import unnamed.ImmutableCollections;
import unnamed.ImmutableList;
import unnamed.LabelFunction;
import unnamed.Lists;
import unnamed.NodeFactory;
import unnamed.Padding;
import unnamed.ErrorText;
import unnamed.RecomposeFlags;
import unnamed.RecomposeScope;
import unnamed.IntResource;
import unnamed.RestartLambda;
import unnamed.RouteRestriction;
import unnamed.RoutingInstance;
import unnamed.SharedComparator;
import unnamed.SharedLambda;
import unnamed.State;
import unnamed.SynchronizedLazy;
import unnamed.ErrorMessage;
import unnamed.UiNodeSetters;
import unnamed.WhenBranches;

public final class RouteOptionsDialogFragment extends Hilt_RouteOptionsDialogFragment {
    public static final int $stable = 8;
    /**
     * Holds the same graph id that the constructor passes to NavGraphEntryLambda; the constructor
     * uses the literal value, not this field.
     */
    private final int nagGraphId = 2131427974;
    private final kotlin.Lazy planRouteViewModelDelegate;
    /**
     * String resource id returned by getTitle; it stays fixed for the dialog, whereas pageTitle
     * changes with the sub-page.
     */
    private final int title = 2132083414;

    public RouteOptionsDialogFragment() {
        // The view model is scoped to the back stack entry of the navigation graph
        RouteOptionsDialogFragment$NavGraphEntryLambda entryProducer = new RouteOptionsDialogFragment$NavGraphEntryLambda(this,
                2131427974);
        // The Lazy delays the entry lookup until the view model is first requested, because the
        // fragment is not yet attached while its constructor runs, and it lets the store, extras
        // and factory producers share one lookup.
        SynchronizedLazy backStackEntry = new SynchronizedLazy(entryProducer);
        RouteOptionsDialogFragment$NavGraphViewModelStoreLambda storeProducer = new RouteOptionsDialogFragment$NavGraphViewModelStoreLambda(backStackEntry);
        kotlin.jvm.internal.ClassReference viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlanRouteViewModel.class);
        RouteOptionsDialogFragment$NavGraphCreationExtrasLambda extrasProducer = new RouteOptionsDialogFragment$NavGraphCreationExtrasLambda(backStackEntry);
        RouteOptionsDialogFragment$NavGraphFactoryLambda factoryProducer = new RouteOptionsDialogFragment$NavGraphFactoryLambda(this,
                backStackEntry);
        // ViewModelLazy calls the store, factory and extras producers only on the first getValue
        // and caches the resulting view model for later calls.
        planRouteViewModelDelegate = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public void Content(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        $composer.startRestartGroup(-1979979289);
        // Builds $dirty from the incoming flags. The composer is asked whether a parameter changed
        // only when the caller left that parameter's bits at zero; the result is 4 or 32 for
        // changed and 2 or 16 for unchanged, for the modifier and the fragment respectively.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(this) ? 32 : 16;
        }
        // Example: for an unforced call with both modifier and fragment unchanged, $dirty is 2 |
        // 16 = 18, the masked test is false and the composer may skip to the group end. A change
        // to either parameter, or bit 0 set, lets the body run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // All flows are collected before any conditional row, so every pass creates the same
            // sequence of remembered state. Until a flow emits, the rows see these initial values:
            // BICYCLE for the activity type, false for the flags and null for the routing
            // instance.
            CollectedState activityTypeState = ComposeRuntime.collectAsState(getOptionsViewModel().getActivityType(), ActivityType.BICYCLE, $composer, 48);
            Flow activityTypeEnabled = getOptionsViewModel().isActivityTypeEnabled();
            Boolean initialFalse = Boolean.FALSE;
            CollectedState activityTypeEnabledState = ComposeRuntime.collectAsState(activityTypeEnabled, initialFalse, $composer, 48);
            CollectedState routeOptionsEnabledState = ComposeRuntime.collectAsState(getOptionsViewModel().isRouteOptionsEnabled(), initialFalse, $composer, 48);
            CollectedState hasValidRouteState = ComposeRuntime.collectAsState(getOptionsViewModel().getHasValidRoute(), initialFalse, $composer, 48);
            CollectedState showRoadRatingTutorialState = ComposeRuntime.collectAsState(getOptionsViewModel().getShowRoadRatingTutorial(), initialFalse, $composer, 48);
            CollectedState routingInstanceState = ComposeRuntime.collectAsState(getOptionsViewModel().getRoutingInstance(), null, $composer, 48);
            // isInternalUser goes through the StateFlow variant, which takes no initial value.
            CollectedState internalUserState = ComposeRuntime.collectStateFlowAsState(getOptionsViewModel().isInternalUser(), $composer);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.columnDefault, Alignment.columnDefault, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifier.materialize($composer, modifier);
            // Sets up the column's layout node. On first composition (inserting) a node is created
            // from the factory; otherwise the existing node is reused. The measure policy,
            // composition locals, key hash and modifier are then pushed onto the node.
            NodeFactory factory = UiNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeRuntime.updateNode($composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeRuntime.updateNode($composer, UiNodeSetters.setCompositionLocals, currentCompositionLocalMap);
            ComposeRuntime.updateCompositeKeyHash($composer, compositeKeyHash, UiNodeSetters.setCompositeKeyHash);
            ComposeRuntime.applyNodeCallback($composer, UiNodeSetters.nodeCallback);
            ComposeRuntime.updateNode($composer, UiNodeSetters.setModifier, materializedModifier);
            // The activity type row shows the localized name and image of the collected activity
            // type, and the row is enabled or disabled from isActivityTypeEnabled.
            String activityTypeTitle = StringResources.stringResource($composer, 2132083696);
            String activityTypeName = ActivityType_StringsKt.getNameId(Content$lambda$0(activityTypeState)).resolve($composer);
            int imageId = ActivityType_DrawablesKt.getImageId(Content$lambda$0(activityTypeState));
            boolean enabled = Content$lambda$1(activityTypeEnabledState);
            boolean changedThis = $composer.changedInstance(this);
            Object onActivityTypeSelected = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // Every row callback follows this pattern. The object is kept in the composition and
            // rebuilt only when this fragment instance differs from the remembered one or nothing
            // is stored yet, so recompositions hand ActionItem the same instance.
            if (changedThis || onActivityTypeSelected == empty) {
                onActivityTypeSelected = new RouteOptionsDialogFragment$ActivityTypeSelectedCallback(this);
                $composer.updateRememberedValue(onActivityTypeSelected);
            }
            OptionsItemsKt.ActionItem(activityTypeTitle, null, activityTypeName, imageId, true, enabled, (Function0) onActivityTypeSelected, $composer, 24576, 2);
            // The route options row has a fixed drawable and no subtitle; its enabled value comes
            // from isRouteOptionsEnabled.
            String routeOptionsTitle = StringResources.stringResource($composer, 2132083680);
            boolean routeOptionsEnabled = Content$lambda$2(routeOptionsEnabledState);
            changedThis = $composer.changedInstance(this);
            Object onRouteOptionsSelected = $composer.rememberedValue();
            if (changedThis || onRouteOptionsSelected == empty) {
                onRouteOptionsSelected = new RouteOptionsDialogFragment$RouteOptionsSelectedCallback(this);
                $composer.updateRememberedValue(onRouteOptionsSelected);
            }
            OptionsItemsKt.ActionItem(routeOptionsTitle, null, null, 2131231094, true, routeOptionsEnabled, (Function0) onRouteOptionsSelected, $composer, 24576, 6);
            OptionsItemsKt.OptionsItemDivider(null, $composer, 0, 1);
            String shareTitle = StringResources.stringResource($composer, 2132083812);
            Integer shareIcon = 2131231099;
            boolean hasValidRoute = Content$lambda$3(hasValidRouteState);
            changedThis = $composer.changedInstance(this);
            Object onShare = $composer.rememberedValue();
            if (changedThis || onShare == empty) {
                onShare = new RouteOptionsDialogFragment$SharePlannedRouteCallback(this);
                $composer.updateRememberedValue(onShare);
            }
            // Share receives hasValidRoute in the position where the activity row receives its
            // enabled value, so sharing follows whether a valid route exists.
            OptionsItemsKt.ActionItem(shareTitle, null, null, shareIcon, false, hasValidRoute, (Function0) onShare, $composer, 0, 22);
            String clearTitle = StringResources.stringResource($composer, 2132083663);
            Integer clearIcon = 2131230998;
            changedThis = $composer.changedInstance(this);
            Object onClear = $composer.rememberedValue();
            if (changedThis || onClear == empty) {
                onClear = new RouteOptionsDialogFragment$ClearCallback(this);
                $composer.updateRememberedValue(onClear);
            }
            // Clear and import take no state from the view model, so these rows look the same
            // whatever the route state is.
            OptionsItemsKt.ActionItem(clearTitle, null, null, clearIcon, false, false, (Function0) onClear, $composer, 0, 54);
            OptionsItemsKt.OptionsItemDivider(null, $composer, 0, 1);
            String importTitle = StringResources.stringResource($composer, 2132083078);
            Integer importIcon = 2131231127;
            changedThis = $composer.changedInstance(this);
            Object onImport = $composer.rememberedValue();
            if (changedThis || onImport == empty) {
                onImport = new RouteOptionsDialogFragment$GpxImportCallback(this);
                $composer.updateRememberedValue(onImport);
            }
            OptionsItemsKt.ActionItem(importTitle, null, null, importIcon, false, false, (Function0) onImport, $composer, 0, 54);
            OptionsItemsKt.OptionsItemDivider(null, $composer, 0, 1);
            // The map type row reads its icon, text and title from the nested map type view model.
            // The icon starts as null and the text as an ErrorText built from an empty string
            // until their flows emit.
            CollectedState mapTypeIconState = ComposeRuntime.collectAsState(getOptionsViewModel().getMapTypeViewModel().getIconResId(), null, $composer, 48);
            CollectedState mapTypeTextState = ComposeRuntime.collectAsState(getOptionsViewModel().getMapTypeViewModel().getText(), new ErrorText(""), $composer, 0);
            String mapTypeTitle = StringResources.stringResource($composer, getOptionsViewModel().getMapTypeViewModel().getTitleResId());
            String mapTypeText = Content$lambda$7$6(mapTypeTextState).resolve($composer);
            Integer mapTypeIcon = Content$lambda$7$5(mapTypeIconState);
            changedThis = $composer.changedInstance(this);
            Object onMapTypeSelected = $composer.rememberedValue();
            if (changedThis || onMapTypeSelected == empty) {
                onMapTypeSelected = new RouteOptionsDialogFragment$MapTypeSelectedCallback(this);
                $composer.updateRememberedValue(onMapTypeSelected);
            }
            OptionsItemsKt.ActionItem(mapTypeTitle, null, mapTypeText, mapTypeIcon, true, false, (Function0) onMapTypeSelected, $composer, 24576, 34);
            // The tutorial item sits in a replace group with its own key, and the other branch
            // opens an empty group under a different key. Toggling the flag therefore swaps one
            // group for the other instead of misaligning the composer's slots.
            if (Content$lambda$4(showRoadRatingTutorialState)) {
                $composer.startReplaceGroup(-2134857944);
                OptionsItemsKt.OptionsItemDivider(null, $composer, 0, 1);
                TutorialOption roadRating = TutorialOption.RoadRating;
                boolean changedInstance = $composer.changedInstance(this);
                Object onRoadRatingTutorial = $composer.rememberedValue();
                if (changedInstance || onRoadRatingTutorial == empty) {
                    onRoadRatingTutorial = new RouteOptionsDialogFragment$RoadRatingTutorialCallback(this);
                    $composer.updateRememberedValue(onRoadRatingTutorial);
                }
                OptionsItemsKt.TutorialItem(roadRating, null, (Function0) onRoadRatingTutorial, $composer, 6, 2);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2134645563);
                $composer.end(false);
            }
            // The routing instance row appears only for internal users and only once a non-null
            // instance has been collected; the null check also guards the name() call below.
            if (Content$lambda$6(internalUserState) && Content$lambda$5(routingInstanceState) != null) {
                $composer.startReplaceGroup(-2134574542);
                OptionsItemsKt.OptionsItemDivider(null, $composer, 0, 1);
                String routingTitle = StringResources.stringResource($composer, 2132083779);
                RoutingInstance routingInstance = Content$lambda$5(routingInstanceState);
                // The row shows the instance's raw name() value rather than a localized string.
                String routingName = routingInstance.name();
                boolean changedInstance = $composer.changedInstance(this);
                Object onRoutingInstance = $composer.rememberedValue();
                if (changedInstance || onRoutingInstance == empty) {
                    onRoutingInstance = new RouteOptionsDialogFragment$RoutingInstanceCallback(this);
                    $composer.updateRememberedValue(onRoutingInstance);
                }
                OptionsItemsKt.ActionItem(routingTitle, null, routingName, null, true, false, (Function0) onRoutingInstance, $composer, 24576, 42);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2134248763);
                $composer.end(false);
            }
            // Closes the node group opened by startReusableNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is nothing to restart. Otherwise RestartLambda
        // lets the runtime call Content again with the same modifier and flags; its last argument
        // is 0 here and 1 in PageContent.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(this, modifier, $changed, 0));
        }
    }

    @Override
    public void PageContent(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int $changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        $composer.startRestartGroup(158052632);
        // Draws the sub-page selected by SubContent. The flag handling and skip test work exactly
        // as in Content.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(this) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Every flow is collected before branching on the sub-page, so the composer's slot
            // order stays the same whichever page is shown, even though each page uses only some
            // of these values.
            CollectedState subContentState = ComposeRuntime.collectStateFlowAsState(getOptionsViewModel().getSubContentFlow(), $composer);
            CollectedState activityTypeState = ComposeRuntime.collectAsState(getOptionsViewModel().getActivityType(), ActivityType.BICYCLE, $composer, 48);
            CollectedState showMotoNotSupportedState = ComposeRuntime.collectAsState(getOptionsViewModel().getShowMotoNotSupportedDetails(), Boolean.FALSE, $composer, 48);
            // The not-supported details are two string resources joined with two newline
            // characters between them.
            String motoNotSupportedText = CollectionsUtil.joinToString(Lists.of(new String[]{StringResources.stringResource($composer, 2132083292), StringResources.stringResource($composer, 2132083293)}), "\n\n", null, null,
                    null, 62);
            CollectedState restrictionsState = ComposeRuntime.collectAsState(getOptionsViewModel().getRestrictions(), EmptySet.INSTANCE, $composer, 48);
            // The restriction choices are the supported restrictions of the current activity
            // type's vehicle, so switching activity type changes what RoutePreferences offers.
            // Sorting with SharedComparator(28) makes the order independent of the set's iteration
            // order.
            Set<RouteRestriction> supportedRouteRestrictions = PageContent$lambda$1(activityTypeState).getVehicle().getSupportedRouteRestrictions();
            List sortedRestrictions = CollectionsUtil.sortedWith(new SharedComparator(28), supportedRouteRestrictions);
            // Here the routing instance starts from PRODUCTION, whereas Content starts it from
            // null.
            CollectedState routingInstanceState = ComposeRuntime.collectAsState(getOptionsViewModel().getRoutingInstance(), RoutingInstance.PRODUCTION, $composer, 48);
            PlanRouteOptionsViewModel.SubContent subContent = PageContent$lambda$0(subContentState);
            // A null sub-page draws nothing but still opens and closes a group under its own key.
            if (subContent == null) {
                $composer.startReplaceGroup(1264304392);
                $composer.end(false);
            } else {
                EmptyValue empty = ComposerDefaults.EMPTY;
                switch (subContent) {
                    case ActivityType: {
                        $composer.startReplaceGroup(1262755632);
                        ActivityType activityType = PageContent$lambda$1(activityTypeState);
                        ImmutableList activityTypeEntries = ImmutableCollections.toImmutableList(ActivityType.all);
                        // The details text is passed only while showMotoNotSupportedDetails is
                        // true; otherwise the radio list receives null.
                        String details = !PageContent$lambda$2(showMotoNotSupportedState) ? null : motoNotSupportedText;
                        androidx.compose.ui.Modifier paddedModifier = Padding.symmetric(modifier, BeelineTheme.INSTANCE.getDimensions($composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
                        PlanRouteOptionsViewModel optionsViewModel = getOptionsViewModel();
                        boolean changedViewModel = $composer.changedInstance(optionsViewModel);
                        Object onSelect = $composer.rememberedValue();
                        // This callback is bound to the options view model, so the remembered
                        // object is keyed on that view model rather than on the fragment.
                        if (changedViewModel || onSelect == empty) {
                            onSelect = new RouteOptionsDialogFragment$SetActivityTypeCallback(optionsViewModel);
                            $composer.updateRememberedValue(onSelect);
                        }
                        // A new label function is built on every pass, while the image function is
                        // remembered once with no key because it is built from a constant alone.
                        LabelFunction labelFor = new LabelFunction(21);
                        Object imageFor = $composer.rememberedValue();
                        if (imageFor == empty) {
                            imageFor = new SharedLambda(23);
                            $composer.updateRememberedValue(imageFor);
                        }
                        RadioItemsOptionsKt.RadioItemsOptions(activityType, activityTypeEntries, labelFor, paddedModifier, details, (Function1) imageFor, (Function1) onSelect, $composer, 196608, 0);
                        $composer.end(false);
                        break;
                    }
                    case RoutePreferences: {
                        $composer.startReplaceGroup(1263270573);
                        androidx.compose.ui.Modifier paddedModifier = Padding.symmetric(modifier, BeelineTheme.INSTANCE.getDimensions($composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
                        ActivityType activityType = PageContent$lambda$1(activityTypeState);
                        // Both lists are made immutable before being passed on: sortedEntries
                        // holds the choices, and restrictionEntries holds the set collected from
                        // getRestrictions.
                        ImmutableList sortedEntries = ImmutableCollections.toImmutableList(sortedRestrictions);
                        ImmutableList restrictionEntries = ImmutableCollections.toImmutableList(PageContent$lambda$3(restrictionsState));
                        boolean changedThis = $composer.changedInstance(this);
                        Object onOpenCountries = $composer.rememberedValue();
                        // The countries callback is keyed on the fragment, and the restriction
                        // callback just below is keyed on the view model, matching the receiver
                        // each one is bound to.
                        if (changedThis || onOpenCountries == empty) {
                            onOpenCountries = new RouteOptionsDialogFragment$OpenSmartRoutesCountriesCallback(this);
                            $composer.updateRememberedValue(onOpenCountries);
                        }
                        PlanRouteOptionsViewModel optionsViewModel = getOptionsViewModel();
                        boolean changedViewModel = $composer.changedInstance(optionsViewModel);
                        Object onRestriction = $composer.rememberedValue();
                        if (changedViewModel || onRestriction == empty) {
                            onRestriction = new RouteOptionsDialogFragment$SetRestrictionCallback(optionsViewModel);
                            $composer.updateRememberedValue(onRestriction);
                        }
                        RouteRestrictionOptionsKt.RouteRestrictionOptions(activityType, sortedEntries, restrictionEntries, paddedModifier, (Function0) onOpenCountries, (Function1) onRestriction, $composer,
                                0, 0);
                        $composer.end(false);
                        break;
                    }
                    case MapType: {
                        $composer.startReplaceGroup(1263768588);
                        // MapType delegates to PlusMapTypeContent, forwarding from $dirty only the
                        // fragment's change bits (mask 0x70).
                        PlusMapTypeContent(Padding.symmetric(modifier,
                                BeelineTheme.INSTANCE.getDimensions($composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2), $composer,
                                $dirty & 0x70, 0);
                        $composer.end(false);
                        break;
                    }
                    case InternalRoutingInstance: {
                        $composer.startReplaceGroup(1263951922);
                        RoutingInstance routingInstance = PageContent$lambda$4(routingInstanceState);
                        // Every RoutingInstance entry becomes a choice; no details text and no
                        // image function are passed, so those arguments are null.
                        ImmutableList routingInstanceEntries = ImmutableCollections.toImmutableList(RoutingInstance.getEntries());
                        androidx.compose.ui.Modifier paddedModifier = Padding.symmetric(modifier, BeelineTheme.INSTANCE.getDimensions($composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
                        PlanRouteOptionsViewModel optionsViewModel = getOptionsViewModel();
                        boolean changedViewModel = $composer.changedInstance(optionsViewModel);
                        Object onSelectInstance = $composer.rememberedValue();
                        if (changedViewModel || onSelectInstance == empty) {
                            onSelectInstance = new RouteOptionsDialogFragment$SetRoutingInstanceCallback(optionsViewModel);
                            $composer.updateRememberedValue(onSelectInstance);
                        }
                        RadioItemsOptionsKt.RadioItemsOptions(routingInstance, routingInstanceEntries, new LabelFunction(22), paddedModifier, null, null, (Function1) onSelectInstance, $composer, 0,
                                48);
                        $composer.end(false);
                        break;
                    }
                    // Reached only for a SubContent value with no branch above; it throws through
                    // ComposeErrors instead of drawing.
                    default:
                        throw ComposeErrors.noWhenBranchMatched($composer, 1564753991, false);
                }
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(this, modifier, $changed, 1));
        }
    }

    @Override
    public int getTitle() {
        return this.title;
    }

    /**
     * Uses the same string ids as the Content rows that open each page; for example ActivityType
     * shares 2132083696 with the activity type row, so the page heading matches the row label. It
     * reads the current SubContent directly, not through the flow.
     */
    @Override
    public ErrorMessage pageTitle() {
        return switch (getOptionsViewModel().getSubContent()) {
            case ActivityType -> new IntResource(2132083696, new Object[0]);
            case RoutePreferences -> new IntResource(2132083680, new Object[0]);
            case MapType -> new IntResource(getOptionsViewModel().getMapTypeViewModel().getTitleResId(), new Object[0]);
            case InternalRoutingInstance -> new IntResource(2132083779, new Object[0]);
            default -> {
                // For an unmatched value noBranchMatched is called, and null is yielded only if
                // that call returns.
                WhenBranches.noBranchMatched();
                yield null;
            }
        };
    }

    /**
     * The first call resolves the ViewModelLazy and runs the back stack entry lookup, and the
     * factory producer calls requireActivity, so this must not be reached before the fragment is
     * attached.
     */
    private final PlanRouteViewModel getPlanRouteViewModel() {
        return (PlanRouteViewModel) this.planRouteViewModelDelegate.getValue();
    }

    /**
     * Every options flow and setter in this class is reached through here, so all of them act on
     * the options view model of the same PlanRouteViewModel.
     */
    private final PlanRouteOptionsViewModel getOptionsViewModel() {
        return getPlanRouteViewModel().getOptionsViewModel();
    }

    /**
     * The sub-page is stored before showSubMenu is called, because PageContent and pageTitle
     * choose what to draw from this value; the three other sub-page handlers follow the same
     * order.
     */
    final void onActivityTypeSelected() {
        getOptionsViewModel().setSubContent(PlanRouteOptionsViewModel.SubContent.ActivityType);
        showSubMenu();
    }

    final void onRouteOptionsSelected() {
        getOptionsViewModel().setSubContent(PlanRouteOptionsViewModel.SubContent.RoutePreferences);
        showSubMenu();
    }

    /**
     * Share, clear, import and the tutorial all close the menu first and then hand off the work.
     */
    final void sharePlannedRoute() {
        close();
        getPlanRouteViewModel().shareRoute();
    }

    /**
     * ROUTE_CLEARED is logged only after the view model has been cleared.
     */
    final void onClear() {
        close();
        this.getPlanRouteViewModel().clear();
        Analytics.logEvent(AnalyticsEvent.ROUTE_CLEARED);
    }

    final void showGpxImportDialog() {
        close();
        getPlanRouteViewModel().launchGpxFileChooser();
    }

    final void onMapTypeSelected() {
        getOptionsViewModel().setSubContent(PlanRouteOptionsViewModel.SubContent.MapType);
        showSubMenu();
    }

    /**
     * Shows RoadRatingFragment through the parent fragment manager, with no tag, after this dialog
     * has been closed.
     */
    final void showRoadRatingTutorial() {
        close();
        new RoadRatingFragment().show(getParentFragmentManager(), (String) null);
    }

    final void showRoutingInstance() {
        getOptionsViewModel().setSubContent(PlanRouteOptionsViewModel.SubContent.InternalRoutingInstance);
        showSubMenu();
    }

    /**
     * Unlike the other handlers, this one leaves the dialog open and starts an activity from
     * Intents; requireContext throws IllegalStateException if the fragment is detached.
     */
    final void openBeelineSmartRoutesCountries() {
        Context context = requireContext();
        ContextActivities.startActivity(context, Intents.INSTANCE.openBeelineSmartRoutesCountries());
    }

    /**
     * These public static methods give code outside this class a way to call the private lambda
     * bodies below.
     */
    public static Integer activityTypeImage(ActivityType activityType) {
        return PageContent$lambda$7$0(activityType);
    }

    public static String activityTypeLabel(ActivityType activityType, androidx.compose.runtime.Composer composer, int changed) {
        return PageContent$lambda$6(activityType, composer, changed);
    }

    /**
     * In both restart hooks the trailing int is accepted but not used.
     */
    public static kotlin.Unit restartContent(RouteOptionsDialogFragment fragment, androidx.compose.ui.Modifier modifier, int changed, androidx.compose.runtime.Composer composer, int ignored) {
        return Content$lambda$8(fragment, modifier, changed, composer, ignored);
    }

    public static kotlin.Unit restartPageContent(RouteOptionsDialogFragment fragment, androidx.compose.ui.Modifier modifier, int changed, androidx.compose.runtime.Composer composer, int ignored) {
        return PageContent$lambda$12(fragment, modifier, changed, composer, ignored);
    }

    public static String routingInstanceLabel(RoutingInstance routingInstance, androidx.compose.runtime.Composer composer, int changed) {
        return PageContent$lambda$11(routingInstance, composer, changed);
    }

    /**
     * Each reader casts the state's current value to the type its flow carries; Content and
     * PageContent read these during composition.
     */
    private static final ActivityType Content$lambda$0(State state) {
        return (ActivityType) state.getValue();
    }

    private static final boolean Content$lambda$1(State state) {
        return (Boolean) state.getValue();
    }

    private static final boolean Content$lambda$2(State state) {
        return (Boolean) state.getValue();
    }

    private static final boolean Content$lambda$3(State state) {
        return (Boolean) state.getValue();
    }

    private static final boolean Content$lambda$4(State state) {
        return (Boolean) state.getValue();
    }

    private static final RoutingInstance Content$lambda$5(State state) {
        return (RoutingInstance) state.getValue();
    }

    private static final boolean Content$lambda$6(State state) {
        return (Boolean) state.getValue();
    }

    private static final Integer Content$lambda$7$5(State state) {
        return (Integer) state.getValue();
    }

    private static final ErrorMessage Content$lambda$7$6(State state) {
        return (ErrorMessage) state.getValue();
    }

    /**
     * Calls Content again with bit 0 set in the flags, which forces the body to run instead of
     * skipping; the flags pass through updateChangedFlags on the way.
     */
    private static final kotlin.Unit Content$lambda$8(RouteOptionsDialogFragment routeOptionsDialogFragment, androidx.compose.ui.Modifier modifier, int changed, androidx.compose.runtime.Composer composer, int ignored) {
        routeOptionsDialogFragment.Content(modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    private static final PlanRouteOptionsViewModel.SubContent PageContent$lambda$0(State state) {
        return (PlanRouteOptionsViewModel.SubContent) state.getValue();
    }

    private static final ActivityType PageContent$lambda$1(State state) {
        return (ActivityType) state.getValue();
    }

    private static final boolean PageContent$lambda$2(State state) {
        return (Boolean) state.getValue();
    }

    private static final Set<RouteRestriction> PageContent$lambda$3(State state) {
        return (Set) state.getValue();
    }

    private static final RoutingInstance PageContent$lambda$4(State state) {
        return (RoutingInstance) state.getValue();
    }

    /**
     * Activity type label: resolves the localized name inside its own replace group, which is
     * opened and closed around the lookup on every call.
     */
    private static final String PageContent$lambda$6(ActivityType activityType, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(2080270488);
        String name = ActivityType_StringsKt.getNameId(activityType).resolve(composerImpl);
        composerImpl.end(false);
        return name;
    }

    private static final Integer PageContent$lambda$7$0(ActivityType activityType) {
        return ActivityType_DrawablesKt.getImageId(activityType);
    }

    /**
     * Routing instance label: the raw name() value inside its own replace group, not a localized
     * string.
     */
    private static final String PageContent$lambda$11(RoutingInstance routingInstance, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceGroup(-808026629);
        String name = routingInstance.name();
        composerImpl.end(false);
        return name;
    }

    /**
     * Same restart path as Content$lambda$8, but it calls PageContent with bit 0 set.
     */
    private static final kotlin.Unit PageContent$lambda$12(RouteOptionsDialogFragment routeOptionsDialogFragment, androidx.compose.ui.Modifier modifier, int changed, androidx.compose.runtime.Composer composer, int ignored) {
        routeOptionsDialogFragment.PageContent(modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
