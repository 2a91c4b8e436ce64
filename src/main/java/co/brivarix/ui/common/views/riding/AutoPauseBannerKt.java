/*
 * Shows a banner for an optional message, bordered and with yellow text. It slides and expands in
 * from one horizontal edge when the message becomes non-null, and slides and shrinks back out when
 * the message becomes null. AutoPauseBanner builds the enter and exit transitions, caches the
 * density-based slide offsets in composition slots, and passes a remembered content lambda to
 * animatedVisibility. That content lambda lays out a centred row holding the message text. Each
 * composable stores a restart block on its recompose scope so the runtime can run it again with
 * the same arguments. A private preview stacks two banners in a full-size column.
 */
package co.brivarix.ui.common.views.riding;

import co.brivarix.ui.theme.BeelineTheme;

import java.util.Map;

import androidx.compose.ui.Alignment;
import unnamed.BannerOffset;
import unnamed.RecomposeScope;
import unnamed.BannerContent;
import unnamed.SharedMap;
import unnamed.BannerOrDialogInvoker;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.ToolbarParams;
import unnamed.PreviewHelper;
import unnamed.Analytics;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorColor;
import unnamed.ComposerUpdater;
import unnamed.ExpressionFactory;
import unnamed.TransitionOffset;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.TransitionFactory;
import kotlin.Unit;
import unnamed.MapEvent2;
import unnamed.RowLayoutMeasure;
import kotlin.jvm.functions.Function1;
import unnamed.EnterTransition;
import kotlin.ResultKt;
import unnamed.EqualityUtil;
import androidx.compose.runtime.Composer;
import unnamed.ColumnMeasure;
import unnamed.EmptyMarker2;
import unnamed.ToolbarLocals;
import unnamed.ErrorText;
import unnamed.FontCallback;
import unnamed.LambdaFunction;
import unnamed.IntResource;
import unnamed.SpringSpec;
import unnamed.ErrorMessage;
import unnamed.DataSource2;
import unnamed.BiasAlignment;
import unnamed.BoxScope;
import unnamed.ExitTransition;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class AutoPauseBannerKt {
    /**
     * message and modifier each own a two-bit change slot in changed, at bits 1-3 and bits 4-6,
     * and bit 0 forces execution. A defaults value with bit 1 set (2) means the caller omitted
     * modifier.
     */
    public static final void AutoPauseBanner(ErrorMessage message, Modifier modifier, Composer composer, int changed,
            int defaults) {
        BiasAlignment center = Alignment.Companion.getCenter();
        BiasAlignment centerEnd = Alignment.Companion.getCenterEnd();
        BiasAlignment centerStart = Alignment.Companion.getCenterStart();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1440567100);
        int dirty;
        // When the caller has not already reported message's state (bits 1-2 clear), the composer
        // compares it itself. Bit 3 of changed selects changedInstance instead of changed, and the
        // result adds 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer2.changed(message) : composer2.changedInstance(message))
                    ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        // An omitted modifier is marked static (0x30) so it never triggers recomposition. It is
        // replaced by IdentityModifier only inside the execute branch.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 0x13 keeps the force bit and the low bit of both slots. The body is skipped only when
        // both arguments report same and bit 0 is clear: for example, 2 for message plus 16 for
        // modifier gives 18.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            ToolbarParams density = (ToolbarParams) composer2.consume(ToolbarLocals.localDensity);
            // Visibility depends only on message: any non-null message shows the banner, and null
            // hides it.
            boolean visible = message != null;
            // The enter offset function is cached in the next remembered slot and rebuilt when the
            // density object changes or the slot is still empty. The exit offset below reads the
            // following slot, so these two reads must keep this order.
            boolean densityChanged = composer2.changed(density);
            Object enterOffset = composer2.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (densityChanged || enterOffset == empty) {
                enterOffset = new BannerOffset(density, 0);
                composer2.updateRememberedValue(enterOffset);
            }
            EnterTransition enter = TransitionFactory.slideInHorizontally((Function1) enterOffset);
            Map sharedMap = SharedMap.map;
            // 4294967297L packs a size of 1 x 1
            SpringSpec enterSpec = ResultKt.spring(0.0F, 400.0F, new MapEvent2(4294967297L), 1);
            // expandFrom is fixed to End here, so the start test below fails and the next branch
            // makes centerEnd the expand anchor. center is overwritten in both matching branches,
            // so fallback keeps the original centre for the shrink choice further down.
            DataSource2 expandFrom = Alignment.Companion.getEnd();
            LambdaFunction initialWidth = LambdaFunction.initialWidth;
            DataSource2 start = Alignment.Companion.getStart();
            BiasAlignment fallback;
            // Pick the expand alignment matching the horizontal edge
            if (EqualityUtil.areEqual(expandFrom, start)) {
                fallback = center;
                center = centerStart;
            } else if (EqualityUtil.areEqual(expandFrom, expandFrom)) {
                fallback = center;
                center = centerEnd;
                centerEnd = center;
            } else {
                fallback = center;
            }
            // The enter transition adds an expand from the chosen anchor to the horizontal slide,
            // with initialWidth as the starting-size lambda.
            EnterTransition enterTransition = enter.plus(TransitionFactory.expandIn(enterSpec, center,
                    new TransitionOffset(initialWidth, 0)));
            boolean densityChanged2 = composer2.changed(density);
            Object exitOffset = composer2.rememberedValue();
            if (densityChanged2 || exitOffset == empty) {
                exitOffset = new BannerOffset(density, 1);
                composer2.updateRememberedValue(exitOffset);
            }
            ExitTransition exit = TransitionFactory.slideOutHorizontally((Function1) exitOffset);
            SpringSpec exitSpec = ResultKt.spring(0.0F, 400.0F, new MapEvent2(4294967297L), 1);
            LambdaFunction targetWidth = LambdaFunction.targetWidth;
            // Pick the shrink alignment matching the horizontal edge
            if (!EqualityUtil.areEqual(expandFrom, start)) {
                // centerStart is reused as the shrink anchor. It stays centerStart only when
                // expanding from Start; otherwise it becomes centerEnd or the saved fallback.
                if (EqualityUtil.areEqual(expandFrom, expandFrom)) {
                    centerStart = centerEnd;
                } else {
                    centerStart = fallback;
                }
            }
            // dirty & 0x70 forwards modifier's change bits into the second argument's slot.
            // 0x30000 marks the sixth argument, the remembered content lambda, as static. The
            // defaults value 16 marks the fifth argument, passed as null, as defaulted.
            ExpressionFactory.animatedVisibility(visible, modifier2, enterTransition,
                    exit.plus(TransitionFactory.shrinkOut(exitSpec, centerStart, new TransitionOffset(targetWidth, 1))),
                    null, Analytics.rememberLambda(274731364, new BannerContent(0, message), composer2), composer2,
                    dirty & 0x70 | 0x30000, 16);
        } else {
            composer2.skipToGroupEnd();
        }
        // A null scope leaves nothing to restart. Otherwise the block captures message, the
        // resolved modifier and the caller's original changed and defaults values.
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerOrDialogInvoker(message, modifier2, changed, defaults, 0);
        }
    }

    /**
     * Enter slide offset: ignores the measured width and returns the given offset rounded to whole
     * pixels by the density; enterOffset passes 40.
     */
    private static final int AutoPauseBanner$lambda$0$0(ToolbarParams density, float offset, int width) {
        return density.roundToPx(offset);
    }

    /**
     * Exit slide offset, computed the same way as the enter one and likewise independent of width.
     */
    private static final int AutoPauseBanner$lambda$1$0(ToolbarParams density, float offset, int width) {
        return density.roundToPx(offset);
    }

    /**
     * Content lambda: 0x11 covers the force bit and bit 4, so the body is skipped only when that
     * masked value is exactly 16. Because of the order of the modifier chain, the minimum width
     * applies first, then the width-2 yellow border with the medium shape, then padding of
     * spacingM and spacingS inside the border.
     */
    private static final Unit AutoPauseBanner$lambda$2(float minWidth, ErrorMessage message, BoxScope scope,
            Composer composer, int changed) {
        boolean notSkipped = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(notSkipped, forceFlag)) {
            // NaN as the maximum leaves only the minimum width as a constraint.
            Modifier widthModifier = Empty.widthIn(Empty.modifier, minWidth, Float.NaN);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier bannerModifier = FontCallback.padding(FontCallback.border(2.0F,
                    theme.getColors(composer2, 6).getBeelineYellow_0d7_KjU(), widthModifier,
                    theme.getShapes(composer2, 6).getMedium()), theme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM(),
                    theme.getDimensions(composer2, 6).getSpacingS_D9Ej5fM());
            // 54 is 6 plus 0x30, marking both the arrangement and the vertical alignment as static
            // for rowMeasurePolicy.
            RowLayoutMeasure rowPolicy = RowKt.rowMeasurePolicy(ResultKt.centerArrangement,
                    Alignment.Companion.getCenterVertically(), composer2, 54);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            MeasurePolicy localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materializeModifier(composer2, bannerModifier);
            // The row node is created on first insertion and reused on later passes. Measure
            // policy, locals, key hash and modifier are applied through set each time, and endNode
            // below must close this node.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.updateCompositeKeyHash(composer2);
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            String text;
            // Null and non-null messages use separate replace groups so the slot layout stays
            // consistent when the message switches between them. A null message produces null
            // text.
            if (message == null) {
                composer2.startReplaceGroup(834062519);
                composer2.endGroup();
                text = null;
            } else {
                composer2.startReplaceGroup(-527284086);
                ErrorText companion = ErrorMessage.Companion;
                text = message.string(composer2);
                composer2.endGroup();
            }
            // Null text falls back to an empty label, so the row still renders a text element.
            String label = text == null ? "" : text;
            SurfaceOverlay.text(label, null, theme.getColors(composer2, 6).getBeelineYellow_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer2, 6).getBodySubheadLeft(),
                    composer2, 0, 0, 131066);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: calls AutoPauseBanner again with bit 0 set in changed, so the body executes
     * even when the arguments are unchanged; force is not used.
     */
    private static final Unit AutoPauseBanner$lambda$3(ErrorMessage message, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        AutoPauseBanner(message, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Preview body runs when changed is non-zero or its force bit asks for execution.
     */
    private static final void AutoPauseBannerPreview(Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1955978262);
        if (composer2.shouldExecute(changed != 0, changed & 1)) {
            ErrorColor fillMaxSize = Empty.fillMaxSize;
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.topArrangement,
                    Alignment.Companion.getCenterHorizontally(), composer2, 0);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            MeasurePolicy localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materializeModifier(composer2, fillMaxSize);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.updateCompositeKeyHash(composer2);
            ComposerUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            // changed 8 sets bit 3, so message is compared with changedInstance. defaults 2 marks
            // the null modifier as omitted, so IdentityModifier replaces it.
            AutoPauseBanner(new IntResource(2132017522), null, composer2, 8, 2);
            AutoPauseBanner(new IntResource(2132017524), null, composer2, 8, 2);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewHelper(changed, 6);
        }
    }

    private static final Unit AutoPauseBannerPreview$lambda$1(int changed, Composer composer, int force) {
        AutoPauseBannerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper that fixes the offset at 40; width is passed through but the lambda body
     * ignores it.
     */
    public static int enterOffset(ToolbarParams density, int width) {
        return AutoPauseBanner$lambda$0$0(density, 40.0F, width);
    }

    public static int exitOffset(ToolbarParams density, int width) {
        return AutoPauseBanner$lambda$1$0(density, 40.0F, width);
    }

    /**
     * Binds a minimum width of 40 to the content lambda.
     */
    public static Unit bannerContent(ErrorMessage message, BoxScope scope, Composer composer, int changed) {
        return AutoPauseBanner$lambda$2(40.0F, message, scope, composer, changed);
    }

    /**
     * Delegates to the restart entry that re-runs AutoPauseBanner with the force bit.
     */
    public static Unit recomposeBanner(ErrorMessage message, Modifier modifier, int changed, int defaults,
            Composer composer, int force) {
        return AutoPauseBanner$lambda$3(message, modifier, changed, defaults, composer, force);
    }

    public static Unit recomposePreview(int changed, Composer composer, int force) {
        return AutoPauseBannerPreview$lambda$1(changed, composer, force);
    }
}
