/*
 * Produces an animated value for one keyframe at a given fraction, in one of three modes picked by
 * kind: an ARGB blend through ExpressionFactory.blendArgb, a linearly interpolated integer, or a
 * TextDocument that steps from start to end. When a callback registry is set, its resolve result
 * is tried first, with the frames, start and end values, fraction and progress. Built-in
 * interpolation is the fallback when there is no callback or, for the integer modes, when resolve
 * returns null. Integer keyframes cache their unboxed start and end in KeyframeState and fill them
 * on first use.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeInterpolator extends AbstractListAdapter {
    /**
     * Selects the mode in getValue: 0 for colour, 1 for integer, and any other value for text
     * document.
     */
    public final int kind;

    public KeyframeInterpolator(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }

    @Override
    public final Object getValue(KeyframeState keyframe, float fraction) {
        switch (this.kind) {
            case 0:
                // Kind 0 delegates to getIntValue, which performs the ARGB blend.
                return getIntValue(keyframe, fraction);
            case 1:
                {
                    Object startValue = keyframe.startValue;
                    Integer mapped;
                    if (startValue != null) {
                        Object endValue = keyframe.endValue;
                        // 784923401 marks a cached int that has not been filled yet
                        int end;
                        // With no end value the keyframe is constant, so end falls back to the
                        // cached start. For example, start 5 with no end gives 5 at every
                        // fraction.
                        if (endValue == null) {
                            end = keyframe.startInt;
                            if (end == 784923401) {
                                end = (Integer) startValue;
                                keyframe.startInt = end;
                            }
                        } else {
                            end = keyframe.endInt;
                            if (end == 784923401) {
                                end = (Integer) endValue;
                                keyframe.endInt = end;
                            }
                        }
                        IndexableDataProvidersRegistry mapper = this.callback;
                        Integer computed;
                        int value;
                        // resolve receives the boxed start, the resolved end, the raw fraction and
                        // linearProgress(). A null result falls through to the built-in
                        // interpolation below.
                        if (mapper != null && (computed = (Integer) mapper.resolve(keyframe.startFrame, keyframe.endFrame,
                                (Integer) startValue, end, fraction, linearProgress(), this.progress)) != null) {
                            value = computed;
                        } else {
                            // Start is cached with the same marker check as end. When the keyframe
                            // has no end value, this cache was already filled above.
                            int start = keyframe.startInt;
                            if (start == 784923401) {
                                start = (Integer) startValue;
                                keyframe.startInt = start;
                            }
                            PointF origin = MathHelper.ORIGIN;
                            // Linear interpolation truncated toward zero, with no clamping of the
                            // fraction. For example, start 10, end 20 and fraction 0.25 give
                            // (int)(2.5 + 10) = 12.
                            value = (int) (fraction * (end - start) + start);
                        }
                        mapped = value;
                    } else {
                        Logger3.warning("Missing values for keyframe.");
                        mapped = null;
                    }
                    return mapped;
                }
            default:
                {
                    Object startValue = keyframe.startValue;
                    IndexableDataProvidersRegistry callback = this.callback;
                    TextDocument value;
                    // Text documents are not interpolated. Without a callback the start document
                    // stays in place until the fraction is exactly 1.0; at that point a non-null
                    // end replaces it.
                    if (callback != null) {
                        float startFrame = keyframe.startFrame;
                        Float endProgress = keyframe.endFrame;
                        // A missing end frame is passed to resolve as Float.MAX_VALUE, and a
                        // missing end document is passed as the start document.
                        float endProgress1 = endProgress == null ? Float.MAX_VALUE : endProgress.floatValue();
                        TextDocument start = (TextDocument) startValue;
                        Object localEnd = keyframe.endValue;
                        // Unlike the integer modes, this passes interpolatedProgress() to resolve
                        // instead of linearProgress().
                        value = (TextDocument) callback.resolve(startFrame, endProgress1, start,
                                localEnd == null ? start : (TextDocument) localEnd, fraction, interpolatedProgress(), this.progress);
                    } else {
                        if (fraction == 1.0F) {
                            Object localEnd = keyframe.endValue;
                            if (localEnd != null) {
                                return (TextDocument) localEnd;
                            }
                        }
                        value = (TextDocument) startValue;
                    }
                    return value;
                }
        }
    }

    /**
     * Blends two ARGB integers and needs both a start and an end value; if either is missing it
     * logs a warning and returns 0. The callback is consulted only when an end frame exists, and a
     * non-null result from it wins.
     */
    public int getIntValue(KeyframeState keyframe, float fraction) {
        Object startValue = keyframe.startValue;
        Object start = keyframe.startValue;
        if (startValue != null && keyframe.endValue != null) {
            IndexableDataProvidersRegistry mapper = this.callback;
            if (mapper != null) {
                Float endProgress = keyframe.endFrame;
                if (endProgress != null) {
                    Integer mapped = (Integer) mapper.resolve(keyframe.startFrame, endProgress, (Integer) start,
                            (Integer) keyframe.endValue, fraction, linearProgress(), this.progress);
                    if (mapped != null) {
                        return mapped;
                    }
                }
            }
            // The fraction is clamped before blending, so 1.2 blends as 1.0 and -0.3 blends as
            // 0.0.
            float clamped = MathHelper.clamp(fraction, 0.0F, 1.0F);
            return ExpressionFactory.blendArgb((Integer) start, clamped, (Integer) keyframe.endValue);
        }
        Logger3.warning("Missing values for keyframe.");
        return 0;
    }
}
