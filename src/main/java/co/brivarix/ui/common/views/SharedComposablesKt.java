/*
 * Two small image composables: DottedBackground draws the dotted-grid drawable at a fixed 135 by
 * 160, and RadioButton draws a checked or unchecked radio drawable chosen by its selected flag.
 * Each one records argument changes in $dirty, lets the Composer skip when nothing changed, and
 * fills in defaults. It then sets the scope's updateBlock to a restart object built from its
 * arguments. The public restart methods forward to private bodies that call the composable again
 * with bit 1 of the flags forced on.
 */
package co.brivarix.ui.common.views;

import co.brivarix.R;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.DurationFactory;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.PaintFactory;
import unnamed.RadioButtonRestartLambda;
import unnamed.RecomposeScope;
import unnamed.ScreenComposable;
import kotlin.Unit;

public final class SharedComposablesKt {
    public static final void DottedBackground(Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1409740801);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else {
            // Example: with $changed of 0 and a changed modifier, $dirty becomes 4; with an
            // unchanged modifier it becomes 2.
            $dirty = ($changed & 6) == 0 ? $changed | ($composer2.changed(modifier) ? 4 : 2) : $changed;
        }
        // Only a value of exactly 2 in the low two bits lets shouldExecute skip; for example
        // $dirty of 2 may skip, but 3 or 4 execute.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The default is written into the parameter itself, so the restart below captures
            // IdentityModifier rather than the omitted value.
            if (($default & 1) != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            // Width 135 and then height 160 are chained onto the caller's modifier, and no content
            // description is given.
            PaintFactory.image(DurationFactory.painter(R.drawable.background_dotted_grid, $composer2, 0), (String) null,
                    Empty.height(Empty.width(modifier, 135.0f), 160.0f), null, null, 0.0f, null, $composer2, 56, 120);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScreenComposable(modifier, $changed, $default, 10);
        }
    }

    private static final Unit DottedBackground$lambda$0(Modifier modifier, int changed, int $default, Composer composer, int changed1) {
        DottedBackground(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static final void RadioButton(Modifier modifier, boolean selected, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        boolean selected2;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1468897602);
        int $dirty = $changed;
        // Defaults: modifier becomes IdentityModifier and selected becomes false.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(selected) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (($default & 1) != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            if (($default & 2) != 0) {
                selected2 = false;
            } else {
                selected2 = selected;
            }
            // (($dirty << 6) & 896) shifts the modifier's flags into bits 128 to 512 of the flags
            // passed to image, next to the fixed 56; for example 4 becomes 256.
            PaintFactory.image(
                    DurationFactory.painter(selected2 ? R.drawable.ic_bl_radio_checked : R.drawable.ic_bl_radio_unchecked,
                            $composer2, 0), (String) null, modifier2, null, null, 0.0f, null, $composer2,
                    56 | (($dirty << 6) & 896), 120);
            // Writes the resolved values back so the restart block below captures them; on the
            // skip path the caller's arguments are kept.
            modifier = modifier2;
            selected = selected2;
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RadioButtonRestartLambda(modifier, selected, $changed, $default);
        }
    }

    /**
     * Rerun body: forces bit 1 on in the changed flags and passes $default through unchanged.
     */
    private static final Unit RadioButton$lambda$0(Modifier modifier, boolean selected, int changed, int $default, Composer composer, int changed1) {
        RadioButton(modifier, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit restartRadioButton(Modifier modifier, boolean selected, int changed, int $default, Composer composer, int changed1) {
        return RadioButton$lambda$0(modifier, selected, changed, $default, composer, changed1);
    }

    /**
     * Public forwarders exist for both rerun bodies, so restart objects outside the class can
     * reach them.
     */
    public static Unit restartDottedBackground(Modifier modifier, int changed, int $default, Composer composer, int changed1) {
        return DottedBackground$lambda$0(modifier, changed, $default, composer, changed1);
    }
}
