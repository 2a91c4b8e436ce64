/*
 * Resolves keyframes for animated text documents. The text itself is interpolated by a separate
 * string animator, and all styling is taken whole from one keyframe. A reused KeyframeInfo carries
 * the frame timing with plain strings as its values, and a reused TextDocument receives the
 * result. Both objects change on every call, so the next resolve overwrites the returned document
 * and callers must copy anything they keep.
 */
package unnamed;

import android.graphics.PointF;

public final
class TextKeyframeInterpolator extends IndexableDataProvidersRegistry {
    public final KeyframeInfo outputFrame;
    public final IndexableDataProvidersRegistry sourceAnimator;
    public final TextDocument scratchStyle;

    public TextKeyframeInterpolator(KeyframeInfo outputFrame, IndexableDataProvidersRegistry sourceAnimator, TextDocument scratchStyle) {
        super(14);
        this.outputFrame = outputFrame;
        this.sourceAnimator = sourceAnimator;
        this.scratchStyle = scratchStyle;
    }

    @Override
    public final Object resolve(KeyframeInfo frame) {
        float startFrame = frame.startFrame;
        float endFrame = frame.endFrame;
        String startText = ((TextDocument) frame.startValue).text;
        String endText = ((TextDocument) frame.endValue).text;
        float linearProgress = frame.linearProgress;
        float interpolatedProgress = frame.interpolatedProgress;
        float overallProgress = frame.overallProgress;
        // Timing and progress are copied unchanged, so the string animator sees the same position
        // as this keyframe, only with strings in place of documents.
        KeyframeInfo output = this.outputFrame;
        output.startFrame = startFrame;
        output.endFrame = endFrame;
        output.startValue = startText;
        output.endValue = endText;
        output.linearProgress = linearProgress;
        output.interpolatedProgress = interpolatedProgress;
        output.overallProgress = overallProgress;
        // The string animator decides how the text moves from startText to endText.
        String text = (String) this.sourceAnimator.resolve(output);
        // Style is never blended. It comes from the end document only when progress is exactly 1.0
        // and otherwise from the start document, so at 0.99 the start keyframe's font, size and
        // colours still apply.
        TextDocument source = (TextDocument) (frame.interpolatedProgress == 1.0F ? frame.endValue : frame.startValue);
        String fontName = source.fontName;
        float size = source.size;
        Justification justification = source.justification;
        int tracking = source.tracking;
        float lineHeight = source.lineHeight;
        float baselineShift = source.baselineShift;
        int color = source.color;
        int strokeColor = source.strokeColor;
        float strokeWidth = source.strokeWidth;
        boolean strokeOverFill = source.strokeOverFill;
        PointF boxPosition = source.boxPosition;
        PointF boxSize = source.boxSize;
        // Every style field of the scratch document is overwritten, so no value from an earlier
        // frame carries over.
        TextDocument style = this.scratchStyle;
        style.text = text;
        style.fontName = fontName;
        style.size = size;
        style.justification = justification;
        style.tracking = tracking;
        style.lineHeight = lineHeight;
        style.baselineShift = baselineShift;
        style.color = color;
        style.strokeColor = strokeColor;
        style.strokeWidth = strokeWidth;
        style.strokeOverFill = strokeOverFill;
        style.boxPosition = boxPosition;
        style.boxSize = boxSize;
        return style;
    }
}
