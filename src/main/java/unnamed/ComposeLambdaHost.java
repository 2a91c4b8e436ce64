/*
 * Two-argument function object that calls one of three composable entry points, chosen by kind,
 * which each constructor fixes: 0 calls accountHomeRouteEntry, 1 calls AccountHomeScreenEntry and
 * 2 calls routeDetailsPeekContentBlock. The fields are shared slots whose types depend on kind, so
 * invoke casts each slot to what the matching constructor stored there. The Composer arrives as
 * the first argument and an Integer as the second, and both go last in every call.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.account.home.AccountHomeScreenKt;
import co.brivarix.ui.account.home.AccountHomeUiState;
import co.brivarix.ui.account.home.AccountHomeViewModel;
import co.brivarix.ui.common.state.FacebookLoginState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.PlanRouteBottomSheetRouteDetailsUiState;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteDetailsSheetKt;
import co.brivarix.ui.route.viewmodels.FirstUseTooltipUiState;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaHost implements Function2 {

    /**
     * The constructors set this to 0, 1 or 2, and any value other than 0 or 1 takes the kind 2
     * path.
     */
    public final int kind;

    /**
     * Passed to every target, though at a different position for each kind.
     */
    public final Modifier chain;

    /**
     * Holds a FacebookLoginState for kind 0 and an AccountHomeUiState for kind 1.
     */
    public final Object stateValue;

    /**
     * firstAction to fourthAction keep their constructor order and are passed to each target in
     * that order, as one consecutive run.
     */
    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    /**
     * For kinds 0 and 1, fifthValue and sixthValue hold the fifth and sixth Function0 actions.
     */
    public final Object fifthValue;

    public final Object sixthValue;

    /**
     * Holds the AccountHomeViewModel for kind 0 and a seventh Function0 action for kind 1.
     */
    public final Object lastValue;

    /**
     * changedFlags and defaultFlags are copied from the constructor and passed unchanged to the
     * target, just before the Composer.
     */
    public final int changedFlags;

    public final int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Function0 fifthAction = (Function0) this.fifthValue;
                Function0 sixthAction = (Function0) this.sixthValue;
                FacebookLoginState facebookLoginState = (FacebookLoginState) this.stateValue;
                AccountHomeViewModel viewModel = (AccountHomeViewModel) this.lastValue;
                Composer composer = (Composer) p1;
                // Unboxing means a null second argument throws NullPointerException, and a value
                // that is not an Integer throws ClassCastException.
                int intValue = (Integer) p2;
                // The argument order is the six actions, the login state, the modifier, the view
                // model, both flag ints, and then the composer and int.
                return AccountHomeScreenKt.accountHomeRouteEntry(
                        this.firstAction,
                        this.secondAction,
                        this.thirdAction,
                        this.fourthAction,
                        fifthAction,
                        sixthAction,
                        facebookLoginState,
                        this.chain,
                        viewModel,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        intValue);
            }
            case 1: {
                AccountHomeUiState uiState = (AccountHomeUiState) this.stateValue;
                Function0 fifthAction = (Function0) this.fifthValue;
                Function0 sixthAction = (Function0) this.sixthValue;
                Function0 lastAction = (Function0) this.lastValue;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Here the modifier and UI state come first, followed by all seven actions.
                return AccountHomeScreenKt.AccountHomeScreenEntry(
                        this.chain,
                        uiState,
                        this.firstAction,
                        this.secondAction,
                        this.thirdAction,
                        this.fourthAction,
                        fifthAction,
                        sixthAction,
                        lastAction,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        intValue);
            }
            default: {
                // Kind 2: fifthValue and sixthValue hold the two UI states, while stateValue and
                // lastValue are Function1 callbacks. They go on either side of the four Function0
                // actions.
                PlanRouteBottomSheetRouteDetailsUiState routeDetailsState = (PlanRouteBottomSheetRouteDetailsUiState) this.fifthValue;
                FirstUseTooltipUiState tooltipState = (FirstUseTooltipUiState) this.sixthValue;
                Function1 stateCallback = (Function1) this.stateValue;
                Function1 lastCallback = (Function1) this.lastValue;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return RouteDetailsSheetKt.routeDetailsPeekContentBlock(
                        routeDetailsState,
                        tooltipState,
                        this.chain,
                        stateCallback,
                        this.firstAction,
                        this.secondAction,
                        this.thirdAction,
                        this.fourthAction,
                        lastCallback,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        intValue);
            }
        }
    }

    /**
     * Kind 0: the six Function0 values fill firstAction through sixthValue, the login state goes
     * to stateValue and the view model goes to lastValue.
     */
    public ComposeLambdaHost(Function0 var1, Function0 var2, Function0 var3, Function0 var4, Function0 var5, Function0 var6, FacebookLoginState var7, Modifier var8, AccountHomeViewModel var9, int var10, int var11) {
        this.kind = 0;
        this.firstAction = var1;
        this.secondAction = var2;
        this.thirdAction = var3;
        this.fourthAction = var4;
        this.fifthValue = var5;
        this.sixthValue = var6;
        this.stateValue = var7;
        this.chain = var8;
        this.lastValue = var9;
        this.changedFlags = var10;
        this.defaultFlags = var11;
    }

    /**
     * Kind 1: the UI state goes to stateValue, and the seven Function0 values fill firstAction
     * through lastValue in order.
     */
    public ComposeLambdaHost(Modifier var1, AccountHomeUiState var2, Function0 var3, Function0 var4, Function0 var5, Function0 var6, Function0 var7, Function0 var8, Function0 var9, int var10, int var11) {
        this.kind = 1;
        this.chain = var1;
        this.stateValue = var2;
        this.firstAction = var3;
        this.secondAction = var4;
        this.thirdAction = var5;
        this.fourthAction = var6;
        this.fifthValue = var7;
        this.sixthValue = var8;
        this.lastValue = var9;
        this.changedFlags = var10;
        this.defaultFlags = var11;
    }

    /**
     * Sets kind 2. The two UI states go to fifthValue and sixthValue, and the two Function1
     * callbacks go to stateValue and lastValue.
     */
    public ComposeLambdaHost(PlanRouteBottomSheetRouteDetailsUiState var1, FirstUseTooltipUiState var2, Modifier var3, Function1 var4, Function0 var5, Function0 var6, Function0 var7, Function0 var8, Function1 var9, int var10, int var11) {
        this.kind = 2;
        this.fifthValue = var1;
        this.sixthValue = var2;
        this.chain = var3;
        this.stateValue = var4;
        this.firstAction = var5;
        this.secondAction = var6;
        this.thirdAction = var7;
        this.fourthAction = var8;
        this.lastValue = var9;
        this.changedFlags = var10;
        this.defaultFlags = var11;
    }
}
