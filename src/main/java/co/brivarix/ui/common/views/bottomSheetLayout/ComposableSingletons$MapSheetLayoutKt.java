/*
 * Holds seven blank composable lambdas for the map sheet layout's slots. Each is made once at
 * class load as a ComposableLambda singleton and returned by a getter, and invoke methods run the
 * same bodies without the wrapper. Every body only tests the changed flags through shouldExecute
 * and calls skipToGroupEnd when the composer may skip; none emits any content. Lambdas that take a
 * column scope or sheet state test mask 17, while the composer-only ones test mask 3.
 */
package co.brivarix.ui.common.views.bottomSheetLayout;

import unnamed.ComposableSingletonDispatcher;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.EmailState;
import unnamed.Function2;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final public class ComposableSingletons$MapSheetLayoutKt {
    /**
     * Shared instance through which the instance getters below are reached.
     */
    public static final ComposableSingletons$MapSheetLayoutKt INSTANCE = new ComposableSingletons$MapSheetLayoutKt();
    /**
     * Each integer key goes to composableLambdaInstance with tracked set to false, and the
     * dispatcher object passed last supplies the body; all of this runs once when the class loads.
     */
    private static Function2 blankMapBackgroundLayerLambda = ComposableLambdaKt.composableLambdaInstance(-1868514995, false, new ComposableSingletonDispatcher(2));
    private static Function2 blankMapOverlayLayerLambda = ComposableLambdaKt.composableLambdaInstance(-839895497, false, new ComposableSingletonDispatcher(3));
    private static Function2 blankMapHandleLayerLambda = ComposableLambdaKt.composableLambdaInstance(1660287712, false, new ComposableSingletonDispatcher(4));
    /**
     * The two TripleArgFunction fields pair with the invoke methods that take a column scope or
     * sheet state as their first argument.
     */
    private static TripleArgFunction blankMapScopedLayerLambda = ComposableLambdaKt.composableLambdaInstance(1697449521, false, new ComposableSingletonDispatcher2(8));
    private static Function2 blankMapTopLayerLambda = ComposableLambdaKt.composableLambdaInstance(-285932051, false, new ComposableSingletonDispatcher(5));
    private static TripleArgFunction blankMapSheetLayerLambda = ComposableLambdaKt.composableLambdaInstance(989519181, false, new ComposableSingletonDispatcher2(9));
    private static Function2 blankMapBottomLayerLambda = ComposableLambdaKt.composableLambdaInstance(407392228, false, new ComposableSingletonDispatcher(6));

    /**
     * The invoke methods run the lambda bodies directly, without the ComposableLambda wrapper.
     */
    public static Unit invokeBlankMapTopLayer(Composer composer, int changedFlags) {
        return blankMapTopLayerLambda$lambda$6(composer, changedFlags);
    }

    public static Unit invokeBlankMapSheetLayer(EmailState sheetState, Composer composer, int changedFlags) {
        return blankMapSheetLayerLambda$lambda$4(sheetState, composer, changedFlags);
    }

    public static Unit invokeBlankMapBottomLayer(Composer composer, int changedFlags) {
        return blankMapBottomLayerLambda$lambda$5(composer, changedFlags);
    }

    public static Unit invokeBlankMapHandleLayer(Composer composer, int changedFlags) {
        return blankMapHandleLayerLambda$lambda$2(composer, changedFlags);
    }

    public static Unit invokeBlankMapBackgroundLayer(Composer composer, int changedFlags) {
        return blankMapBackgroundLayerLambda$lambda$0(composer, changedFlags);
    }

    public static Unit invokeBlankMapScopedLayer(ColumnScope columnScope, Composer composer, int changedFlags) {
        return blankMapScopedLayerLambda$lambda$3(columnScope, composer, changedFlags);
    }

    public static Unit invokeBlankMapOverlayLayer(Composer composer, int changedFlags) {
        return blankMapOverlayLayerLambda$lambda$1(composer, changedFlags);
    }

    private static final Unit blankMapBackgroundLayerLambda$lambda$0(Composer composer, int changedFlags) {
        // Only bits 0 and 1 count: changedFlags 2 gives false and allows a skip, while 0, 1 or 3
        // give true and run the body.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // Nothing is emitted on either branch; the check exists so the composer can skip the group
        // when told to.
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankMapBottomLayerLambda$lambda$5(Composer composer, int changedFlags) {
        // Same composer-only test as the background layer: only changedFlags 2, after masking with
        // 3, lets the group be skipped.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankMapHandleLayerLambda$lambda$2(Composer composer, int changedFlags) {
        // Identical mask-3 test with no content; both branches leave the slot empty.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankMapOverlayLayerLambda$lambda$1(Composer composer, int changedFlags) {
        // Same mask-3 test as the other composer-only layers, again with no emitted content.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankMapScopedLayerLambda$lambda$3(ColumnScope columnScope, Composer composer, int changedFlags) {
        // The scope parameter shifts the test to mask 17: changedFlags 16 allows a skip, and 17
        // does not because bit 0 is set.
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankMapSheetLayerLambda$lambda$4(EmailState sheetState, Composer composer, int changedFlags) {
        // Same mask-17 test as the scoped layer, applied to the sheet state signature; nothing is
        // drawn either way.
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankMapTopLayerLambda$lambda$6(Composer composer, int changedFlags) {
        // Composer-only mask-3 test like the other top, bottom, handle and overlay layers.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static singleton every time, so callers share one lambda
     * instance per slot.
     */
    public final Function2 getBlankMapBackgroundLayerLambda() {
        return blankMapBackgroundLayerLambda;
    }

    public final Function2 getBlankMapBottomLayerLambda() {
        return blankMapBottomLayerLambda;
    }

    public final Function2 getBlankMapHandleLayerLambda() {
        return blankMapHandleLayerLambda;
    }

    public final Function2 getBlankMapOverlayLayerLambda() {
        return blankMapOverlayLayerLambda;
    }

    public final TripleArgFunction getBlankMapScopedLayerLambda() {
        return blankMapScopedLayerLambda;
    }

    public final TripleArgFunction getBlankMapSheetLayerLambda() {
        return blankMapSheetLayerLambda;
    }

    public final Function2 getBlankMapTopLayerLambda() {
        return blankMapTopLayerLambda;
    }
}
