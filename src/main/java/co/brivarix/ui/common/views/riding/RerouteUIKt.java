/*
 * Renders a column holding a title string and a full-width rounded button that runs the caller's
 * onClick. The caller supplies the column's horizontal alignment. RerouteUI turns each argument
 * into a two-bit change state and skips its body when all five arguments report same. It also
 * stores a restart block that calls it again with the same arguments and a forced-execution bit.
 */
package co.brivarix.ui.common.views.riding;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.FocusStateChecks;
import kotlin.Unit;
import unnamed.HorizontalAlignment;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import unnamed.ColumnMeasure;
import unnamed.FontCallback;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class RerouteUIKt {
    /**
     * title and buttonText are string resource ids resolved through stringResource. defaults bit 4
     * (0x10) means modifier was omitted and becomes IdentityModifier.
     */
    public static final void RerouteUI(HorizontalAlignment alignment, Function0 onClick, int title, int buttonText,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1466076835);
        // The slots are 6, 0x30, 0x180, 0xc00 and 0x6000, one per argument. When the caller left a
        // slot empty, the composer compares the argument and sets the slot's upper bit for changed
        // or its lower bit for same. onClick is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(alignment) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(buttonText) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // 0x2493 keeps bit 0 and the low bit of every slot. 9362 is 2+16+128+1024+8192, the value
        // when all five arguments are same, so the body is skipped only in that case with the
        // force bit clear.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            IdentityModifier empty = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = empty;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier padded = FontCallback.padding(modifier2, theme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM(),
                    theme.getDimensions(composer2, 6).getSpacingS_D9Ej5fM());
            // The flag moves alignment's state from bits 1-3 to bits 4-6, the slot of the second
            // argument. For a changed alignment, 4 shifts to 256, survives the 0x380 mask, and
            // becomes 32 after the right shift.
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.topArrangement, alignment,
                    composer2, (dirty << 6 & 0x380) >> 3 & 0x70);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materializeModifier(composer2, padded);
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
            SurfaceOverlay.text(FocusStateChecks.stringResource(composer2, title), null,
                    theme.getColors(composer2, 6).getWhite_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, theme.getTypography(composer2, 6).getH4Left(), composer2, 0, 0, 131066);
            // The button is 32 high and full width, and mask 13 leaves spacingXS as the only
            // padding value given explicitly. The flag dirty << 3 & 0x380 moves onClick's bits 4-5
            // to bits 7-8, the slot of the third argument where onClick is passed, and drops every
            // other argument's bits.
            ButtonsKt.RoundedTextButton_3ngB9kw(FontCallback.paddingDefault(
                    Empty.fillMaxWidth(Empty.height(empty, 32.0F), 0.0F, 2), 0.0F,
                    theme.getDimensions(composer2, 6).getSpacingXS_D9Ej5fM(), 0.0F, 0.0F, 13), false, onClick, null,
                    0.0F, null, theme.getColors(composer2, 6).getWhite_0d7_KjU(),
                    theme.getColors(composer2, 6).getDarkNavy_0d7_KjU(),
                    FocusStateChecks.stringResource(composer2, buttonText), null, null, null, null,
                    theme.getTypography(composer2, 6).getBodyLeft(), 0L, false, false, 0.0F, composer2,
                    dirty << 3 & 0x380, 0, 253498);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // modifier2 is reassigned above, so Java needs this effectively final copy for the
            // lambda to capture it.
            Modifier finalModifier = modifier2;
            scope.block = (given0, given1) -> lambda$made$0(alignment, onClick, title, buttonText, finalModifier,
                    changed, defaults, (Composer) given0, (Integer) given1);
        }
    }

    /**
     * Re-runs RerouteUI with bit 0 set so the body executes whatever the argument states; force is
     * unused.
     */
    private static final Unit RerouteUI$lambda$1(HorizontalAlignment alignment, Function0 onClick, int title,
            int buttonText, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        RerouteUI(alignment, onClick, title, buttonText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    public static Unit lambda$made$0(HorizontalAlignment alignment, Function0 onClick, int title, int buttonText,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return RerouteUI$lambda$1(alignment, onClick, title, buttonText, modifier, changed, defaults, composer, force);
    }
}
