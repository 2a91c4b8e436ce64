/*
 * Draws a clickable tooltip card: a row with an optional icon, a message string from a resource id
 * and a close icon, on a shadowed background shaped by TooltipShape. The shape is built from the
 * arrow position, orientation and inversion. Tooltip tracks seven arguments in $dirty, resolves
 * defaults and stacks click, shadow, background and padding onto the modifier. It then creates or
 * reuses a layout node with a row measure policy and emits the children inside it. A preview
 * composable calls Tooltip with a remembered click supplier, and both composables register
 * restarts that rerun them.
 */
package co.brivarix.ui.common.views;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.R;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.AlignmentLambda;
import unnamed.ArrangementSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CoroutineHelper;
import unnamed.DurationFactory;
import unnamed.Empty;
import unnamed.FocusStateChecks;
import unnamed.FontCallback;
import unnamed.IconModifier;
import unnamed.IdentityModifier;
import unnamed.IntRestartLambda;
import unnamed.LocalValueMap;
import unnamed.MapUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.PaintFactory;
import unnamed.RecomposeScope;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.SizeModifier;
import unnamed.SurfaceState;
import unnamed.SwitchingSupplier;
import kotlin.Unit;
import unnamed.WorkResults;
import androidx.compose.ui.node.ComposeUiNode;

