/*
 * Packs thirty different callbacks into one three-argument function object, chosen by an integer
 * kind and fed two captured values. Most kinds cast the captured values and the call arguments and
 * forward them to a screen-level function, with arg2 as the qq1 and arg3 unboxed to an int. A few
 * kinds do the work inline: storing objects through the j64 P/o0 pair, building a Modifier,
 * choosing a pager snap bound, or setting a typeface span. The kind and the captured values are
 * final, so each instance takes the same branch on every call.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import co.brivarix.ui.common.dialogs.options.BasicComposeOptionsDialogKt;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.views.BeelineModalBottomSheetKt;
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.destination.DestinationUiState;
import co.brivarix.ui.destination.composables.DestinationMapKt;
import co.brivarix.ui.heartrate.HeartRateMonitorScreenKt;
import co.brivarix.ui.heartrate.HeartRateMonitorViewModel;
import co.brivarix.ui.heatmap.HeatMapScreenKt;
import co.brivarix.ui.heatmap.HeatMapUiState;
import co.brivarix.ui.home.components.notification.HomeNotificationListItemsKt;
import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppScaffoldKt;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.plus.PlusNotificationUiState;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.ride.options.RideSummaryOptionsDialogKt;
import co.brivarix.ui.rides.JourneysScreenKt;
import co.brivarix.ui.rides.RidesUiState;
import co.brivarix.ui.riding.RidingScreenKt;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;
import co.brivarix.ui.route.components.PlanRouteErrorCalloutKt;
import co.brivarix.ui.route.options.PlanRouteOptionsViewModel;
import co.brivarix.ui.route.options.RouteOptionsDialogKt;
import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import co.brivarix.ui.settings.SettingsScreenKt;
import co.brivarix.ui.settings.device.tools.DeviceTestToolScreenKt;
import co.brivarix.ui.settings.preferences.PreferenceViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Each instance is the callback for one kind; invoke casts first, second and the three arguments
 * to the types that branch expects, so a mismatched kind and captured pair fails with a
 * ClassCastException when invoked, not when constructed.
 */
