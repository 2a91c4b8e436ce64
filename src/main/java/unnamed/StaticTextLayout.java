/*
 * Measures text inside a box with margins, padding, a fixed line count, an overflow mode and an
 * optional rotation in degrees. getHeight and getWidth fill in defaults from a bit mask and call
 * measureBounds. measureBounds can pad the text to lineCount lines, lays it out, clamps the width,
 * adds padding, rotates the box and adds the margins. layout reserves margins and padding, adjusts
 * the width for rotation, and caches both the LayoutBuilder and the laid-out result in the scope's
 * cache.
 */
package unnamed;

import java.util.Arrays;

public final class StaticTextLayout {
    /**
     * One key object shared by both cache lookups in layout. The builder entry and the layout
     * entries are told apart by their argument arrays.
     */
    public static final MiscHelper2 LAYOUT_CACHE_KEY = new MiscHelper2(10);

    public final SurfaceState surfaceState;

    public final int lineCount;
    public final int overflow;
    public final Spacing margin;
    public final Spacing padding;
    public final FontSpec fontFamily;
    public final ZeroFloatValue zeroFloatValue;
    public BondStateStore cachedLayout;

    public StaticTextLayout(SurfaceState surfaceState, int i, int i2, Spacing spacing, Spacing spacing2, FontSpec fontSpec, ZeroFloatValue zeroFloatValue) {
        spacing.getClass();
        spacing2.getClass();
        zeroFloatValue.getClass();
        this.surfaceState = surfaceState;
        lineCount = i;
        overflow = i2;
        margin = spacing;
        padding = spacing2;
        fontFamily = fontSpec;
        this.zeroFloatValue = zeroFloatValue;
    }

    /**
     * Bit 4 of the mask replaces i with 10000 as the width limit. Height always uses 10000,
     * rotation 0 and no line padding, and the result is bottom minus top of the returned bounds.
     */
    public static float getHeight(StaticTextLayout staticTextLayout, TextScope scope, CharSequence charSequence, int i, int i2) {
        int i3 = (i2 & 4) != 0 ? 10000 : i;
        staticTextLayout.getClass();
        scope.getClass();
        BoundingBox2 bounds = staticTextLayout.measureBounds(scope, charSequence, i3, 10000, 0.0f, false);
        return bounds.bottom - bounds.top;
    }

    /**
     * Bits 4, 8 and 16 select the defaults 10000, 10000 and 0 for width limit, height limit and
     * rotation. The result includes padding, rotation and margins.
     */
    public static float getWidth(StaticTextLayout staticTextLayout, TextScope scope, CharSequence charSequence, int i, int i2, float f, int i3) {
        int i4 = (i3 & 4) != 0 ? 10000 : i;
        int i5 = (i3 & 8) != 0 ? 10000 : i2;
        float f2 = (i3 & 16) != 0 ? 0.0f : f;
        staticTextLayout.getClass();
        BoundingBox2 bounds = staticTextLayout.measureBounds(scope, charSequence, i4, i5, f2, false);
        return bounds.right - bounds.left;
    }

    /**
     * The width is raised to at least toPixels(0) minus the horizontal padding, then capped at the
     * constraints' max width. For example, a 120-pixel layout with a 100-pixel max width returns
     * 100.
     */
    public final float computeWidth(TextScope scope, BondStateStore layout) {
        long j = layout.size;
        // layout.size packs the width in its high 32 bits and the height in its low 32 bits, which
        // measureBounds reads back.
        float f = (int) (j >> 32);
        this.zeroFloatValue.getClass();
        scope.getClass();
        float zeroPixels = scope.toPixels(0.0f);
        Spacing spacing = this.padding;
        float minWidth = zeroPixels - scope.toPixels(spacing.left + spacing.right);
        if (f < minWidth) {
            f = minWidth;
        }
        float maxWidth = ConstraintsUtils.getMaxWidth(layout.input.constraints);
        return f > maxWidth ? maxWidth : f;
    }

    public final BoundingBox2 measureBounds(TextScope scope, CharSequence charSequence, int i, int i2, float f, boolean z) {
        scope.getClass();
        if (z) {
            // pad the text with line breaks up to the configured line count
            TextBuilder textBuilder = new TextBuilder();
            boolean isInput = charSequence instanceof Input;
            StringBuilder sb = textBuilder.text;
            if (isInput) {
                textBuilder.append((Input) charSequence);
            } else {
                sb.append(charSequence);
            }
            // With lineCount 3 and one line of text, two newlines are appended. Text with at least
            // lineCount lines gets none, because a negative shortfall is clamped to 0.
            int lines = SerialRegistry.splitLines(charSequence).size();
            int missing = lineCount - lines;
            if (missing < 0) {
                missing = 0;
            }
            for (int i3 = 0; i3 < missing; i3++) {
                sb.append('\n');
            }
            charSequence = textBuilder.build();
        }
        BondStateStore layout = layout(scope, charSequence, i, i2, f);
        float width = computeWidth(scope, layout);
        Spacing spacing = this.padding;
        float paddedWidth = width + scope.toPixels(spacing.left + spacing.right);
        float f2 = (int) (4294967295L & layout.size);
        float paddedHeight = f2 + scope.toPixels(spacing.top + spacing.bottom);
        // The padded box starts at the origin and is rotated by f degrees before the margins are
        // added.
        BoundingBox2 rotated = RectUtils.rotateRect(new BoundingBox2(0.0f, 0.0f, paddedWidth, paddedHeight), f);
        Spacing spacing2 = this.margin;
        float marginWidth = scope.toPixels(spacing2.left + spacing2.right);
        float marginHeight = scope.toPixels(spacing2.top + spacing2.bottom);
        // The rotated left and top are kept as they are, and the margin totals extend only the
        // right and bottom edges.
        float f3 = rotated.left - 0.0f;
        float f4 = rotated.top - 0.0f;
        return new BoundingBox2(f3, f4, rotated.right + marginWidth, rotated.bottom + marginHeight);
    }

