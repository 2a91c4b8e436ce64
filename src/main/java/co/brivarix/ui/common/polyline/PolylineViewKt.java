/*
 * Draws a PolylineViewModel's polylines as straight segments on a Compose canvas. The drawing is
 * scaled uniformly to fit the canvas minus a margin the size of the stroke, then placed by the
 * gravity fractions. The composable fills in defaults, tracks which arguments changed, and
 * remembers a draw callback that it rebuilds only when a drawing input changes. The callback runs
 * drawPolylines on each draw pass. A restart lambda calls the composable again through
 * invokeRecomposePolylineView with the original flags.
 */
package co.brivarix.ui.common.polyline;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CanvasComposable;
import unnamed.Colors;
import androidx.compose.runtime.Composer;
import unnamed.DrawCallback;
import unnamed.EmptyComposer;
import unnamed.EmptyList;
import unnamed.IdentityModifier;
import unnamed.PackedOffset;
import kotlin.Pair;
import unnamed.ScopeUpdate;
import unnamed.SessionHelper;
import unnamed.TransformablePoint;
import kotlin.Unit;

public final class PolylineViewKt {
    public static final void PolylineView_OadGlvw(Modifier modifier, long color, float strokeWidth, PolylineView.GravityX gravityX,
            PolylineView.GravityY gravityY, PolylineViewModel model, Composer composer, int changed, int defaults) {
        PolylineViewModel currentModel = model;
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(304682492);
        // Each bit of defaults marks one omitted parameter: bit 0 is the modifier, and color,
        // strokeWidth, gravityX, gravityY and model use bits 1 through 5.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted parameter gets both bits of its slot set, so it never compares as changed in
        // the checks below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        int strokeWidthDefault = defaults & 4;
        if (strokeWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(strokeWidth) ? 256 : 128;
        }
        int gravityXDefault = defaults & 8;
        if (gravityXDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Gravities are compared by ordinal, with -1 standing for null.
            dirty |= composerImpl.changed(gravityX == null ? -1 : gravityX.ordinal()) ? 2048 : 1024;
        }
        int gravityYDefault = defaults & 0x10;
        if (gravityYDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(gravityY == null ? -1 : gravityY.ordinal()) ? 16384 : 8192;
        }
        int modelDefault = defaults & 0x20;
        int modelBits = 196608;
        if (modelDefault == 0) {
            if ((changed & 0x30000) == 0) {
                // Bit 0x40000 of the caller's flags chooses an instance comparison for the model
                // instead of an equality comparison.
                modelBits = ((changed & 0x40000) == 0 ? composerImpl.changed(model) : composerImpl.changedInstance(model)) ? 131072 : 65536;
                dirty |= modelBits;
            }
        } else {
            dirty |= modelBits;
        }
        int unchanged = 0;
        PolylineView.GravityY currentGravityY;
        PolylineView.GravityX currentGravityX;
        // The mask keeps the low bit of every parameter slot plus the force bit. The body is
        // skipped only when the result is 74898, which means every slot reads as unchanged and the
        // force bit is clear.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // Defaults are applied only when the body runs. The fallbacks are Colors.DEFAULT,
            // stroke width 1, centred gravities and no model.
            if (modifierDefault != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            }
            if (colorDefault != 0) {
                color = Colors.DEFAULT;
            }
            if (strokeWidthDefault != 0) {
                strokeWidth = 1.0F;
            }
            if (gravityXDefault != 0) {
                currentGravityX = PolylineView.GravityX.Center;
            } else {
                currentGravityX = gravityX;
            }
            if (gravityYDefault != 0) {
                currentGravityY = PolylineView.GravityY.Center;
            } else {
                currentGravityY = gravityY;
            }
            if (modelDefault != 0) {
                currentModel = null;
            }
            // The callback must be rebuilt when the color, stroke width, either gravity or the
            // model changed. The modifier is left out because the callback does not capture it.
            int invalid = ((0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !composerImpl.changedInstance(currentModel)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object remembered = composerImpl.rememberedValue();
            // The callback is also built when the remembered slot still holds the
            // EmptyComposer.INSTANCE sentinel, meaning nothing has been stored there yet.
            if (invalid != 0 || remembered == EmptyComposer.INSTANCE) {
                // These effectively final copies let the lambda capture the values after defaults
                // were applied, since the parameters themselves were reassigned.
                PolylineViewModel drawModel = currentModel;
                float drawStrokeWidth = strokeWidth;
                PolylineView.GravityX drawGravityX = currentGravityX;
                PolylineView.GravityY drawGravityY = currentGravityY;
                long drawColor = color;
                remembered = (DrawCallback) drawScope -> invokeDrawPolylines(drawModel, drawStrokeWidth, drawGravityX, drawGravityY, drawColor, (androidx.compose.ui.graphics.drawscope.DrawScope) drawScope);
                composerImpl.updateRememberedValue(remembered);
            }
            // Only the modifier's slot bits are passed on, because the modifier is the only
            // argument forwarded to the canvas.
            CanvasComposable.canvas(currentModifier, (DrawCallback) remembered, composerImpl, dirty & 0xe);
        } else {
            // On the skip path the incoming gravities are kept, so the restart lambda receives the
            // same arguments.
            composerImpl.skipToGroupEnding();
            currentGravityX = gravityX;
            currentGravityY = gravityY;
        }
        PolylineViewModel restartModel = currentModel;
        float restartStrokeWidth = strokeWidth;
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = currentModifier;
            long restartColor = color;
            PolylineView.GravityX restartGravityX = currentGravityX;
            PolylineView.GravityY restartGravityY = currentGravityY;
            // The restart lambda passes the original changed and defaults, so defaults are applied
            // again on every restart.
            endRestartGroup.block = (composerArg, changedArg) -> invokeRecomposePolylineView(restartModifier, restartColor, restartStrokeWidth,
                    restartGravityX, restartGravityY, restartModel, changed, defaults, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * Fits the model into the canvas. Padding is the stroke width rounded up, and the scale is the
     * smaller of the two axis ratios so the aspect ratio is kept. Gravity decides where the
     * leftover space goes. For example, stroke 2.5, a 306 by 106 canvas and a 100 by 50 model give
     * padding 3 and an available area of 300 by 100. The scale is min(3, 2) = 2 and the spare
     * width is 100, so with Center offsetX is 0.5 * 100 + 3 = 53.
     */
    private static final Unit drawPolylines(PolylineViewModel model, float strokeWidth, PolylineView.GravityX gravityX,
            PolylineView.GravityY gravityY, long color, androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        drawScope.getClass();
        // A null model, or one with zero width or height, draws nothing, which avoids an infinite
        // scale. As a result, a single point or a purely horizontal or vertical path leaves the
        // canvas blank.
        if (model != null && model.getWidth() != 0.0F && model.getHeight() != 0.0F) {
            int padding = (int) (float) Math.ceil(strokeWidth);
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32 bits.
            float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float doublePadding = padding * 2;
            float availableWidth = canvasWidth - doublePadding;
            float availableHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - doublePadding;
            float scale = Math.min(availableWidth / model.getWidth(), availableHeight / model.getHeight());
            float paddingOffset = padding;
            float spareWidth = availableWidth - model.getWidth() * scale;
            float offsetX = gravityX.getScale() * spareWidth + paddingOffset;
            float spareHeight = availableHeight - model.getHeight() * scale;
            float offsetY = paddingOffset + gravityY.getScale() * spareHeight;
            Iterator<List<TransformablePoint>> iterator = model.getPolylines().iterator();
            while (iterator.hasNext()) {
                Iterable polyline = (List<TransformablePoint>) iterator.next();
                ArrayList offsets = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(polyline, 10));
                for (TransformablePoint point : (Iterable<TransformablePoint>) polyline) {
                    float x = transformX(offsetX, scale, point.x);
                    float y = transformY(offsetY, scale, point.y);
                    // x in the high 32 bits, y in the low 32 bits
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    offsets.add(new PackedOffset(packed));
                }
                // Pair each point with the next one to get the line segments
                Iterator offsetIterator = offsets.iterator();
                Iterable segments;
                // An empty polyline yields no segments, and a single-point polyline yields an
                // empty pairs list. A polyline therefore needs at least two points to draw
                // anything.
                if (!offsetIterator.hasNext()) {
                    segments = EmptyList.INSTANCE;
                } else {
                    ArrayList pairs = new ArrayList<>();
                    Object previous = offsetIterator.next();
                    while (offsetIterator.hasNext()) {
                        Object next = offsetIterator.next();
                        pairs.add(new Pair(previous, next));
                        previous = next;
                    }
                    segments = pairs;
                }
                for (Pair segment : (Iterable<Pair>) segments) {
                    // Each consecutive pair of points is drawn as its own line with the given
                    // color and stroke width.
                    androidx.compose.ui.graphics.drawscope.DrawScope.drawLineDefault(drawScope, color, ((PackedOffset) segment.first).packedValue, ((PackedOffset) segment.second).packedValue, strokeWidth, 0, 496);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * PolylineViewModel has already shifted the points to start at the origin, so scaling and then
     * adding the offset places them. For example, x 40 with scale 2 and offset 53 lands at 133.
     */
    private static final float transformX(float offset, float scale, float x) {
        return x * scale + offset;
    }

    private static final float transformY(float offset, float scale, float y) {
        return y * scale + offset;
    }

    private static final Unit recomposePolylineView(Modifier modifier, long color, float strokeWidth, PolylineView.GravityX gravityX,
            PolylineView.GravityY gravityY, PolylineViewModel model, int changed, int defaults, Composer composer, int ignored) {
        // ORing 1 into changed sets the force bit, which makes the skip check fail so the
        // restarted call runs its body.
        PolylineView_OadGlvw(modifier, color, strokeWidth, gravityX, gravityY, model, composer, SessionHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit invokeRecomposePolylineView(Modifier modifier, long color, float strokeWidth, PolylineView.GravityX gravityX,
            PolylineView.GravityY gravityY, PolylineViewModel model, int changed, int defaults, Composer composer, int ignored) {
        return recomposePolylineView(modifier, color, strokeWidth, gravityX, gravityY, model, changed, defaults, composer, ignored);
    }

    /**
     * The remembered draw callback calls this method, which forwards its arguments unchanged to
     * drawPolylines.
     */
    public static Unit invokeDrawPolylines(PolylineViewModel model, float strokeWidth, PolylineView.GravityX gravityX,
            PolylineView.GravityY gravityY, long color, androidx.compose.ui.graphics.drawscope.DrawScope drawScope) {
        return drawPolylines(model, strokeWidth, gravityX, gravityY, color, drawScope);
    }
}
