/*
 * Adapts one Kotlin Function1 to several call sites. The constructor stores a delegate and an
 * index, and invoke casts its argument to the type that index expects before handing it on with
 * the delegate. Most cases forward the delegate and argument to a static UI or purchase helper; a
 * few call the delegate directly. An argument of the wrong type for the chosen index fails with
 * ClassCastException.
 */
package unnamed;

import co.brivarix.ui.plus.PlusSignUpScreenKt;
import co.brivarix.ui.riding.components.SpeedCameraControlsModalBottomSheetKt;
import co.brivarix.ui.route.components.PlanRouteTrafficModalBottomSheetKt;
import co.brivarix.ui.route.components.PlanRouteTypeModalBottomSheetKt;
import co.brivarix.ui.settings.SettingsViewModel;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * One Function1 shape whose behaviour is picked by caseIndex. Any index outside 0–10 wraps the
 * argument with the delegate in a ScopedInvoker.
 */
public final class LambdaDispatcher6 implements Function1 {
    public final Function1 function;
    public final int caseIndex;

    public LambdaDispatcher6(Function1 delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                return PlanRouteTrafficModalBottomSheetKt.selectorTileSelect(this.function, (Boolean) arg);
            case 1:
                return PlanRouteTypeModalBottomSheetKt.invokeRouteTypeSelection(this.function, (Boolean) arg);
            case 2:
                return PlanRouteTypeModalBottomSheetKt.selectOneWay(this.function, (Boolean) arg);
            case 3:
                return PlanRouteTypeModalBottomSheetKt.selectRoundTrip(this.function, (Boolean) arg);
            case 4:
                return PlusSignUpScreenKt.onAnnualSelected(this.function, (Boolean) arg);
            case 5:
                return PlusSignUpScreenKt.onMonthlySelected(this.function, (Boolean) arg);
            case 6:
                return SettingsViewModel.restorePurchasesCallback(this.function, (CustomerInfo) arg);
            case 7:
                {
                    // The delegate's snapshot is added by id to the shared open-snapshot set,
                    // under SnapshotKt.lock so concurrent updates don't interleave.
                    ReadSnapshot snap = (ReadSnapshot) this.function.invoke((SnapshotIds) arg);
                    synchronized (SnapshotKt.lock) {
                        SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.withId(snap.getId());
                    }
                    return snap;
                }
            case 8:
                return SpeedCameraControlsModalBottomSheetKt.notifyToggled(this.function, (Boolean) arg);
            case 9:
                {
                    // The full error text is logged, but only its message reaches the delegate;
                    // Unit is returned because invoke must return a value.
                    PurchasesError error = (PurchasesError) arg;
                    error.getClass();
                    Logger2 logger = AppLog.logger;
                    AppLog.log(error.toString());
                    this.function.invoke(error.getMessage());
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Long it = (Long) arg;
                    // A null Long throws NullPointerException here, before the delegate sees it.
                    it.getClass();
                    return this.function.invoke(it);
                }
            default:
                {
                    CallbackScope scope = (CallbackScope) arg;
                    return new ScopedInvoker(scope, this.function);
                }
        }
    }
}
