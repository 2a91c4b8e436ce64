/*
 * Draws a horizontal progress bar as a rounded track with a rounded fill on top, and animates
 * changes in progress through SpringDefaults.animateFloat with AnimationSpecs.defaultSpec.
 * CustomProgressBar_eaDK9VM records which arguments changed in $dirty and fills in defaults. It
 * then turns the progress into an animated State and remembers a draw callback, which is rebuilt
 * only when a color or the State object changes. The callback reads the animated value on each
 * draw. A restart lambda re-invokes the composable with the resolved arguments.
 */
package co.brivarix.ui.common.views;
import androidx.compose.runtime.ScopeUpdateScope;

import co.brivarix.ui.theme.BeelineTheme;

import unnamed.AngleUtils;
import unnamed.AnimationSpecs;
import unnamed.BeelineColors2;
import unnamed.CanvasScope;
import unnamed.CardUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.DrawCallback;
import unnamed.IdentityModifier;
import unnamed.Path2;
import unnamed.PathFactory;
import unnamed.RecomposeScope;
import unnamed.SpringDefaults;
import unnamed.State;
import kotlin.Unit;

public final class CustomProgressBarKt {
    /**
     * Bits of $default mark omitted arguments: 1 modifier, 2 progress, 4 backgroundColor, 8
     * progressColor. Omitted values become IdentityModifier, 0, the theme's getMapBlue color at
     * alpha 0.1, and that same color at full alpha.
     */
    public static final void CustomProgressBar_eaDK9VM(Modifier modifier, float progress, long backgroundColor, long progressColor, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-55225240);
        int modifierDefault = $default & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(modifier) ? 4 : 2;
        }
        int progressDefault = $default & 2;
        if (progressDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(progress) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= ($default & 4) == 0 && $composer2.changed(backgroundColor) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= ($default & 8) == 0 && $composer2.changed(progressColor) ? 2048 : 1024;
        }
        // For example, when every argument reports unchanged, $dirty holds 2|16|128|1024 = 1170
        // with bit 1 clear, so the test is false and the group may be skipped; a changed modifier
        // contributes 4 instead of 2, leaving 1168 under the mask and forcing execution.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer2.startDefaults();
            // With bit 1 of $changed set and defaults still valid, the stored values stand.
            // Clearing a color's pair (-897 removes 896, -7169 removes 7168) makes the remember
            // check below ask changed() for that color, because 0 ^ 384 = 384 exceeds 256.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = IdentityModifier.INSTANCE;
                }
                if (progressDefault != 0) {
                    progress = 0.0f;
                }
                if (($default & 4) != 0) {
                    // The default track is the default fill color at alpha 0.1, so the track is a
                    // faint version of the fill.
                    backgroundColor = BeelineColors2.withAlpha(0.1f, BeelineTheme.INSTANCE.getColors($composer2, 6).getMapBlue_0d7_KjU());
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    progressColor = BeelineTheme.INSTANCE.getColors($composer2, 6).getMapBlue_0d7_KjU();
                    $dirty &= -7169;
                }
            }
            $composer2.endDefaults();
            // The progress pair of $dirty is shifted down by 3 into the flags for animateFloat's
            // first argument; for example 32 >> 3 & 14 is 4.
            State animatedProgress = SpringDefaults.animateFloat(progress, AnimationSpecs.defaultSpec, "", $composer2, (($dirty >> 3) & 14) | 3072, 20);
            // The callback is rebuilt when either color changed or a different State object
            // arrives. A pair equal to 256 or 2048 counts as changed without asking the Composer
            // again. The non-short-circuit | evaluates all three parts, so
            // changed(animatedProgress) runs even when a color already forces a rebuild. A new
            // animated value alone does not rebuild the callback, because the callback reads the
            // State while drawing.
            boolean invalid$iv = (((($dirty & 896) ^ 384) > 256 && $composer2.changed(backgroundColor)) || ($dirty & 384) == 256)
                    | $composer2.changed(animatedProgress)
                    | (((($dirty & 7168) ^ 3072) > 2048 && $composer2.changed(progressColor)) || ($dirty & 3072) == 2048);
            Object it$iv = $composer2.rememberedValue();
            // Empty means nothing has been stored in this slot yet, as on the first composition.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // Copies into final locals so the lambda can capture the resolved colors.
                final long backgroundColor2 = backgroundColor;
                final long progressColor2 = progressColor;
                it$iv = (DrawCallback) scope -> CustomProgressBar_eaDK9VM$lambda$1$0(backgroundColor2, progressColor2,
                        animatedProgress, (CanvasScope) scope);
                $composer2.updateRememberedValue(it$iv);
            }
            // $dirty & 14 passes only the modifier's flags on to canvas.
            CardUtils.canvas(modifier2, (DrawCallback) it$iv, $composer2, $dirty & 14);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart captures the resolved values, including applied defaults, and is given the
        // original $changed and $default.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier chainableOp = modifier2;
            final float f = progress;
            final long j3 = backgroundColor;
            final long j4 = progressColor;
            endRestartGroup.updateScope((composer, changed) -> CustomProgressBar_eaDK9VM$lambda$2(chainableOp, f, j3, j4,
                    $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Unboxes the animated State value; called from the draw callback on every draw.
     */
    private static final float CustomProgressBar_eaDK9VM$lambda$0(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    // Draws the rounded track, then the filled part, which is never narrower than one full end cap.
    private static final Unit CustomProgressBar_eaDK9VM$lambda$1$0(long backgroundColor, long progressColor, State animatedProgress,
                                                                         CanvasScope $this$Canvas) {
        // getSize packs two floats into one long, with the width in the high 32 bits and the
        // height in the low 32 bits. The radius is half the height, so each end is a semicircle.
        float radius = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 4294967295L)) / 2.0f;
        float canvasWidth = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32));
        float canvasHeight = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 4294967295L));
        Path2 path = PathFactory.create();
        Path2.addRoundRect(path, AngleUtils.roundRect(0.0f, 0.0f, canvasWidth, canvasHeight, radius, radius));
        CanvasScope.drawPath($this$Canvas, path, backgroundColor, null, 60);
        // Example: on a 200 by 10 canvas at progress 0.02, 200 * 0.02 = 4 is below 2 * 5 = 10, so
        // the fill is 10 wide, a full circle; at progress 0.5 the fill is 100 wide.
        float progressWidth = Math.max(radius * 2.0f, canvasWidth * CustomProgressBar_eaDK9VM$lambda$0(animatedProgress));
        Path2 path2 = PathFactory.create();
        Path2.addRoundRect(path2, AngleUtils.roundRect(0.0f, 0.0f, progressWidth, canvasHeight, radius, radius));
        CanvasScope.drawPath($this$Canvas, path2, progressColor, null, 60);
        return Unit.INSTANCE;
    }

    /**
     * Rerun body: it forces bit 1 on before updateChangedFlags and reuses $default as is, so
     * omitted arguments are filled from defaults again on the rerun.
     */
    private static final Unit CustomProgressBar_eaDK9VM$lambda$2(Modifier modifier, float progress, long backgroundColor, long progressColor, int changed, int $default, Composer composer, int changed1) {
        CustomProgressBar_eaDK9VM(modifier, progress, backgroundColor, progressColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
        return Unit.INSTANCE;
    }
}
