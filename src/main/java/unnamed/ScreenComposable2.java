/*
 * Packs many composable bodies and callbacks into one two-argument function. kind picks the case
 * in invoke, and the four arg slots hold that case's captured values. Most cases cast obj to the
 * composer and obj2 to the changed-flags integer, then pass the slots to a screen function in an
 * order set per case. Case 5 instead receives a collector scope and a map view, and case 11
 * receives purchase customer info. The constructor used decides which slot holds which value, so a
 * constructor's slot order must match the case that reads it.
 */
package unnamed;

import android.app.Activity;

import co.brivarix.ui.common.dialogs.BeelineFullScreenDialogKt;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.destination.DestinationUiState;
import co.brivarix.ui.destination.DestinationViewModel;
import co.brivarix.ui.map.MapCameraPaddingState;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.mapbox.MapCameraEffectKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppOverlayActions;
import co.brivarix.ui.navigation.AppState;
import co.brivarix.ui.navigation.BeelineAppKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.plus.PlusSignUpViewModel;
import co.brivarix.ui.ride.RideSummaryViewModel;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.riding.RidingScreenKt;
import co.brivarix.ui.riding.viewmodels.RidingViewModel;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.waypointcontrols.WaypointControlsItemViewModel;
import co.brivarix.ui.route.waypointcontrols.viewholders.WaypointControlsItemViewHolder;