public final class TooltipKt {
    /**
     * Defaults by $default bit: 2 sets modifier to IdentityModifier, 4 sets iconRes to null, 8
     * sets arrowPosition to 0.5, 16 sets arrowOrientation to BOTTOM, 32 sets arrowInverted to
     * true. messageId and onClick have no default.
     */
    public static final void Tooltip(int messageId, Modifier modifier, Integer iconRes, float arrowPosition, ArrowOrientation arrowOrientation, boolean arrowInverted, Function0 onClick, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1671190725);
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(messageId) ? 4 : 2;
        }
        int modifierDefault = $default & 2;
        Modifier chainableOp = modifier;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(chainableOp) ? 32 : 16;
        }
        int iconDefault = $default & 4;
        Integer iconRes2 = iconRes;
        if (iconDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(iconRes2) ? 256 : 128;
        }
        int positionDefault = $default & 8;
        if (positionDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(arrowPosition) ? 2048 : 1024;
        }
        int orientationDefault = $default & 16;
        if (orientationDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            // The enum is compared by ordinal, with -1 standing in for null, so a null orientation
            // is compared without being dereferenced.
            $dirty |= $composer2.changed(arrowOrientation == null ? -1 : arrowOrientation.ordinal()) ? 16384 : 8192;
        }
        int invertedDefault = $default & 32;
        if (invertedDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(arrowInverted) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            // changedInstance compares onClick by identity, so a new lambda object on each call
            // counts as a change and forces the body to run.
            $dirty |= $composer2.changedInstance(onClick) ? 1048576 : 524288;
        }
        ArrowOrientation arrowOrientation2;
        // Mask 599187 is bit 1 plus the low bit of each of the seven pairs (2, 16, 128, 1024,
        // 8192, 65536, 524288), whose sum is 599186. The group may skip only when every pair
        // carries that low bit, either from an unchanged check or from a default's 6, and bit 1 is
        // clear.
        if ($composer2.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            if (modifierDefault != 0) {
                chainableOp = IdentityModifier.INSTANCE;
            }
            iconRes2 = iconDefault != 0 ? null : iconRes2;
            if (positionDefault != 0) {
                arrowPosition = 0.5f;
            }
            if (orientationDefault != 0) {
                arrowOrientation2 = ArrowOrientation.BOTTOM;
            } else {
                arrowOrientation2 = arrowOrientation;
            }
            if (invertedDefault != 0) {
                arrowInverted = true;
            }
            // The shape is built anew on each execution and shared by the shadow and the
            // background, so both follow the same arrow.
            TooltipShape tooltipShape = new TooltipShape(arrowPosition, arrowInverted, arrowOrientation2);
            // clickable wraps the caller's modifier after fillWidth, so a tap on the whole
            // full-width card calls onClick.
            Modifier clickableModifier = WorkResults.clickable(chainableOp.then(Empty.fillWidth), onClick, false, $composer2, 6);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Layers from the outside in: the click area, a shadow at the medium elevation in
            // tooltipShape, the theme's yellow background in the same shape, then symmetric
            // padding of spacingM and 0.
            Modifier h = FontCallback.paddingSymmetric(
                    WorkResults.background(
                            MapUtils.withShadow(clickableModifier, beelineTheme.getElevation($composer2, 6).getMedium_D9Ej5fM(), tooltipShape, 28),
                            beelineTheme.getColors($composer2, 6).getBeelineYellow_0d7_KjU(), tooltipShape),
                    beelineTheme.getDimensions($composer2, 6).getSpacingM_D9Ej5fM(), 0.0f, 2);
            float topPadding = beelineTheme.getDimensions($composer2, 6).getSpacingS_D9Ej5fM();
            float bottomPadding;
            // An inverted arrow gets more room below the text.
            if (arrowInverted) {
                // Each branch opens a replace group with its own key, so the Composer keeps their
                // slots apart when arrowInverted flips.
                $composer2.startReplaceGroup(-303448691);
                bottomPadding = beelineTheme.getDimensions($composer2, 6).getSpacingM_D9Ej5fM();
            } else {
                $composer2.startReplaceGroup(-303447475);
                bottomPadding = beelineTheme.getDimensions($composer2, 6).getSpacingS_D9Ej5fM();
            }
            $composer2.endGroup(false);
            // Only top and bottom padding is added here; if spacingS were 8 and spacingM 16, an
            // inverted arrow would give 8 above and 16 below, and a normal one 8 and 8.
            Modifier h2 = FontCallback.paddingEdges(h, 0.0f, topPadding, 0.0f, bottomPadding, 5);
            float rowSpacing = beelineTheme.getDimensions($composer2, 6).getSpacingM_D9Ej5fM();
            // Children are laid out in a row spaced by spacingM and aligned by
            // Alignment.verticalAlignment.
            MeasurePolicy a2 = RowLayoutMeasure.rowMeasurePolicy(new ArrangementSpec(rowSpacing, true, new AlignmentLambda(7)),
                    Alignment.verticalAlignment, $composer2, 48);
            // The row node is emitted inline: the key hash, the current composition locals and the
            // materialized modifier are read first, then written into the node by the setters
            // below.
            int hash$iv = Long.hashCode($composer2.compoundKeyHash);
            LocalValueMap m = $composer2.getCurrentCompositionLocalMap();
            Modifier h3 = RetryUtils.materialize($composer2, h2);
            $composer2.startReusableNode();
            // createNode runs while the Composer is inserting, and useNode reuses the existing
            // node on later passes.
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), a2);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), m);
            Integer keyHash = hash$iv;
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.updateCompositeKey($composer2);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), h3);
            // A null iconRes still opens and closes a group with its own key, so the presence of
            // an icon is tracked as a separate group.
            if (iconRes2 == null) {
                $composer2.startReplaceGroup(605668356);
                $composer2.endGroup(false);
            } else {
                $composer2.startReplaceGroup(605668357);
                int iconId = iconRes2.intValue();
                IconModifier iconModifier = new IconModifier();
                PaintFactory.image(DurationFactory.painter(iconId, $composer2, 0), "", iconModifier, null, null, 0.0f, null, $composer2, 56, 120);
                $composer2.endGroup(false);
            }
            // The text gets a SizeModifier and sits between the optional icon and the close icon.
            SizeModifier text = new SizeModifier(1.0f, true);
            // The message is resolved from messageId, styled with the body style and recolored
            // with the theme's dark grey; the remaining arguments are passed as given.
            CoroutineHelper.text(FocusStateChecks.stringResource($composer2, messageId), text,
                    SurfaceState.withColor(beelineTheme.getTypography($composer2, 6).getBodyLeft(),
                            beelineTheme.getColors($composer2, 6).getBeelineDarkGrey_0d7_KjU(), 0L, null, null, 0L, 0L,
                            null, null, 16777214),
                    null, 0, false, 0, 0, null, null, $composer2, 0, 1016);
            // The close icon has no modifier or click handler of its own, so it sits inside the
            // card's single click area.
            PaintFactory.image(DurationFactory.painter(R.drawable.ic_close, $composer2, 0), (String) null, null, null, null, 0.0f, null, $composer2, 56, 124);
            // Closes the node group opened by startReusableNode.
            $composer2.endGroup(true);
        } else {
            $composer2.skipToGroupEnd();
            // On the skip path the caller's orientation, iconRes and modifier are kept for the
            // restart.
            arrowOrientation2 = arrowOrientation;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured values are the resolved ones, while $default still marks omitted
            // arguments, so a rerun resolves those defaults again.
            final Modifier chainableOp4 = chainableOp;
            final Integer num2 = iconRes2;
            final float f3 = arrowPosition;
            final ArrowOrientation arrowOrientation5 = arrowOrientation2;
            final boolean z2 = arrowInverted;
            endRestartGroup.updateBlock = (composer, changed) -> Tooltip$lambda$1(messageId, chainableOp4, num2, f3,
                    arrowOrientation5, z2, onClick, $changed, $default, (Composer) composer, (Integer) changed);
        }
    }

    private static final Unit Tooltip$lambda$1(int messageId, Modifier modifier, Integer iconRes, float arrowPosition, ArrowOrientation arrowOrientation,
            boolean arrowInverted, Function0 onClick, int changed, int $default, Composer composer, int changed1) {
        Tooltip(messageId, modifier, iconRes, arrowPosition, arrowOrientation, arrowInverted, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Worked call: $default of 14 is 2|4|8, so modifier, iconRes and arrowPosition take their
     * defaults, and the passed 0.0f becomes 0.5. The card shows the welcome title with no icon, an
     * arrow pointing BOTTOM and inversion on.
     */
    private static final void TooltipPreview(Composer composer, int i) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(884461369);
        // Any nonzero flags pass true as the first argument; only i of 0 lets the preview skip.
        if ($composer.shouldExecute(i != 0, i & 1)) {
            ArrowOrientation arrowOrientation = ArrowOrientation.BOTTOM;
            Object it$iv = $composer.rememberedValue();
            // The click supplier is created once and then reused from the remembered slot, so
            // Tooltip's changedInstance sees the same object on every pass.
            if (it$iv == Composer.Companion.getEmpty()) {
                it$iv = new SwitchingSupplier(18);
                $composer.updateRememberedValue(it$iv);
            }
            Tooltip(R.string.welcome_dialog_title, null, null, 0.0f, arrowOrientation, true, (Function0) it$iv, $composer, 1794048, 14);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntRestartLambda(i, 11));
        }
    }

    private static final Unit TooltipPreview$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Rerun body for the preview: forces bit 1 on in the changed flags before calling it again.
     */
    private static final Unit TooltipPreview$lambda$1(int changed, Composer composer, int changed1) {
        TooltipPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartTooltipPreview(int changed, Composer composer, int changed1) {
        return TooltipPreview$lambda$1(changed, composer, changed1);
    }

    /**
     * Public forwarder to the preview's click body, which does nothing and returns Unit.
     */
    public static Unit onPreviewTooltipClick() {
        return TooltipPreview$lambda$0$0();
    }
}
