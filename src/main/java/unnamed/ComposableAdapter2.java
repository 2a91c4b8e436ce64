/*
 * Bundles two captured objects, an int and a case number into one two-argument function, which is
 * called with a Composer and a boxed Integer of changed flags. invoke switches on kind and casts
 * first and second to the types that branch's composable call expects, failing with
 * ClassCastException if they do not match. Eighteen of the thirty branches pass id and the
 * incoming changed value straight to the callee and return whatever it returns. The other twelve
 * return Unit: eleven only unbox the changed value and build the callee's flags from id or a
 * constant, while case 12 uses the changed value to decide whether to compose at all.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;
import android.content.Context;

import co.brivarix.ui.account.email.ChangeEmailScreenKt;
import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.riding.StopRideFromNotificationEffectKt;
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.device.PairingScreenKt;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.home.HomeOverlayUiState;
import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.home.routes.AllRoutesData;
import co.brivarix.ui.home.routes.AllRoutesScreenKt;
import co.brivarix.ui.main.MainViewModel;
import co.brivarix.ui.map.MapViewModel;
import co.brivarix.ui.map.RouteMapViewModel;
import co.brivarix.ui.map.composables.RouteMapKt;
import co.brivarix.ui.map.mapbox.BeelineMapboxMapKt;
import co.brivarix.ui.map.mapbox.PointInteractionManager;
import co.brivarix.ui.map.mapbox.PointInteractionManagerKt;
import co.brivarix.ui.map.mapbox.lines.RouteTrafficLinesKt;
import co.brivarix.ui.map.mapbox.points.MapBadgePointGroupKt;
import co.brivarix.ui.map.mapbox.points.PlacePointKt;
import co.brivarix.ui.navigation.AppOverlayActions;
import co.brivarix.ui.navigation.AppState;
import co.brivarix.ui.navigation.BeelineAppKt;
import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.plus.PlusSignUpUiState;
import co.brivarix.ui.restriction.BackgroundRestrictedDialogKt;
import co.brivarix.ui.restriction.BackgroundRestrictedViewModel;
import co.brivarix.ui.restriction.PowerSaverOnDialogKt;
import co.brivarix.ui.restriction.PowerSaverOnViewModel;
import co.brivarix.ui.route.PlanRouteScreenKt;
import co.brivarix.ui.route.PlanRouteViewModel;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailChipUiState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsSheetKt;

import com.mapbox.geojson.Point;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableAdapter2 implements Function2 {
    /**
     * Branch selector for invoke: 0 to 28 each name a case, and any other value, negative ones
     * included, lands in default, which treats first as an ActionHandler.
     */
    public final int kind;
    /**
     * first and second are stored untyped and each branch decides what they must be, so a mismatch
     * with kind only surfaces when invoke casts them.
     */
    public final Object first;
    /**
     * Used differently by branch: as a plain int argument in the single-line return cases and in
     * cases 12, 13 and 15, and as the base of the callee's flags in the remaining Unit cases.
     */
    public final int id;
    public final Object second;

    /**
     * Fixes kind at 12, so invoke treats first as the ComposableLambda and hands it id and second
     * only when the composer agrees to compose.
     */
    public ComposableAdapter2(int id, ComposableLambda composableContent, Object second) {
        this.kind = 12;
        this.first = composableContent;
        this.id = id;
        this.second = second;
    }

    /**
     * Every branch unboxes the changed value up front, so a null one throws NullPointerException
     * and a non-Integer throws ClassCastException, even in branches that never use it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Unit unitObject = Unit.INSTANCE;
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // Pattern for every single-line return branch: id sits in the third argument slot,
                // the changed value goes through untouched, and invoke returns the callee's own
                // result rather than Unit.
                return AllRoutesScreenKt.allRoutesScreenContent((AllRoutesData) first, (Function1) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                Input input = (Input) first;
                List list = (List) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The changed value is unboxed and discarded, and the callee's flags come from id
                // with bit 0 forced on, so updateChangedFlags receives 5 for both id 4 and id 5.
                ReviewDialog.showReviewDialog(input, list, composer2, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
            case 2:
                return BackgroundRestrictedDialogKt.updateDialog((BackgroundRestrictedViewModel) first, (Context) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return BeelineAppKt.restartBeelineApp((AppState) first, (AppOverlayActions) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return BeelineMapboxMapKt.mapLocationInit((MapboxViewState) first, (MapboxState) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                Modifier chainableOp = (Modifier) first;
                Function1 function12 = (Function1) second;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).intValue();
                CardUtils.bindCard(chainableOp, function12, composer3, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
            case 6:
                return ChangeEmailScreenKt.composeEmailChangedConfirmation((EmailState) first, (Function0) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                RenderableContent renderableContent = (RenderableContent) first;
                Composer composer4 = (Composer) composer;
                ((Integer) changed).intValue();
                // Unlike its neighbours, this branch ORs the 1 in after updateChangedFlags instead
                // of into id before it, so the flags handed to renderContent always have bit 0 set
                // whatever updateChangedFlags returns; second is passed on without a cast.
                renderableContent.renderContent(second, composer4, RecomposeScopeImplKt.updateChangedFlags(id) | 1);
                return unitObject;
            case 8:
                ProvidedValueHolder[] providedValueHolderArr = (ProvidedValueHolder[]) first;
                Function2 function2 = (Function2) second;
                Composer composer5 = (Composer) composer;
                ((Integer) changed).intValue();
                // Same id | 1 pattern as case 1; the array is handed over as is, so an empty array
                // still reaches awaitAllValues.
                ContentRenderer.awaitAllValues(providedValueHolderArr, function2, composer5, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
            case 9:
                ProvidedValueHolder providedValueHolder = (ProvidedValueHolder) first;
                Function2 function22 = (Function2) second;
                Composer composer6 = (Composer) composer;
                ((Integer) changed).intValue();
                ContentRenderer.awaitValue(providedValueHolder, function22, composer6, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
            case 10:
                return CreateAccountModalBottomSheetKt.invokeTitle((ColumnScope) first, (ModalContent) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return HomeDialogsKt.homeDialogsUpdate((HomeOverlayUiState) first, (Function1) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                ComposableLambda composableContent = (ComposableLambda) first;
                Composer composer7 = (Composer) composer;
                int intValue = ((Integer) changed).intValue();
                // Bits 0 and 1 of the changed value equal to 2 mean no change was reported:
                // changed 2 gives z false and i2 0, changed 3 gives z true and i2 1, and changed 0
                // gives z true and i2 0.
                boolean z = (intValue & 3) != 2;
                int i2 = intValue & 1;
                // This branch needs the composer to be an ActiveComposer, not just a Composer, and
                // throws ClassCastException otherwise.
                ActiveComposer activeComposer = (ActiveComposer) composer7;
                // shouldCompose decides from these two values; on true the content gets id and
                // second with flags 0, otherwise skipRemaining is called on the same composer and
                // the content is not run.
                if (activeComposer.shouldCompose(i2, z)) {
                    composableContent.composeContent(id, second, activeComposer, 0);
                } else {
                    activeComposer.skipRemaining();
                }
                return unitObject;
            case 13:
                OverlayComposable overlayComposable = (OverlayComposable) first;
                Composer composer8 = (Composer) composer;
                ((Integer) changed).intValue();
                // Here id is a plain argument, so the flags are built from the constant 1 and do
                // not depend on id; case 15 follows the same shape.
                overlayComposable.composeOverlay(id, second, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitObject;
            case 14:
                return MapBadgePointGroupKt.MapBadgePointGroupContent((PointGroup) first, (String) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                LifecycleContent lifecycleContent = (LifecycleContent) first;
                Composer composer9 = (Composer) composer;
                ((Integer) changed).intValue();
                lifecycleContent.observeLifecycle(id, second, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitObject;
            case 16:
                return PairingScreenKt.deviceStatusContent((ColumnScope) first, (PairingViewModel.Image) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return PlacePointKt.invokePlacePoint((Point) first, (Function1) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return PlanRouteScreenKt.navigateToStartDialog((PlanRouteViewModel) first, (Function0) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return PlusSignUpScreenKt.renderGetPlus((PlusSignUpUiState) first, (Function0) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return PointInteractionManagerKt.invokePointInteraction((PointInteractionManager) first, (Function2) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                return PowerSaverOnDialogKt.powerSaverOnDialogRecomposed((PowerSaverOnViewModel) first, (Context) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                return RouteDetailsSheetKt.routeDetailChipRowItemContent((RouteDetailChipUiState) first, (Function1) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return RouteMapKt.routeDirectionArrows((RouteMapViewModel.Snapshot) first, (MapViewModel) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return RouteTrafficLinesKt.renderRouteTrafficLines((CongestionMap) first, (MapMode) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return StopRideFromNotificationEffectKt.invokeStopRideFromNotificationEffect((MainViewModel) first, (RideRecordingViewModel) second, id, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                Modifier chainableOp2 = (Modifier) first;
                Function2 function23 = (Function2) second;
                Composer composer10 = (Composer) composer;
                ((Integer) changed).intValue();
                FlowBuilder.buildFlow(chainableOp2, function23, composer10, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
            case 27:
                SurfaceState surfaceState = (SurfaceState) first;
                Function2 function24 = (Function2) second;
                Composer composer11 = (Composer) composer;
                ((Integer) changed).intValue();
                SurfaceRenderer.renderSurface(surfaceState, function24, composer11, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
            case 28:
                SurfaceState surfaceState2 = (SurfaceState) first;
                RenderableContent renderableContent2 = (RenderableContent) second;
                Composer composer12 = (Composer) composer;
                ((Integer) changed).intValue();
                SurfaceOverlay.overlaySurface(surfaceState2, renderableContent2, composer12, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
            // Reached for any kind outside 0 to 28; the changed value is ignored and second goes
            // to handleAction without a cast.
            default:
                ActionHandler actionHandler = (ActionHandler) first;
                Composer composer13 = (Composer) composer;
                ((Integer) changed).intValue();
                actionHandler.handleAction(second, composer13, RecomposeScopeImplKt.updateChangedFlags(id | 1));
                return unitObject;
        }
    }

    /**
     * Takes kind from the caller; the fourth int is accepted but never stored, and first must
     * still be a ComposableLambda by its parameter type.
     */
    public ComposableAdapter2(ComposableLambda composableContent, int id, Object second, int ignored, int kind) {
        this.kind = kind;
        this.first = composableContent;
        this.id = id;
        this.second = second;
    }

    /**
     * Most general form: first may be any object, the third parameter becomes id and the fourth
     * becomes kind, so callers must match first and second to the branch that kind selects.
     */
    public ComposableAdapter2(Object first, Object second, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.id = i;
    }
}
