/*
 * Draws a gauge from two arcs, a track and a progress arc over it, inside one draw block handed to
 * ll0.a. ArcProgressBar_PEIptTM folds its parameters into a dirty bit mask and skips the body when
 * the mask shows no change. It reuses the stored draw block unless a captured value changed. It
 * also registers restartArcProgressBar so that a rerun gets the same arguments.
 */
package co.brivarix.ui.common.views;

import unnamed.a26;
import unnamed.ck1;
import unnamed.dk1;
import unnamed.fi7;
import unnamed.fw9;
import unnamed.kk1;
import unnamed.kq2;
import unnamed.ll0;
import unnamed.oq3;
import unnamed.q39;
import unnamed.x16;

public final class ArcProgressBarKt {
    public static final void ArcProgressBar_PEIptTM(float progress, long progressColor, long trackColor, float strokeWidth, a26 modifier, dk1 composer, int changed, int defaults) {
        int dirty = changed;
        kk1 startRestartGroup = (kk1) composer;
        startRestartGroup.c0(-1437894428);
        // Each parameter owns a three-bit slot in dirty: progress 14, progressColor 112,
        // trackColor 896, strokeWidth 7168 and modifier 57344. A slot the caller already filled is
        // kept. Otherwise the slot gets its high value (4, 32, 256 and so on) when the comparison
        // call returns true, and its low value (2, 16, 128 and so on) when it returns false.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.d(progress) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.f(progressColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.f(trackColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.d(strokeWidth) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        a26 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            actualModifier = modifier;
        } else if ((changed & 24576) == 0) {
            actualModifier = modifier;
            dirty |= startRestartGroup.g(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 9362 is 2+16+128+1024+8192, the value when every slot is low, and 9363 adds bit 0. Q
        // gets false only when bit 0 is clear and all five low bits are set. For example, dirty
        // 9362 goes to T(), while 9364, where progress is at 4, composes.
        if (startRestartGroup.Q(dirty & 1, (dirty & 9363) != 9362)) {
            if (modifierDefault != 0) {
                actualModifier = x16.a;
            }
            // invalid is nonzero when any of the four captured values is at its high slot value.
            // The modifier slot is left out because the draw block does not capture the modifier.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | (((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0))
                    | ((dirty & 112) == 32 ? 1 : 0);
            Object onDraw = startRestartGroup.N();
            if (invalid != 0 || onDraw == ck1.a) {
                oq3 drawBlock = drawScope -> drawArcs(strokeWidth, trackColor, progress, progressColor, (kq2) drawScope);
                startRestartGroup.k0(drawBlock);
                onDraw = drawBlock;
            }
            // Shifting right by 12 moves the modifier slot down to bits 1 to 3, so 16384 becomes 4
            // and 8192 becomes 2.
            ll0.a(actualModifier, (oq3) onDraw, startRestartGroup, (dirty >> 12) & 14);
        } else {
            startRestartGroup.T();
        }
        fi7 restartScope = startRestartGroup.s();
        if (restartScope != null) {
            a26 restartModifier = actualModifier;
            // The restart keeps the resolved modifier together with the original changed and
            // defaults masks.
            restartScope.d = (restartComposer, restartChanged) -> restartArcProgressBar(progress, progressColor, trackColor, strokeWidth, restartModifier, changed, defaults, (dk1) restartComposer, (Integer) restartChanged);
        }
    }

    // Draws the track as a half circle and the progress as a part of it, both starting at 180 degrees
    private static final fw9 ArcProgressBar_PEIptTM$lambda$0$0(float strokeWidth, long trackColor, float progress, long progressColor, kq2 drawScope) {
        // The arc side is the float in the upper 32 bits of drawScope.d() minus twice the a0
        // stroke. For example, 200 and 10 give 180, and size then packs 180 into both halves.
        float arcSize = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - drawScope.a0(strokeWidth) * 2.0F;
        long arcSizeBits = Float.floatToRawIntBits(arcSize);
        long size = Float.floatToRawIntBits(arcSize) & 0xffffffffL | arcSizeBits << 32;
        float strokePx = drawScope.a0(strokeWidth);
        float halfStrokePx = drawScope.a0(strokeWidth) / 2.0F;
        long strokeBits = Float.floatToRawIntBits(strokePx);
        // topLeft holds half the stroke in its low 32 bits and the full stroke in its high bits.
        // With a stroke of 10, these are 5 and 10.
        long topLeft = Float.floatToRawIntBits(halfStrokePx) & 0xffffffffL | strokeBits << 32;
        drawScope.i(trackColor, 180.0F, 180.0F, topLeft, size, new q39(drawScope.a0(strokeWidth), 0.0F, 1, 0, 26));
        // The sweep scales linearly with progress: 0.5 sweeps 90 degrees and 1.0 exactly covers
        // the track.
        drawScope.i(progressColor, 180.0F, progress * 180.0F, topLeft, size, new q39(drawScope.a0(strokeWidth), 0.0F, 1, 0, 26));
        return fw9.a;
    }

    private static final fw9 ArcProgressBar_PEIptTM$lambda$1(float progress, long progressColor, long trackColor, float strokeWidth, a26 modifier, int changed, int defaults,
            dk1 composer, int restartChanged) {
        // changed | 1 sets bit 0 before the rerun, which is the bit the Q check reads as dirty &
        // 1.
        ArcProgressBar_PEIptTM(progress, progressColor, trackColor, strokeWidth, modifier, composer, ll0.R(changed | 1), defaults);
        return fw9.a;
    }

    public static fw9 drawArcs(float strokeWidth, long trackColor, float progress, long progressColor, kq2 drawScope) {
        return ArcProgressBar_PEIptTM$lambda$0$0(strokeWidth, trackColor, progress, progressColor, drawScope);
    }

    public static fw9 restartArcProgressBar(float progress, long progressColor, long trackColor, float strokeWidth, a26 modifier, int changed, int defaults, dk1 composer, int restartChanged) {
        return ArcProgressBar_PEIptTM$lambda$1(progress, progressColor, trackColor, strokeWidth, modifier, changed, defaults, composer, restartChanged);
    }
}
