/*
 * Holds fixed composable lambdas for the bottom sheet layout's slots. Each lambda is created once
 * as a ComposableLambda singleton and returned by a getter, and the matching invoke methods run
 * the same bodies without the wrapper. Every body first tests the changed flags with shouldExecute
 * and calls skipToGroupEnd when the composer may skip. The blank bodies emit nothing in either
 * case. The others draw labelled surfaces, a divider box, the drag handle, a snackbar, or a
 * hand-built layout node around the background surface.
 */
package co.brivarix.ui.common.views.bottomSheetLayout;

import co.brivarix.ui.common.views.snackbar.BeelineSnackbarKt;

import androidx.compose.ui.Alignment;
import unnamed.BeelineColors2;
import unnamed.BiasAlignment;
import unnamed.BoxFactory;
import unnamed.BoxScopeInstance;
import unnamed.ColumnScope;
import unnamed.ComposableSingletonDispatch;
import unnamed.ComposableSingletonDispatcher3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.Empty;
import unnamed.FocusStateChecks;
import unnamed.Function2;
import unnamed.IdentityModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.EmailState;
import unnamed.ModifierChain;
import unnamed.ModifierElement;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.NodeFactories;
import unnamed.NodeSetters;
import unnamed.SnackbarState;
import unnamed.SurfaceContentColor;
import unnamed.SurfaceOverlay;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import unnamed.WorkResults;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$BottomSheetLayoutKt {
    /**
     * Single shared instance; the getters are instance methods, so callers reach the static
     * lambdas through it.
     */
    public static final ComposableSingletons$BottomSheetLayoutKt INSTANCE = new ComposableSingletons$BottomSheetLayoutKt();
    /**
     * Each singleton is made once at class load. The integer is the key passed to
     * composableLambdaInstance, false marks it untracked, and the dispatcher object supplies the
     * body. Fields typed TripleArgFunction pair with invoke methods that take a scope or state
     * plus composer and flags; Function2 fields pair with methods that take only composer and
     * flags.
     */
    private static TripleArgFunction blankSheetLayerLambda = ComposableLambdaKt.composableLambdaInstance(-1150176449, false, new ComposableSingletonDispatcher3(13));
    private static Function2 blankBottomLayerLambda = ComposableLambdaKt.composableLambdaInstance(-488225775, false, new ComposableSingletonDispatch(2));
    private static TripleArgFunction blankScopedContentLambda = ComposableLambdaKt.composableLambdaInstance(-599496222, false, new ComposableSingletonDispatcher3(16));
    private static Function2 blankTopLayerLambda = ComposableLambdaKt.composableLambdaInstance(-1653571682, false, new ComposableSingletonDispatch(3));
    private static TripleArgFunction blankSheetContentLambda = ComposableLambdaKt.composableLambdaInstance(963561214, false, new ComposableSingletonDispatcher3(17));
    private static Function2 dragHandleLambda = ComposableLambdaKt.composableLambdaInstance(-1431075953, false, new ComposableSingletonDispatch(4));
    private static TripleArgFunction snackbarLambda = ComposableLambdaKt.composableLambdaInstance(2008938460, false, new ComposableSingletonDispatcher3(18));
    private static TripleArgFunction sheetContentLambda = ComposableLambdaKt.composableLambdaInstance(-1396340597, false, new ComposableSingletonDispatcher3(19));
    private static Function2 backgroundLambda = ComposableLambdaKt.composableLambdaInstance(710103191, false, new ComposableSingletonDispatch(0));
    private static TripleArgFunction dividerLambda = ComposableLambdaKt.composableLambdaInstance(-2107900353, false, new ComposableSingletonDispatcher3(14));
    private static Function2 topContentLambda = ComposableLambdaKt.composableLambdaInstance(-907337259, false, new ComposableSingletonDispatch(1));
    private static TripleArgFunction bottomContentLambda = ComposableLambdaKt.composableLambdaInstance(-614931228, false, new ComposableSingletonDispatcher3(15));

    /**
     * The invoke methods call the lambda bodies directly, without going through the ComposableLambda
     * wrappers.
     */
    public static Unit invokeTopContent(Composer composer, int changedFlags) {
        return topContentLambda$lambda$12(composer, changedFlags);
    }

    public static Unit invokeBlankTopLayer(Composer composer, int changedFlags) {
        return blankTopLayerLambda$lambda$3(composer, changedFlags);
    }

    public static Unit invokeSheetContent(EmailState sheetState, Composer composer, int changedFlags) {
        return sheetContentLambda$lambda$7(sheetState, composer, changedFlags);
    }

    public static Unit invokeBlankSheetContent(EmailState sheetState, Composer composer, int changedFlags) {
        return blankSheetContentLambda$lambda$8(sheetState, composer, changedFlags);
    }

    public static Unit invokeBlankScopedContent(ColumnScope columnScope, Composer composer, int changedFlags) {
        return blankScopedContentLambda$lambda$0(columnScope, composer, changedFlags);
    }

    public static Unit invokeBlankSheetLayer(EmailState sheetState, Composer composer, int changedFlags) {
        return blankSheetLayerLambda$lambda$6(sheetState, composer, changedFlags);
    }

    public static Unit invokeBackground(Composer composer, int changedFlags) {
        return backgroundLambda$lambda$11(composer, changedFlags);
    }

    public static Unit invokeBottomContent(EmailState sheetState, Composer composer, int changedFlags) {
        return bottomContentLambda$lambda$13(sheetState, composer, changedFlags);
    }

    public static Unit invokeSnackbar(SnackbarState SnackbarState, Composer composer, int changedFlags) {
        return snackbarLambda$lambda$10(SnackbarState, composer, changedFlags);
    }

    public static Unit invokeDragHandle(Composer composer, int changedFlags) {
        return dragHandleLambda$lambda$1(composer, changedFlags);
    }

    public static Unit invokeDivider(ColumnScope columnScope, Composer composer, int changedFlags) {
        return dividerLambda$lambda$15(columnScope, composer, changedFlags);
    }

    public static Unit invokeBlankBottomLayer(Composer composer, int changedFlags) {
        return blankBottomLayerLambda$lambda$2(composer, changedFlags);
    }

    private static final Unit backgroundLambda$lambda$11(Composer composer, int changedFlags) {
        // With no parameters, only bits 0 and 1 are tested: changedFlags 2 gives 2 and so false,
        // which lets the composer skip, while 0 or 3 give true.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // shouldExecute decides whether the body runs; when it says no, skipToGroupEnd keeps what
        // the last composition emitted for this group.
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // Box layout node emitted inline around the text
            ModifierElement modifier = Empty.modifier;
            MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Alignment.defaultAlignment, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            ModifierChain materializedModifier = ComposedModifierKt.materialize(composerImpl, modifier);
            // The node is opened first and then created or reused. Only after that are its measure
            // policy, locals, key hash and modifier set, so each setter applies to this node
            // rather than to its parent.
            composerImpl.startReusableNode();
            // getInserting is true when no node exists yet at this position, as on the first
            // composition, so a new layout node is made; on later passes the existing one is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, NodeSetters.measurePolicySetter, measurePolicy);
            ComposerUpdater.set(composerImpl, NodeSetters.localsSetter, locals);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composerImpl, NodeSetters.keyHashSetter, boxedKeyHash);
            ComposerUpdater.updateKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, NodeSetters.modifierSetter, materializedModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The child surface is placed at the top start corner through the box scope's align.
            BiasAlignment alignment = Alignment.Companion.getTopStart();
            // This surface, labelled Background Content, is the node's only child and is emitted
            // before endNode closes the node.
            SurfaceOverlay.surface("Background Content", boxScope.align(IdentityModifier.INSTANCE, alignment), 0L, null, 0L, 0L, null, new SurfaceContentColor(3), 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 261116);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankBottomLayerLambda$lambda$2(Composer composer, int changedFlags) {
        // Emits nothing in either branch; the flag check only decides whether the composer skips
        // the group.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankScopedContentLambda$lambda$0(ColumnScope columnScope, Composer composer, int changedFlags) {
        // One scope parameter moves the test to mask 17 with skip value 16: changedFlags 16 yields
        // false, and 17 yields true because bit 0 is set.
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankSheetContentLambda$lambda$8(EmailState sheetState, Composer composer, int changedFlags) {
        // Same empty body and same mask-17 test as the scoped blank lambda, here for the sheet
        // state signature.
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankSheetLayerLambda$lambda$6(EmailState sheetState, Composer composer, int changedFlags) {
        // Identical to the blank sheet content body: a mask-17 test and no emitted content.
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit blankTopLayerLambda$lambda$3(Composer composer, int changedFlags) {
        // Same composer-only test as the blank bottom layer; changedFlags 2 is the only skipping
        // value.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(flags, parametersChanged)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit bottomContentLambda$lambda$13(EmailState sheetState, Composer composer, int changedFlags) {
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // Emits a surface labelled Bottom Content, whose modifier is built from a height of 32
            // and BeelineColors2.bottomAlignment.
            SurfaceOverlay.surface("Bottom Content", WorkResults.withBackground(Empty.height(Empty.companion, 32.0f), BeelineColors2.bottomAlignment, FocusStateChecks.defaultSpec), 0L, null, 0L, 0L, null, new SurfaceContentColor(3), 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 261116);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dividerLambda$lambda$15(ColumnScope columnScope, Composer composer, int changedFlags) {
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // A single box with no child content, only a modifier that combines a 0.5 weight value
            // with FocusStateChecks.defaultSpec.
            BoxFactory.box(WorkResults.withBackground(Empty.modifier, BeelineColors2.weight(0.5f, BeelineColors2.fillWeight), FocusStateChecks.defaultSpec), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dragHandleLambda$lambda$1(Composer composer, int changedFlags) {
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // Delegates to MapSheetDragHandle with a null first argument; the trailing 0 and 1 are
            // passed as its flag arguments.
            MapSheetLayoutKt.MapSheetDragHandle(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit snackbarLambda$lambda$10(SnackbarState SnackbarState, Composer composer, int changedFlags) {
        // Only when the caller left bits 1 and 2 clear does the composer compare the snackbar
        // state itself, recording 4 if it changed and 2 if not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) composer).changed(SnackbarState) ? 4 : 2;
        }
        // Mask 19 allows a skip only for the value 18. Example: changedFlags 16 with an unchanged
        // state becomes 18 and is skipped, while a changed state gives 20, which masks to 16 and
        // runs.
        boolean parametersChanged = (changedFlags & 19) != 18;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // Mask 14 forwards only bits 1 to 3, which hold the state's change result, to
            // BeelineSnackbar.
            BeelineSnackbarKt.BeelineSnackbar(SnackbarState, null, composerImpl, changedFlags & 14, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit topContentLambda$lambda$12(Composer composer, int changedFlags) {
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // Emits a surface labelled Top Content with a height of 32 and
            // BeelineColors2.topAlignment, mirroring the bottom content lambda.
            SurfaceOverlay.surface("Top Content", WorkResults.withBackground(Empty.height(Empty.companion, 32.0f), BeelineColors2.topAlignment, FocusStateChecks.defaultSpec), 0L, null, 0L, 0L, null, new SurfaceContentColor(3), 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 261116);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit sheetContentLambda$lambda$7(EmailState sheetState, Composer composer, int changedFlags) {
        boolean parametersChanged = (changedFlags & 17) != 16;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(flags, parametersChanged)) {
            // Sheet Content uses a height of 132, taller than the 32 used by the top and bottom
            // strips, together with the center alignment value.
            SurfaceOverlay.surface("Sheet Content", WorkResults.withBackground(Empty.height(Empty.companion, 132.0f), BeelineColors2.centerAlignment, FocusStateChecks.defaultSpec), 0L, null, 0L, 0L, null, new SurfaceContentColor(3), 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 261116);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static singleton on every call, so repeated reads never build a
     * new lambda.
     */
    public final Function2 getBackgroundLambda() {
        return backgroundLambda;
    }

    public final Function2 getBlankBottomLayerLambda() {
        return blankBottomLayerLambda;
    }

    public final TripleArgFunction getBlankScopedContentLambda() {
        return blankScopedContentLambda;
    }

    public final Function2 getBlankTopLayerLambda() {
        return blankTopLayerLambda;
    }

    public final TripleArgFunction getBlankSheetContentLambda() {
        return blankSheetContentLambda;
    }

    public final TripleArgFunction getBottomContentLambda() {
        return bottomContentLambda;
    }

    public final TripleArgFunction getDividerLambda() {
        return dividerLambda;
    }

    public final Function2 getDragHandleLambda() {
        return dragHandleLambda;
    }

    public final TripleArgFunction getSnackbarLambda() {
        return snackbarLambda;
    }

    public final TripleArgFunction getSheetContentLambda() {
        return sheetContentLambda;
    }

    public final Function2 getTopContentLambda() {
        return topContentLambda;
    }

    public final TripleArgFunction getBlankSheetLayerLambda() {
        return blankSheetLayerLambda;
    }
}