public final class ComposeLambda2 implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Captures first and second in this order; the other constructor at the end takes its
     * arguments in a different order.
     */
    public ComposeLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Any kind above 28, or a negative one, lands in the default branch that builds the
        // selection drag Modifier.
        switch (this.kind) {
            case 0: {
                String routeId = (String) this.first;
                p44 onOrganizationNavigated = (p44) this.second;
                // Forwards the captured route id and callback plus the three call arguments with
                // the last one unboxed; most later branches follow this same shape.
                return AllRoutesScreenKt.routeListContent(routeId, onOrganizationNavigated, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            }
            case 1:
                return AppScaffoldKt.tabContent((AppRoute.Tab) this.first, (p44) this.second, (pq8) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 2:
                return BasicComposeOptionsDialogKt.preferenceScreenContent((ValueSettable) this.first, (OptionsDialogViewModel) this.second, (Modifier) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 3:
                return BeelineModalBottomSheetKt.beelineModalBottomSheetLambda1((Modifier) this.first, (Function3) this.second, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 4:
                // Here arg1 and arg2 are ignored and the captured values are passed second first;
                // the branch returns lna.a instead of a result from the callee.
                dw.f((p44) this.second, this.first, (m02) arg3);
                return lna.a;
            case 5: {
                ky1 state = (ky1) this.first;
                p44 body = (p44) this.second;
                int intValue = ((Integer) arg3).intValue();
                j64 composerimpl = (j64) arg2;
                // The body runs only when U accepts the low bit of arg3 together with the test
                // that bits 0 and 4 of arg3 are not exactly 16; arg3 of 16 gives (0, false) and
                // arg3 of 17 gives (1, true). Otherwise X is called and nothing is built.
                if (composerimpl.U(intValue & 1, (intValue & 17) != 16)) {
                    Object cached = composerimpl.P();
                    // A P result equal to the Composer.a sentinel means nothing is stored yet, so
                    // a new ly1 is created and handed to o0 for later calls.
                    if (cached == Composer.a) {
                        cached = new ly1();
                        composerimpl.o0(cached);
                    }
                    ly1 dSLListBuilder = (ly1) cached;
                    // Clearing the builder's list first leaves only what body adds in this call,
                    // and a(...) then consumes it with the captured state.
                    dSLListBuilder.a.clear();
                    body.invoke(dSLListBuilder);
                    dSLListBuilder.a(state, composerimpl, 0);
                } else {
                    composerimpl.X();
                }
                return lna.a;
            }
            case 6:
                return CreateAccountModalBottomSheetKt.invokeSheetContent((Function0) this.first, (Function0) this.second, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 7: {
                RequestHandlerHolder holder = (RequestHandlerHolder) this.first;
                ts6 value = (ts6) this.second;
                int intValue = ((Integer) arg3).intValue();
                j64 composer = (j64) arg2;
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    // The holder's handler receives the captured value, the composer and 0; the U
                    // and X handling is the same as in kind 5.
                    holder.handler.invoke(value, composer, Integer.valueOf(0));
                } else {
                    composer.X();
                }
                return lna.a;
            }
            case 8: {
                DestinationUiState destinationMapState = (DestinationUiState) this.first;
                p44 onSelectClicked = (p44) this.second;
                ta6 mapScope = (ta6) arg1;
                qq1 composer2 = (qq1) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                // In kinds 8 and 11 arg1 is the ta6 map scope the content is placed in.
                return DestinationMapKt.placeDestinationPoint(destinationMapState, onSelectClicked, mapScope, composer2, intValue2);
            }
            case 9: {
                PointGroup deviceInfo0 = (PointGroup) this.first;
                Modifier modifier = (Modifier) this.second;
                return DeviceTestToolScreenKt.screenSectionsContent(deviceInfo0, modifier, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            }
            case 10:
                return HeartRateMonitorScreenKt.screenContent((HeartRateMonitorViewModel) this.first, (bn9) this.second, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 11: {
                HeatMapUiState feedbackMarkers = (HeatMapUiState) this.first;
                p44 onFeedbackMarkerTapped = (p44) this.second;
                ta6 updater = (ta6) arg1;
                qq1 composer3 = (qq1) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                return HeatMapScreenKt.mapContent(feedbackMarkers, onFeedbackMarkerTapped, updater, composer3, intValue3);
            }
            case 12: {
                Labelled rideListItem = (Labelled) this.first;
                p44 onActionSelected = (p44) this.second;
                // Kinds 12 and 13 pass the captured callback before the captured item, the reverse
                // of the field order.
                return HomeDialogsKt.routeActionsSheetContent(onActionSelected, rideListItem, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            }
            case 13: {
                NumericValue destination = (NumericValue) this.first;
                p44 onActionSelected2 = (p44) this.second;
                return HomeDialogsKt.destinationActionsSheetContent(onActionSelected2, destination, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            }
            case 14: {
                Integer numWarnings = (Integer) this.first;
                Function0 onClick = (Function0) this.second;
                ComposeScope item = (ComposeScope) arg1;
                qq1 composer4 = (qq1) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                // Kinds 14, 15 and 17 treat arg1 as the ComposeScope of a list item.
                return HomeNotificationListItemsKt.connectionWarningNotificationItem(numWarnings, onClick, item, composer4, intValue4);
            }
            case 15: {
                PlusNotificationUiState state2 = (PlusNotificationUiState) this.first;
                Function0 enrollmentIntroRequest = (Function0) this.second;
                ComposeScope item2 = (ComposeScope) arg1;
                qq1 composer5 = (qq1) arg2;
                int intValue5 = ((Integer) arg3).intValue();
                return HomeNotificationListItemsKt.beelinePlusNotificationItem(state2, enrollmentIntroRequest, item2, composer5, intValue5);
            }
            case 16:
                // The callback in second is passed before the value in first here, and kind 27
                // does the same with its bn9.
                return JourneysScreenKt.journeyFilterOptions((p44) this.second, (ValueSettable) this.first, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 17:
                return JourneysScreenKt.journeyStatsItemContent((RidesUiState) this.first, (p44) this.second, (ComposeScope) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 18: {
                // The captured first value is an Integer and is unboxed before the call, so a null
                // there throws.
                int dayOfWeek = ((Integer) this.first).intValue();
                p44 onScoreSelected = (p44) this.second;
                ModalContent textFieldValue = (ModalContent) arg1;
                qq1 composer6 = (qq1) arg2;
                int intValue6 = ((Integer) arg3).intValue();
                return NpsSurveyOverlayKt.scoreStepRow(dayOfWeek, onScoreSelected, textFieldValue, composer6, intValue6);
            }
            case 19: {
                // Picks the bound to settle on from the fling velocity and the current page offset.
                za7 anchoredDraggableState = (za7) this.first;
                hg5 layoutDirection = (hg5) this.second;
                float velocity = ((Float) arg1).floatValue();
                float currentBound = ((Float) arg2).floatValue();
                float nextBound = ((Float) arg3).floatValue();
                // The flag from EmptyValue.v starts the decision; for a pager whose orientation is
                // not Vertical and whose layout direction is not Ltr it is inverted, so that case
                // mirrors the Ltr choice.
                boolean robolectricChevyShouldSnapBackwardsFling = EmptyValue.v(anchoredDraggableState, velocity);
                if (anchoredDraggableState.k().e != BorderStyle.Vertical && layoutDirection != hg5.Ltr) {
                    robolectricChevyShouldSnapBackwardsFling = !robolectricChevyShouldSnapBackwardsFling;
                }
                // A page size of 0 gives a fraction of 0 instead of dividing by zero; otherwise
                // the offset from EmptyValue.p is expressed in pages.
                int pageSize = anchoredDraggableState.k().b;
                float currentFraction;
                if (pageSize == 0) {
                    currentFraction = 0.0f;
                } else {
                    currentFraction = EmptyValue.p(anchoredDraggableState) / pageSize;
                }
                // Casting to int truncates toward zero, so the remainder keeps its sign: 2.7 gives
                // 0.7 and -1.3 gives -0.3.
                float fling = currentFraction - (int) currentFraction;
                int dropDirection = 0;
                // A velocity whose magnitude is below n.Y(400) counts as no fling (0); otherwise a
                // positive velocity is 1 and any other is 2.
                if (!(Math.abs(velocity) < anchoredDraggableState.n.Y(400.0f))) {
                    if (velocity > 0.0f) {
                        dropDirection = 1;
                    } else {
                        dropDirection = 2;
                    }
                }
                if (dropDirection == 0) {
                    // Past the halfway point of a page, the settled bound becomes nextBound only
                    // when the flag is set.
                    if (Math.abs(fling) > 0.5f) {
                        if (robolectricChevyShouldSnapBackwardsFling) {
                            currentBound = nextBound;
                        }
                    } else {
                        // Otherwise the threshold is the smaller of n.Y(56) and half of m(),
                        // divided by m(); with that smaller value 100 and m() 1000 the threshold
                        // is 0.1. At or above it the bound moves to nextBound unless the flag is
                        // set; below it, it moves only when currentBound is at least as far from
                        // zero as nextBound.
                        float abs = Math.abs(currentFraction);
                        ab7 positionalThreshold = bb7.a;
                        if (abs >= Math.abs(Math.min(anchoredDraggableState.n.Y(56.0f), anchoredDraggableState.m() / 2.0f) / anchoredDraggableState.m())
                                ? !robolectricChevyShouldSnapBackwardsFling
                                : !(Math.abs(currentBound) < Math.abs(nextBound))) {
                            currentBound = nextBound;
                        }
                    }
                } else if (dropDirection != 1) {
                    if (dropDirection != 2) {
                        currentBound = 0.0f;
                    }
                } else {
                    currentBound = nextBound;
                }
                return Float.valueOf(currentBound);
            }
            case 20: {
                gq8 errorState = (gq8) this.first;
                Function0 onSwitchIncludeTolls = (Function0) this.second;
                return PlanRouteErrorCalloutKt.PlanRouteErrorCalloutContent(errorState, onSwitchIncludeTolls, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            }
            case 21:
                return RideSummaryOptionsDialogKt.buildMainMenu((RideSummaryViewModel) this.first, (Function0) this.second, (Modifier) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 22:
                // Unlike kind 21, arg1 here is a Function0 rather than a Modifier.
                return RideSummaryScreenKt.showRideSummaryOptions((RideSummaryViewModel) this.first, (OptionsDialogViewModel) this.second, (Function0) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 23: {
                RidingViewModel ridingViewModel = (RidingViewModel) this.first;
                RidingViewModel.RidingRouteUiState uiState = (RidingViewModel.RidingRouteUiState) this.second;
                EmailState CenterRow = (EmailState) arg1;
                qq1 composerimpl2 = (qq1) arg2;
                int intValue7 = ((Integer) arg3).intValue();
                return RidingScreenKt.centerRowContent(ridingViewModel, uiState, CenterRow, composerimpl2, intValue7);
            }
            case 24:
                return RouteOptionsDialogKt.SubContentOptions((PlanRouteOptionsViewModel) this.first, (Context) this.second, (Modifier) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 25: {
                // Builds a Modifier from an animated value: the captured units function is wrapped
                // by yh9.b into a bn9, whose current value seeds an AnimatableState, a
                // CoroutineLambda is handed to pb4.f, and a getter over the state's c field is
                // passed to queries, whose result is returned.
                Function0 units = (Function0) this.first;
                p44 queries = (p44) this.second;
                qq1 composer = (qq1) arg2;
                j64 printer1 = (j64) composer;
                // The e0 call with this fixed key opens the sequence that s(false) closes just
                // before the return; each P read after it is compared with the Composer.a sentinel
                // and only an empty slot leads to a new object stored with o0.
                printer1.e0(759876635);
                Object hierarchy = printer1.P();
                s2a tree = Composer.a;
                if (hierarchy == tree) {
                    hierarchy = yh9.b(units);
                    printer1.o0(hierarchy);
                }
                bn9 level = (bn9) hierarchy;
                Object systemMetrics = printer1.P();
                if (systemMetrics == tree) {
                    // The AnimatableState starts from the bn9's current b17 value, with q19.b and
                    // a b17 built from q19.c as its other inputs; these are read only when the
                    // slot is empty.
                    b17 value = (b17) level.getValue();
                    long packedValue = value.a;
                    nka queryStringDecoder = q19.b;
                    long twitterReplies = q19.c;
                    AnimatableState animatableState = new AnimatableState(value, queryStringDecoder, new b17(twitterReplies), 8);
                    printer1.o0(animatableState);
                    systemMetrics = animatableState;
                }
                AnimatableState animatable = (AnimatableState) systemMetrics;
                boolean quit2 = printer1.i(animatable);
                Object metricEmitter = printer1.P();
                // The CoroutineLambda is rebuilt when i(animatable) is true or the slot is empty,
                // and pb4.f then receives it together with lna.a.
                if (quit2 || metricEmitter == tree) {
                    CoroutineLambda node = new CoroutineLambda(10, null, level, animatable);
                    printer1.o0(node);
                    metricEmitter = node;
                }
                pb4.f(printer1, (d54) metricEmitter, lna.a);
                hq registryConfig = animatable.c;
                boolean quit = printer1.g(registryConfig);
                Object loggingDecoration = printer1.P();
                // Likewise the ValueLambda reading animatable.c is rebuilt only when
                // g(registryConfig) is true or the slot is empty, and that Function0 is what
                // queries turns into the Modifier.
                if (quit || loggingDecoration == tree) {
                    loggingDecoration = new ValueLambda(registryConfig, 5);
                    printer1.o0(loggingDecoration);
                }
                Modifier void1 = (Modifier) queries.invoke((Function0) loggingDecoration);
                printer1.s(false);
                return void1;
            }
            case 26:
                return SettingsNavigationEntryKt.preferenceSelectScreen((PreferenceViewModel) this.first, (ResultCollector) this.second, (EmailState) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 27:
                return SettingsScreenKt.settingsListItem((p44) this.second, (bn9) this.first, (ComposeScope) arg1, (qq1) arg2, ((Integer) arg3).intValue());
            case 28: {
                // Applies a typeface to the captured Spannable: arg1 supplies the font
                // description, and arg2 and arg3 are the start and end of the span.
                Spannable dictionary = (Spannable) this.first;
                SwitchingInvokeFunction font = (SwitchingInvokeFunction) this.second;
                jj9 exposure = (jj9) arg1;
                int techId = ((Integer) arg2).intValue();
                int stateChanged = ((Integer) arg3).intValue();
                FontSizeArgs fontSizeArgs = exposure.f;
                jk fontOwner = (jk) font.b;
                FontStyleArgs fontStyleArgs = exposure.c;
                // A missing style, weight or synthesis falls back to FontStyleArgs.f, weight 0 and
                // 65535 respectively before the lookup through fontOwner.e.
                if (fontStyleArgs == null) {
                    fontStyleArgs = FontStyleArgs.f;
                }
                FontWeightArgs fontWeightArgs = exposure.d;
                int weight = fontWeightArgs != null ? fontWeightArgs.a : 0;
                FontSynthesisArgs fontSynthesisArgs = exposure.e;
                FontResult result = ((pz3) fontOwner.e).b(fontSizeArgs, fontStyleArgs, weight, fontSynthesisArgs != null ? fontSynthesisArgs.a : 65535);
                Typeface typeface;
                // A gla result already carries the typeface in its a field; any other result is
                // wrapped in a new FontCacheEntry that links the previous fontOwner.j, replaces it
                // as j, and yields its d field as the typeface.
                if (!(result instanceof gla)) {
                    FontCacheEntry previous = fontOwner.j;
                    Object obj4 = (fontOwner.j = new FontCacheEntry(result, previous)).d;
                    typeface = (Typeface) obj4;
                } else {
                    Object obj5 = ((gla) result).a;
                    typeface = (Typeface) obj5;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take on the typeface.
                dictionary.setSpan(new rz3(typeface, 1), techId, stateChanged, 33);
                return lna.a;
            }
            default: {
                // Builds the pointer-input Modifier for selection dragging: a CoroutineScope and a
                // ValueSettable starting at null are stored once, the drag handler is held through
                // e.f, and a DragPointerHandler combining them is attached with yy9.a.
                SelectionDragHandler selectionDragGestureHandler = (SelectionDragHandler) this.first;
                ActionSource2 selectionRegistrarOnGloballyPositionedModifier = (ActionSource2) this.second;
                qq1 composer7 = (qq1) arg2;
                j64 robolectricUiService4 = (j64) composer7;
                // As in kind 25, the e0 call with its fixed key is paired with s(false) just
                // before the return.
                robolectricUiService4.e0(-102778667);
                Object invariants = robolectricUiService4.P();
                s2a gateway = Composer.a;
                if (invariants == gateway) {
                    invariants = pb4.u(f53.a, robolectricUiService4);
                    robolectricUiService4.o0(invariants);
                }
                CoroutineScope configuration = (CoroutineScope) invariants;
                Object collections = robolectricUiService4.P();
                if (collections == gateway) {
                    collections = androidx.compose.runtime.e.e(null);
                    robolectricUiService4.o0(collections);
                }
                ValueSettable enum3 = (ValueSettable) collections;
                SelectionDragHandler actionsDispatcher = selectionDragGestureHandler;
                int ambearState = 19;
                ValueSettable affordanceCardState = androidx.compose.runtime.e.f(actionsDispatcher, robolectricUiService4);
                boolean uninitialized = robolectricUiService4.g(selectionRegistrarOnGloballyPositionedModifier);
                Object sources = robolectricUiService4.P();
                if (uninitialized || sources == gateway) {
                    // The DispatchingFunction receives 19 as its first argument along with the
                    // shared ValueSettable and the registrar, is rebuilt when g(registrar) is
                    // true, and pb4.a then receives it with the registrar.
                    sources = new DispatchingFunction(ambearState, enum3, selectionRegistrarOnGloballyPositionedModifier);
                    robolectricUiService4.o0(sources);
                }
                pb4.a(selectionRegistrarOnGloballyPositionedModifier, (p44) sources, robolectricUiService4);
                // The non-short-circuit | makes the i and both g calls run on every pass, even
                // when an earlier one is already true; the handler is rebuilt if any of them is
                // true or the slot is empty.
                boolean selectionCacheControl = robolectricUiService4.i(configuration) | robolectricUiService4.g(selectionRegistrarOnGloballyPositionedModifier) | robolectricUiService4.g(affordanceCardState);
                Object ambearService = robolectricUiService4.P();
                if (selectionCacheControl || ambearService == gateway) {
                    ambearService = new DragPointerHandler(configuration, enum3, selectionRegistrarOnGloballyPositionedModifier, affordanceCardState);
                    robolectricUiService4.o0(ambearService);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) ambearService;
                ActionSource2 interactions = selectionRegistrarOnGloballyPositionedModifier;
                // The returned Modifier starts from IdentityModifier.a and is given the registrar
                // and the pointer handler.
                Modifier pointerInput0 = yy9.a(IdentityModifier.a, interactions, pointerInputEventHandler);
                robolectricUiService4.s(false);
                return pointerInput0;
            }
        }
    }

    /**
     * Here the p44 becomes second, the int becomes kind and the third argument becomes first,
     * unlike the constructor above.
     */
    public ComposeLambda2(final p44 phoneNumber, final int counter, final Object drawInMarkerAccessCircleButtonContainer) {
        this.kind = counter;
        this.second = phoneNumber;
        this.first = drawInMarkerAccessCircleButtonContainer;
    }

}
