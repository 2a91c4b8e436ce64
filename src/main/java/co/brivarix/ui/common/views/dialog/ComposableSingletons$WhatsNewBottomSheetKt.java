/*
 * Keeps three cached composable lambdas, each built once when the class loads and returned by its
 * getter. The first draws only WhatsNewDragHandle. The second lays out a top-aligned,
 * start-aligned column by hand. It emits or reuses a layout node, writes its measure policy,
 * locals, key hash and modifier, then draws the drag handle and WhatsNewSheetContent with a fixed
 * version string and a remembered action. The third draws a theme-white SurfaceRenderer.surface
 * whose content is the second lambda, which it reads from its static field. previewSheetAction
 * only returns Unit.
 */
package co.brivarix.ui.common.views.dialog;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import unnamed.ColumnMeasure;
import unnamed.ColumnPolicies;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableSingletonDispatcher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CompositionLocalValues;
import unnamed.IdentityModifier;
import unnamed.NoOpActions;
import unnamed.NodeFactories;
import unnamed.RetryUtils;
import unnamed.SurfaceRenderer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$WhatsNewBottomSheetKt {
    public static final ComposableSingletons$WhatsNewBottomSheetKt INSTANCE = new ComposableSingletons$WhatsNewBottomSheetKt();

    private static Function2 lambda$1241689268 = ComposableLambdaKt.composableLambdaInstance(1241689268, false, new ComposableSingletonDispatcher(25));

    private static Function2 lambda$907230697 = ComposableLambdaKt.composableLambdaInstance(907230697, false, new ComposableSingletonDispatcher(26));

    private static Function2 _lambda$_294243356 = ComposableLambdaKt.composableLambdaInstance(-294243356, false, new ComposableSingletonDispatcher(27));

    public static Unit previewSheetAction() {
        return lambda_907230697$lambda$0$0$0$0();
    }

    public static Unit sheetPreviewContent(Composer composer, int i) {
        return lambda_907230697$lambda$0(composer, i);
    }

    public static Unit surfacePreviewContent(Composer composer, int i) {
        return lambda__294243356$lambda$0(composer, i);
    }

    public static Unit dragHandleContent(Composer composer, int i) {
        return lambda_1241689268$lambda$0(composer, i);
    }

    private static final Unit lambda_1241689268$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // With bit 0 clear and the low two bits of i equal to 2, the second argument is false. In
        // that case X runs and nothing is drawn.
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            WhatsNewBottomSheetKt.WhatsNewDragHandle(composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_907230697$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            // Inlined column layout: emit the node, then apply measure policy, locals, key hash and modifier
            ColumnMeasure measurePolicy = ColumnPolicies.columnPolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The hash is taken from the composer's field T and later written to the node through
            // setCompositeKeyHash.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalValues localValues = composerImpl.m();
            // The modifier is materialised from IdentityModifier before the node branch, then
            // applied last, after applyNodeUpdates.
            Modifier modifier = RetryUtils.materializeModifier(composerImpl, IdentityModifier.INSTANCE);
            composerImpl.i0();
            // When S is set, l receives the layoutNode factory; otherwise r0 runs. The property
            // writes below happen in both cases.
            if (composerImpl.S) {
                composerImpl.l(NodeFactories.layoutNode);
            } else {
                composerImpl.r0();
            }
            // Measure policy, locals and key hash are written before applyNodeUpdates is called,
            // and the modifier only after it.
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposerUpdater.applyNodeUpdates(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            WhatsNewBottomSheetKt.WhatsNewDragHandle(composerImpl, 0);
            // The action is made once. A new NoOpActions is handed to o0 only when P yields
            // Composer.Companion.getEmpty(); later passes reuse the stored value.
            Object remembered = composerImpl.P();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new NoOpActions(14);
                composerImpl.o0(remembered);
            }
            // The version is a fixed literal, and 54 is the flags argument passed to
            // WhatsNewSheetContent.
            WhatsNewBottomSheetKt.WhatsNewSheetContent("4.2.0", (Function0) remembered, composerImpl, 54);
            // This runs only on the drawing branch and is its last call, after both children are
            // drawn, matching the i0 call made before the node branch.
            composerImpl.s(true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_907230697$lambda$0$0$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit lambda__294243356$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.U(i & 1, (i & 3) != 2)) {
            composerImpl.X();
        } else {
            // The content is the shared cached second lambda, not a new one. The 12582912 and 123
            // flags go to SurfaceRenderer.surface unchanged.
            SurfaceRenderer.surface(null, null, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getWhite_0d7_KjU(), 0, 0.0f, 0.0f, null, lambda$907230697, composerImpl, 12582912, 123);
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1241689268$app() {
        return lambda$1241689268;
    }

    public final Function2 getLambda$907230697$app() {
        return lambda$907230697;
    }

    public final Function2 getLambda$_294243356$app() {
        return _lambda$_294243356;
    }
}
