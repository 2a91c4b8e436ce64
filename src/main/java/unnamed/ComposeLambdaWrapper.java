/*
 * Packages the arguments of one of five composable calls so they can be run later as a Function2
 * that takes a Composer and an Integer of changed flags. The kind field picks the call. The
 * constructor taking two Strings fixes kind at 4, the one taking a Function0 and a Function2 fixes
 * it at 2, and the remaining constructor takes kind as an argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.home.components.content.HomeContentListItemsKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import co.brivarix.ui.route.components.PlanRouteOverviewCardKt;
import co.brivarix.ui.settings.device.InternalDeviceCustomParametersDialogKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper implements Function2 {

    // Selects which composable invoke() calls
    public final int kind;
    /**
     * Its meaning depends on kind: invoke casts it to the type that kind's composable expects, so
     * a mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * flags, changedBits and defaultBits are passed unchanged, in the same positions, to whichever
     * composable runs.
     */
    public final int flags;
    public final Object receiver;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Builds the kind 4 wrapper, which carries a label and a value for the default branch.
     */
    public ComposeLambdaWrapper(int flags, int changedBits, int defaultBits, Modifier receiver, String first, String second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.receiver = receiver;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Whether second fits depends on kind: case 0 casts it to Function2, case 1 to ValueCallback
     * and case 3 to Function0.
     */
    public ComposeLambdaWrapper(Modifier receiver, Object first, int flags, AnyFunction second, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ComposeLambdaWrapper(Object receiver, int flags, Function0 first, Function2 second, int changedBits, int defaultBits) {
        this.kind = 2;
        this.receiver = receiver;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Modifier form = (Modifier) receiver;
                ErrorMessage displayList = (ErrorMessage) first;
                Function2 content = (Function2) second;
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                return HomeContentListItemsKt.renderHomeHeaderItem(
                        form, displayList, this.flags, content, this.changedBits, this.defaultBits, $composer, $changed);
            }
            case 1: {
                Modifier content = (Modifier) receiver;
                String paramName = (String) first;
                ValueCallback callback = (ValueCallback) second;
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                return InternalDeviceCustomParametersDialogKt.recomposePicker(
                        content, paramName, this.flags, callback, this.changedBits, this.defaultBits, $composer, $changed);
            }
            // Only this branch passes receiver through without casting it.
            case 2: {
                Function0 onAnimationFinish = (Function0) first;
                Function2 onNoticePresented = (Function2) second;
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                return NotificationsKt.showThenHideWithArgs(
                        receiver, this.flags, onAnimationFinish, onNoticePresented, this.changedBits, this.defaultBits, $composer, $changed);
            }
            case 3: {
                Modifier form = (Modifier) receiver;
                ErrorMessage errorMessage = (ErrorMessage) first;
                Function0 dragListState = (Function0) second;
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                return PlanRouteOverviewCardKt.invokeWaypointRow(
                        form, errorMessage, this.flags, dragListState, this.changedBits, this.defaultBits, $composer, $changed);
            }
            // Every kind outside 0 to 3, not just 4, lands here, and then first and second must be
            // Strings.
            default: {
                String label = (String) first;
                String value = (String) second;
                Modifier content = (Modifier) receiver;
                Composer $composer = (Composer) a;
                int $changed = (Integer) b;
                return RideSummaryScreenKt.showStat(
                        label, value, this.flags, content, this.changedBits, this.defaultBits, $composer, $changed);
            }
        }
    }
}