    public final BondStateStore layout(TextScope scope, CharSequence charSequence, int i, int i2, float f) {
        TextCache textCache = scope.getCache();
        Object[] keyArgs = {scope.getFontResolver(), scope.getDensity(), scope.getLayoutDirection()};
        textCache.getClass();
        Object[] keyArgsCopy = Arrays.copyOf(keyArgs, 3);
        MiscHelper2 miscHelper2 = LAYOUT_CACHE_KEY;
        Object cached = textCache.get(miscHelper2, keyArgsCopy);
        if (cached == null) {
            cached = new LayoutBuilder(scope.getFontResolver(), scope.getDensity(), scope.getLayoutDirection());
            textCache.put(miscHelper2, Arrays.copyOf(keyArgs, 3), cached);
        }
        LayoutBuilder layoutBuilder = (LayoutBuilder) cached;
        Spacing spacing = this.margin;
        // Horizontal and vertical margins come off the available width and height before any
        // layout.
        int i3 = i - ((int) scope.toPixels(spacing.left + spacing.right));
        int i4 = i2 - ((int) scope.toPixels(spacing.top + spacing.bottom));
        SurfaceState surfaceState = this.surfaceState;
        Spacing spacing2 = this.padding;
        int lines = this.lineCount;
        // Multiples of 180 degrees keep the width. Other multiples of 90, such as 90 or 270, swap
        // in the available height. Any other angle solves for the largest fitting width.
        if (f % 180.0f != 0.0f) {
            if (f % 90.0f == 0.0f) {
                i3 = i4;
            } else {
                // largest width whose rotated text box still fits into the available area
                long j = SharedUtils.measureText(layoutBuilder, charSequence, surfaceState, this.overflow, this.lineCount, i, i2).size;
                // textHeight is the measured height times lineCount plus vertical padding. The
                // chosen width w then satisfies w·cos + h·sin ≤ width and w·sin + h·cos ≤ height.
                // At 45° with 200 by 200 available and h = 40 this gives (200 − 28.3) / 0.707,
                // about 242.
                int textHeight = ((int) (j & 4294967295L)) * lines + ((int) scope.toPixels(spacing2.top + spacing2.bottom));
                double radians = (Float.valueOf(f).doubleValue() * 3.141592653589793d) / 180.0d;
                double sin = Math.abs(Math.sin(radians));
                double cos = Math.abs(Math.cos(radians));
                double d = textHeight;
                i3 = (int) Math.min((i3 - (d * sin)) / cos, (i4 - (cos * d)) / sin);
            }
        }
        // Horizontal padding is taken off the text width, and a negative result is clamped to 0.
        int width = i3 - ((int) scope.toPixels(spacing2.left + spacing2.right));
        if (width < 0) {
            width = 0;
        }
        // The layout is cached by text, surface state, overflow, line count, width and height
        // limit, and TextLayoutComputation builds it on a miss. Margins and rotation reach the key
        // only through the width.
        return (BondStateStore) scope.getCache().getOrCompute(miscHelper2, new Object[]{charSequence, surfaceState, new OverflowMode(this.overflow), Integer.valueOf(lines), Integer.valueOf(width), Integer.valueOf(i2)}, new TextLayoutComputation(layoutBuilder, charSequence, this, width, i2));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StaticTextLayout)) {
            return false;
        }
        StaticTextLayout other = (StaticTextLayout) obj;
        // Equality compares all configuration fields, using EqualityUtil for the nullable or
        // object-valued ones.
        if (surfaceState.equals(other.surfaceState)) {
            return lineCount == other.lineCount && this.overflow == other.overflow && EqualityUtil.areEqual(this.margin, other.margin) && EqualityUtil.areEqual(this.padding, other.padding) && EqualityUtil.areEqual(this.fontFamily, other.fontFamily) && EqualityUtil.areEqual(this.zeroFloatValue, other.zeroFloatValue);
        }
        return false;
    }

    public final int hashCode() {
        int hash = (surfaceState.hashCode() * 31 + lineCount) * 31;
        int overflowHash = MiscUtils2.hashInts(this.overflow, hash, 31);
        int marginHash = (this.margin.hashCode() + overflowHash) * 31;
        int paddingHash = (this.padding.hashCode() + marginHash) * 31;
        FontSpec titTypeface = this.fontFamily;
        int fontHash = (paddingHash + (titTypeface != null ? titTypeface.hashCode() : 0)) * 31;
        this.zeroFloatValue.getClass();
        // zeroFloatValue adds the constant Float.hashCode(0.0f), so its content never changes the
        // hash.
        return Float.hashCode(0.0f) + fontHash;
    }
}
