/*
 * Turns one stored Function0 into a Function0 whose behaviour is chosen by lambdaId. Most ids hand
 * the block to a screen-level invokeX helper, a few call it directly, and one wraps it. Any id
 * outside 0–28 falls to PlanRouteTypeModalBottomSheetKt.invokeOnInfo. The class keeps only its two
 * final fields, so every invoke runs the chosen path afresh.
 */
package unnamed;

import co.brivarix.ui.account.home.AccountHomeScreenKt;
import co.brivarix.ui.common.dialogs.options.composables.OptionsWarningBoxKt;
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.destination.DestinationScreenKt;
import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.home.components.content.HomeContentListKt;
import co.brivarix.ui.home.components.overlay.HomeButtonsKt;
import co.brivarix.ui.onboarding.marketing.MarketingPreferenceScreenKt;
import co.brivarix.ui.restriction.BackgroundRestrictedDialogKt;
import co.brivarix.ui.riding.components.AudioControlsModalBottomSheetKt;
import co.brivarix.ui.riding.components.EditRouteModalBottomSheetKt;
import co.brivarix.ui.route.components.PlanRouteTrafficModalBottomSheetKt;
import co.brivarix.ui.route.components.PlanRouteTypeModalBottomSheetKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;
import kotlin.Unit;

public final class LazyFunctionDispatcher
implements Function0 {
    public final int lambdaId;
    public final Function0 block;

    /**
     * lambdaId comes first and is fixed for the instance; the block is passed to the chosen path
     * on each invoke.
     */
    public LazyFunctionDispatcher(int n2, Function0 function0) {
        this.lambdaId = n2;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        int n2 = this.lambdaId;
        Function0 function02 = this.block;
        switch (n2) {
            case 0: {
                return AccountHomeScreenKt.invokeOnClick(function02);
            }
            case 1: {
                return AudioControlsModalBottomSheetKt.invokeOnDismiss(function02);
            }
            case 2: {
                return BackgroundRestrictedDialogKt.invokeOnConfirm(function02);
            }
            case 3: {
                return BackgroundRestrictedDialogKt.invokeOnDismiss(function02);
            }
            case 4: {
                return CreateAccountModalBottomSheetKt.invokeOnCreateAccount(function02);
            }
            case 5: {
                return DestinationScreenKt.invokeOnBack(function02);
            }
            case 6: {
                return DestinationScreenKt.invokeOnSave(function02);
            }
            case 7: {
                return DestinationScreenKt.invokeOnStart(function02);
            }
            case 8: {
                return EditRouteModalBottomSheetKt.invokeOnDismiss(function02);
            }
            case 9: {
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // lets the checked exception be caught
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The block's result is cast to List, so any other non-null result raises
                    // ClassCastException here.
                    list = (List)function02.invoke();
                }
                catch (SSLPeerUnverifiedException sSLPeerUnverifiedException) {
                    // An SSLPeerUnverifiedException from the block becomes DefaultSerializer.EMPTY
                    // instead of propagating; other exceptions still escape.
                    list = DefaultSerializer.EMPTY;
                }
                return list;
            }
            case 10: {
                return HomeButtonsKt.invokeOnClick(function02);
            }
            case 11: {
                return HomeContentListItemsKt.invokeOnClick(function02);
            }
            case 12: {
                return HomeContentListKt.invokeOnClick(function02);
            }
            case 13: {
                return HomeContentListKt.invokeOnDismiss(function02);
            }
            case 14: {
                return HomeContentListKt.invokeOnExpand(function02);
            }
            case 15: {
                return MarketingPreferenceScreenKt.invokeOnContinue(function02);
            }
            case 16: {
                // Ids 16 and 17 run the block for its effect and always report TRUE, whatever the
                // block returned.
                function02.invoke();
                return Boolean.TRUE;
            }
            case 17: {
                function02.invoke();
                return Boolean.TRUE;
            }
            case 18: {
                // Id 18 runs the block and returns Unit regardless of the block's own result.
                function02.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                return NotificationsKt.invokeOnClick(function02);
            }
            case 20: {
                return OptionsWarningBoxKt.invokeOnClick(function02);
            }
            case 21: {
                // Id 21 does not run the block; it returns a new ScrollCallback holding 0, 0.0f
                // and the block.
                return new ScrollCallback(0, 0.0f, function02);
            }
            case 22: {
                return PlanRouteTrafficModalBottomSheetKt.invokeOnDismiss(function02);
            }
            case 23: {
                return PlanRouteTrafficModalBottomSheetKt.invokeOnSelect(function02);
            }
            case 24: {
                return PlanRouteTrafficModalBottomSheetKt.invokeOnConfirm(function02);
            }
            case 25: {
                return PlanRouteTypeModalBottomSheetKt.invokeOnDismiss(function02);
            }
            case 26: {
                return PlanRouteTypeModalBottomSheetKt.invokeOnSelect(function02);
            }
            case 27: {
                return PlanRouteTypeModalBottomSheetKt.invokeOnConfirm(function02);
            }
            case 28: {
                return PlanRouteTypeModalBottomSheetKt.invokeOnCancel(function02);
            }
            default: {
                // Catches every unlisted id, including negatives and 29 or above.
                return PlanRouteTypeModalBottomSheetKt.invokeOnInfo(function02);
            }
        }
    }
}
