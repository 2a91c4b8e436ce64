/*
 * Measures a text layout at a candidate font size for auto-sizing. measureText puts the candidate
 * size into textState's style for a moment, measures and lays out the text, caches the result in
 * lastLayout, and then restores the original style. Density and font scale come from textState's
 * density, and toPx uses them to convert text units, resolving Em values against the style's font
 * size.
 */
package unnamed;

public final class TextLayoutMeasurer implements ToolbarParams {
    public final AutoSizeTextState textState;
    public BondStateStore lastLayout;

    public TextLayoutMeasurer(AutoSizeTextState textLayoutState) {
        this.textState = textLayoutState;
    }

    @Override
    public final float getDensity() {
        return this.textState.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.textState.density.getFontScale();
    }

    public final BondStateStore measureText(long width, long fontSize) {
        AutoSizeTextState textState = this.textState;
        SurfaceState originalStyle = textState.style;
        // An Em candidate is first resolved against the style's current font size, so the
        // comparison below sees a concrete size.
        if (TextUnits.isEm(fontSize)) {
            fontSize = TextUnitConverter.resolve(textState.style.spanStyle.fontSize, fontSize);
        }

        // The style is replaced only when the size actually differs, which avoids a needless style
        // change.
        if (!TextUnits.areEqual(fontSize, textState.style.spanStyle.fontSize)) {
            textState.setStyle(SurfaceState.copy(textState.style, 0L, fontSize, null, null, 0L, 0L, null, null, 16777213));
        }

        // Only multi-line text has its width passed through constrain; single-line text is
        // measured at the given width.
        if (textState.maxLines > 1) {
            width = textState.constrain(width, textState.layoutDirection);
        }

        TextMeasurement layoutResult = textState.measure(width, textState.layoutDirection);
        BondStateStore et = this.lastLayout = textState.layout(textState.layoutDirection, width, layoutResult);
        // The original style is put back, so after the call textState's style is as it was before
        // and only lastLayout has changed.
        textState.setStyle(originalStyle);
        return et;
    }

    /**
     * An Em value needs a style font size that is neither Em nor unspecified. It is converted as
     * toPx(style font size) times the Em factor; for example, 2em with a 14sp style becomes
     * toPx(14sp) * 2. Any other unit is converted as toDp(value) times density.
     */
    @Override
    public final float toPx(long value) {
        if (TextUnits.isEm(value)) {
            if (TextUnits.isEm(this.textState.style.spanStyle.fontSize)) {
                CheckHelper.fail("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\nDeclare the composable's style.fontSize with Sp units instead.");
                return 0.0F;
            } else if (TextUnits.areEqual(this.textState.style.spanStyle.fontSize, TextUnits.UNSPECIFIED)) {
                CheckHelper.fail("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. Please specify a font size.");
                return 0.0F;
            } else {
                return toPx(this.textState.style.spanStyle.fontSize) * TextUnits.getValue(value);
            }
        } else {
            return toDp(value) * this.getDensity();
        }
    }
}
