/*
 * Draws a settings sub-screen by emitting Compose layout nodes directly through the Composer. An
 * outer column holds a header row (back button, weighted title, trailing spacer), then a gap, then
 * the caller's content. An onGloballyPositioned callback writes the back button's pixel width into
 * a remembered MutableIntState. The trailing spacer reads that state as dp, so the title's
 * weighted area has equal widths on either side. At the end the function registers a restart
 * lambda with its resolved arguments, so Compose can re-run just this scope.
 */
package co.brivarix.ui.settings;

import androidx.compose.runtime.SnapshotIntStateKt;

import co.brivarix.R;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import unnamed.Empty;
import unnamed.ErrorMessage;
import unnamed.IntResource;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableIntState;
import unnamed.PaddingModifiers;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.TextComposables;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.LayoutSizes;
import unnamed.ComposerUpdater;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class SubSettingsScreenKt {
    /**
     * Composable for a settings sub-screen: a header row (back button, title, balancing spacer), a
     * spacing gap, then the caller's column content. In defaults, bit 1 means modifier was not passed,
     * bit 2 means title was not passed and bit 4 means onBack was not passed. In changed, each parameter
     * has a 3-bit changed-state slot, and bit 0 forces recomposition.
     */
    public static final void SubSettingsScreen(Modifier modifier, ErrorMessage title, Function0 onBack, Function3 content, Composer composer, int changed, int defaults) {
        // In each slot the low two bits read 01 for same, 10 for changed and 11 for static.
        // Modifier's slot starts at bit 1, title at 4, onBack at 7 and content at 10.
        int dirty;
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1918434027);
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            // A defaulted modifier is marked static (6) because it will be the fixed empty
            // Modifier.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // A passed title is compared, and bit 6 of changed selects an instance comparison
            // instead of equals. A defaulted title records 16 (same), and its slot is cleared
            // further down.
            dirty |= (defaults & 2) == 0 && ((64 & changed) == 0 ? composerImpl.changed(title) : composerImpl.changedInstance(title)) ? 32 : 16;
        }
        int onBackDefaulted = defaults & 4;
        if (onBackDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of each slot (1, 4, 7, 10). The test equals 1170 only
        // when every slot is same or static and no force bit is set. For example, dirty 1170
        // allows a skip, but a changed title (32 in place of 16) clears bit 4 and forces the body.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Defaults are recomputed unless this is a forced re-run (bit 0) with defaults still
            // valid. In that case the defaults group is skipped and the passed values stand.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifierDefaulted != 0) {
                    modifier = emptyModifier;
                }
                if ((defaults & 2) != 0) {
                    // The fallback title is the choose string. Its slot bits 4 to 6 are cleared
                    // (-113 is ~112) because the value is made here rather than supplied.
                    title = new IntResource(R.string.choose);
                    dirty &= -113;
                }
                if (onBackDefaulted != 0) {
                    // The no-op onBack is remembered, so every recomposition passes the same
                    // instance and the back button's onBack slot does not read as changed.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new Function0() {
                            @Override
                            public Object invoke() {
                                return SubSettingsScreen$lambda$0$0();
                            }
                        };
                        composerImpl.updateRememberedValue(remembered);
                    }
                    onBack = (Function0) remembered;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // The title slot is cleared on this path as well, so dirty ends the same
                    // whichever branch ran.
                    dirty &= -113;
                }
            }
            composerImpl.endDefaults();
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // Width starts at 0, so until the first layout pass reports a size, the trailing
                // spacer has zero width.
                remembered2 = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(remembered2);
            }
            // Measured width of the back button, mirrored by a spacer after the title
            MutableIntState backButtonWidth = (MutableIntState) remembered2;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        // The column node is created while inserting on first composition and
                        // reused afterwards. Then its measure policy, locals, key hash and
                        // modifier are written through the updater.
                        composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // The header row uses spacingM padding in both helpers. The final 2 and 13 are
            // default-argument masks (13 is bits 0, 2 and 3), so the 0.0f values in those
            // positions are not used.
            Modifier rowModifier = PaddingModifiers.edgePadding(PaddingModifiers.symmetricPadding(Empty.FillWidth, beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0f, 2), 0.0f, beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0f, 0.0f, 13);
            // Row children are centred vertically. 48 puts the second argument's slot in the
            // static state, while the column policy above passes 0.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(rowKeyHash)); ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedRow);
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                // The position callback is remembered once, so the modifier given to the back
                // button stays stable across recompositions. It stores the button's width in
                // pixels.
                remembered3 = new Function1() {
                    @Override
                    public Object invoke(Object coordinates) {
                        return storeBackButtonWidth(backButtonWidth, (LayoutCoordinates) coordinates);
                    }
                };
                composerImpl.updateRememberedValue(remembered3);
            }
            // (dirty >> 3) & 112 moves onBack's slot from bit 7 to bit 4, which is the
            // second-parameter slot of the button. The 6 marks the modifier as static.
            ButtonsKt.BackTextButtonWithChevron(OnGloballyPositionedModifierKt.onGloballyPositioned(emptyModifier, (Function1) remembered3), onBack, composerImpl, ((dirty >> 3) & 112) | 6, 0);
            // The title takes whatever width the back button and trailing spacer leave (weight 1,
            // fill true), padded by spacingM.
            Modifier titleModifier = RowScopeInstance.INSTANCE.weight(PaddingModifiers.symmetricPadding(emptyModifier, beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0f, 2), 1.0f, true);
            String text = title.resolve(composerImpl);
            long darkNavy_0d7_KjU = beelineTheme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU();
            TextStyle h4Left = beelineTheme.getTypography(composerImpl, 6).getH4Left();
            Integer textAlign = 3;
            // Only text, modifier, colour, alignment and style are supplied here. The other
            // positional values are left to the callee under the final mask.
            TextComposables.Text(text, titleModifier, darkNavy_0d7_KjU, null, 0L, 0L, null, textAlign, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 0, 0, 130040);
            Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // Converts the stored pixel width to dp by dividing by density. For example, a 96 px
            // button at density 2.0 gives a 48 dp spacer, which mirrors the button on the title's
            // other side.
            SpacerKt.Spacer(Empty.width(emptyModifier, SubSettingsScreen$lambda$2(backButtonWidth) / density.getDensity()), composerImpl, 0);
            // Closes the header row, so the gap spacer and content below become children of the
            // outer column.
            composerImpl.endNode();
            // A spacingL gap separates the header from the content.
            SpacerKt.Spacer(Empty.height(emptyModifier, beelineTheme.getDimensions(composerImpl, 6).getSpacingL_D9Ej5fM()), composerImpl, 0);
            // (dirty >> 6) & 112 moves content's slot from bit 10 to bit 4. The 6 marks the
            // ColumnScope receiver as static.
            content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, Integer.valueOf(((dirty >> 6) & 112) | 6));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When Compose hands back a scope, it keeps the lambda below to re-run this function on
        // invalidation. A null scope means no restart lambda is stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The captured values are the resolved ones, so a restart reuses the defaults chosen
            // in this pass instead of rebuilding them.
            final Modifier restartModifier = modifier;
            final ErrorMessage restartTitle = title;
            final Function0 restartOnBack = onBack;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartSubSettingsScreen(restartModifier, restartTitle, restartOnBack, content, changed, defaults, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Default onBack body: it does nothing and returns Unit.
     */
    private static final Unit SubSettingsScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final int SubSettingsScreen$lambda$2(MutableIntState widthState) {
        return widthState.getIntValue();
    }

    private static final void SubSettingsScreen$lambda$3(MutableIntState widthState, int width) {
        widthState.setIntValue(width);
    }

    /**
     * Runs on each global positioning, so the spacer tracks any later change in the back button's
     * width.
     */
    private static final Unit SubSettingsScreen$lambda$4$0$0$0(MutableIntState widthState, LayoutCoordinates coordinates) {
        SubSettingsScreen$lambda$3(widthState, LayoutSizes.width(coordinates));
        return Unit.INSTANCE;
    }

    private static final Unit SubSettingsScreen$lambda$5(Modifier modifier, ErrorMessage title, Function0 onBack, Function3 content, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the body to run and, with defaults valid, makes it skip the
        // defaults block. That keeps the already-resolved modifier, title and onBack passed in.
        SubSettingsScreen(modifier, title, onBack, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the private lambda body. The three public methods here exist only to reach those
     * bodies.
     */
    public static Unit storeBackButtonWidth(MutableIntState widthState, LayoutCoordinates coordinates) {
        return SubSettingsScreen$lambda$4$0$0$0(widthState, coordinates);
    }

    public static Unit restartSubSettingsScreen(Modifier modifier, ErrorMessage title, Function0 onBack, Function3 content, int changed, int defaults, Composer composer, int force) {
        return SubSettingsScreen$lambda$5(modifier, title, onBack, content, changed, defaults, composer, force);
    }

    public static Unit defaultOnBack() {
        return SubSettingsScreen$lambda$0$0();
    }
}