import com.mapbox.maps.MapView;
import com.revenuecat.purchases.CustomerInfo;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ScreenComposable2 implements Function2 {

    /**
     * Any value outside 0 to 11 falls through to the default waypoint-controls case.
     */
    public final int kind;

    /**
     * Always kind 6, whatever i is. content goes to arg3 and the theme to arg4, the order in which
     * case 6 reads them.
     */
    public ScreenComposable2(OverlayAnchor overlayAnchor, SearchResultStore searchResultStore, OverlayTheme overlayTheme, ContentLambda content, int i) {
        this.kind = 6;
        this.arg1 = overlayAnchor;
        this.arg2 = searchResultStore;
        this.arg4 = overlayTheme;
        this.arg3 = content;
    }

    /**
     * Java picks this over the all-Object constructor whenever the fourth argument's static type
     * is ValueSettable. That argument then lands in arg2, and obj2 and obj3 shift to arg3 and
     * arg4, the layout that cases 0, 1, 8 and 9 expect.
     */
    public ScreenComposable2(Object obj, Object obj2, Object obj3, ValueSettable valueSettable, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg4 = obj3;
        this.arg2 = valueSettable;
    }

    /**
     * Always kind 4; the Function0 lands in arg2 and the Modifier in arg1, matching the
     * argument order of case 4.
     */
    public ScreenComposable2(Function0 function0, Modifier chainableOp, PrimaryConfig primaryConfig, SecondaryConfig secondaryConfig, int i) {
        this.kind = 4;
        this.arg2 = function0;
        this.arg1 = chainableOp;
        this.arg3 = primaryConfig;
        this.arg4 = secondaryConfig;
    }

    /**
     * Stores the slots in argument order, which suits cases that read arg1 to arg4 straight
     * through, such as 2, 3, 5, 7, 10, 11 and the default.
     */
    public ScreenComposable2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    // Emits the content inside a layout node, followed by the overlay
                    Modifier modifier = (Modifier) this.arg1;
                    ValueSettable state = (ValueSettable) this.arg2;
                    ContentLambda content = (ContentLambda) this.arg3;
                    ClickableOverlay overlay = (ClickableOverlay) this.arg4;
                    int changed = (Integer) obj2;
                    ComposerBackend composer = (ComposerBackend) obj;
                    // Passes bit 0 of changed, and whether the low two bits differ from 2, to
                    // shouldRun. When shouldRun returns false, the group is skipped instead.
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        Object callback = composer.nextRemembered();
                        EmptySlot empty = ComposerSentinels.EMPTY;
                        // The EMPTY sentinel means nothing is remembered yet. The setter lambda is
                        // created once and stored, and later runs get the same instance back.
                        if (callback == empty) {
                            callback = new StateSetterLambda(state, 1);
                            composer.storeRemembered(callback);
                        }
                        Modifier withCallback = ChainableOps.withCallback(modifier, (Function1) callback);
                        LayoutPolicy policy = LayoutPolicies.create(Alignment.DEFAULT, true);
                        // The key hash, locals and materialized modifier are read before startNode
                        // and applied to the node once it exists.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        Modifier materialized = ChainableOpMaterializer.materialize(composer, withCallback);
                        UiNodeFactory.INSTANCE.getClass();
                        composer.startNode();
                        // Creates a layout node on first insertion and reuses the existing one on
                        // recomposition; either way the setters below are applied.
                        if (composer.inserting) {
                            composer.createNode(NodeConstructors.LAYOUT);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(composer, NodeSetters.POLICY, policy);
                        NodeUpdates.set(composer, NodeSetters.LOCALS, locals);
                        NodeUpdates.set(composer, NodeSetters.KEY_HASH, Integer.valueOf(keyHash));
                        // sync runs between the key-hash setter and the chain setter, so the
                        // materialized modifier is set last.
                        NodeUpdates.sync(composer);
                        NodeUpdates.set(composer, NodeSetters.CHAIN, materialized);
                        // Content is emitted before the overlay inside the same node. Content gets
                        // changed flags 0 and overlay.render gets 6.
                        content.invoke(composer, Integer.valueOf(0));
                        // The second remembered slot, read in the same order on each run, holds
                        // the click action built from the same state object.
                        Object onClick = composer.nextRemembered();
                        if (onClick == empty) {
                            onClick = new StateActionLambda(state, 1);
                            composer.storeRemembered(onClick);
                        }
                        overlay.render((Function0) onClick, composer, 6);
                        composer.endNode(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Reads arg2 last as the ValueSettable, matching the constructor that stores
                    // its ValueSettable parameter in arg2.
                    return BeelineAppKt.appOverlayContent((AppState) this.arg1, (AppOverlayActions) this.arg3, (AppNavState) this.arg4, (ValueSettable) this.arg2, (Composer) obj, ((Integer) obj2).intValue());
                }
            case 2:
                {
                    return BeelineFullScreenDialogKt.fullScreenDialogBody((Modifier) this.arg1, (FullScreenDialogOptions) this.arg2, (RouteDetailsState) this.arg3, (Function2) this.arg4, (Composer) obj, ((Integer) obj2).intValue());
                }
            case 3:
                {
                    return DestinationScreenKt.destinationMapContent((DestinationViewModel) this.arg1, (DestinationUiState) this.arg2, (MapViewModel) this.arg3, (MapCameraPaddingState) this.arg4, (Composer) obj, ((Integer) obj2).intValue());
                }
            case 4:
                {
                    Unit unitObject = Unit.INSTANCE;
                    ((Integer) obj2).intValue();
                    // The incoming changed value is ignored; RecomposeScopeImplKt.update(1) forces the body to
                    // run.
                    ByteBoolean.show((Function0) this.arg2, (Modifier) this.arg1, (PrimaryConfig) this.arg3, (SecondaryConfig) this.arg4, (Composer) obj, RecomposeScopeImplKt.update(1));
                    return unitObject;
                }
            case 5:
                {
                    // Unlike the composable cases, obj is a CollectorScope and obj2 a MapView, and
                    // the registration call's result is returned as is.
                    return MapCameraEffectKt.registerGestureListener((CameraStateHolder) this.arg1, (ValueSettable) this.arg2, (ValueSettable) this.arg3, (ValueSettable) this.arg4, (CollectorScope) obj, (MapView) obj2);
                }
            case 6:
                {
                    Unit unitObject2 = Unit.INSTANCE;
                    // Ignores obj2 and passes fixed flags from RecomposeScopeImplKt.update(3073).
                    // It reads arg4 before arg3 to match the kind-6 constructor.
                    ContentOverlay.OverlayContentWithDefaults((OverlayAnchor) this.arg1, (SearchResultStore) this.arg2, (OverlayTheme) this.arg4, (ContentLambda) this.arg3, (Composer) obj, RecomposeScopeImplKt.update(3073));
                    return unitObject2;
                }
            case 7:
                {
                    return PlanRouteScreenKt.planRouteScreenAction((PlanRouteViewModel) this.arg1, (Function0) this.arg2, (Function1) this.arg3, (ReadableState) this.arg4, (Composer) obj, ((Integer) obj2).intValue());
                }
            case 8:
                {
                    return PlusSignUpScreenKt.renderPurchaseButton((PlusSignUpViewModel) this.arg1, (Activity) this.arg3, (Function0) this.arg4, (ValueSettable) this.arg2, (Composer) obj, ((Integer) obj2).intValue());
                }
            case 9:
                {
                    return RideSummaryScreenKt.showRouteMap((RideSummaryViewModel) this.arg1, (MapViewModel) this.arg3, (MapCameraPaddingState) this.arg4, (ValueSettable) this.arg2, (Composer) obj, ((Integer) obj2).intValue());
                }
            case 10:
                {
                    return RidingScreenKt.ridingMapContent((RidingViewModel) this.arg1, (MapViewModel) this.arg2, (MapCameraPaddingState) this.arg3, (RidingViewModel.RidingRouteUiState) this.arg4, (Composer) obj, ((Integer) obj2).intValue());
                }
            case 11:
                {
                    Unit unitObject3 = Unit.INSTANCE;
                    // Ignores obj, launches a SyncTask on the purchaser's stateFlow with the
                    // customer info from obj2, and returns Unit.
                    EmptySerializerArray.launch(((SubscriptionPurchaser) this.arg1).stateFlow, null, new SyncTask((SubscriptionPurchaser) this.arg1, (PurchaseItem) this.arg2, (PurchaseFlow) this.arg3, (CustomerInfo) obj2, (PurchaseOutcome) this.arg4, null, 19));
                    return unitObject3;
                }
            default:
                {
                    return WaypointControlsItemViewHolder.bindContent((WaypointControlsItemViewHolder) this.arg1, (WaypointControlsItemViewModel) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Composer) obj, ((Integer) obj2).intValue());
                }
        }
    }
}
