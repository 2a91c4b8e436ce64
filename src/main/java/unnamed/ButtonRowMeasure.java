/*
 * Places the parts of a text-field style layout once they have been measured. It draws the
 * background, the icons, a floating piece that slides between an expanded and a collapsed spot,
 * the inline texts, and an overlay strip below the content. The floating piece is read from
 * measuredRef when this lambda runs, so measurement must fill that holder first. The x of the
 * floating piece is mirrored by hand for right-to-left layouts, while every other part uses
 * relative placement.
 */
package unnamed;

import kotlin.Unit;

public final
class ButtonRowMeasure implements Lambda1 {
    public final AbstractSizedLayout label;
    public final AbstractSizedLayout suffix;
    public final ValueHolder measuredRef;
    public final FieldLayoutSpec spec;
    public final AbstractSizedLayout prefix;
    public final AbstractSizedLayout supportingText;
    public final AbstractSizedLayout leadingIcon;
    public final AbstractSizedLayout trailingIcon;
    public final int maxWidth;
    public final int totalWidth;
    public final AbstractSizedLayout background;
    public final float spacing;
    public final AbstractSizedLayout overlay;
    public final TemplateFactory density;

    public ButtonRowMeasure(FieldLayoutSpec spec, int totalWidth, int maxWidth, AbstractSizedLayout leadingIcon, AbstractSizedLayout trailingIcon, AbstractSizedLayout label, AbstractSizedLayout suffix, AbstractSizedLayout prefix, ValueHolder measuredRef, AbstractSizedLayout supportingText, AbstractSizedLayout background, AbstractSizedLayout overlay, TemplateFactory density, float spacing) {
        this.spec = spec;
        this.totalWidth = totalWidth;
        this.maxWidth = maxWidth;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.suffix = suffix;
        this.prefix = prefix;
        this.measuredRef = measuredRef;
        this.supportingText = supportingText;
        this.background = background;
        this.overlay = overlay;
        this.density = density;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object placeable) {
        PlacingScope scope = (PlacingScope) placeable;
        AbstractSizedLayout floating = (AbstractSizedLayout) this.measuredRef.value;
        TemplateFactory density = this.density;
        float densityScale = density.getDensity();
        HorizontalDirection layoutDirection = density.getLayoutDirection();
        FieldLayoutSpec spec = this.spec;
        float gapPx = density.toPx(spec.iconGap);
        AttachedAlignment textAnchor = spec.alignment;
        InsetValues padding = spec.padding;
        // The background goes first, at the origin, so everything placed after it sits on top.
        PlacingScope.place(scope, this.background, 0, 0);
        AbstractSizedLayout overlay = this.overlay;
        int overlayHeight = overlay != null ? overlay.measuredHeight : 0;
        // The overlay takes the bottom strip, so centring uses only the height left above it. With
        // no overlay, the whole totalWidth value is used.
        int contentHeight = this.totalWidth - overlayHeight;
        int topPadding = AngleUtils.roundToInt(padding.top() * densityScale);
        AbstractSizedLayout leading = this.leadingIcon;
        if (leading != null) {
            // The leading icon is centred in the content area: contentHeight 56 and icon height 24
            // give y = 16.
            PlacingScope.placeRelative(scope, leading, 0, Math.round((contentHeight - leading.measuredHeight) / 2.0F * 1.0F));
        }

        int width = this.maxWidth;
        AbstractSizedLayout trailing = this.trailingIcon;
        if (floating != null) {
            // The expanded y is either vertically centred or pinned to the top padding. The
            // collapsed y puts the piece's middle on the top edge, so a height of 20 gives endY =
            // -10.
            int startY = spec.centered ? Math.round((contentHeight - floating.measuredHeight) / 2.0F * 1.0F) : topPadding;
            int endY = -(floating.measuredHeight / 2);
            float progress = this.spacing;
            // The spacing field serves as the fraction between the expanded position and the
            // collapsed one.
            int floatingY = Interpolation.lerpInt(startY, progress, endY);
            float startPadding = FontCallback.start(padding, layoutDirection) * densityScale;
            float endPadding = FontCallback.end(padding, layoutDirection) * densityScale;
            float startOffset;
            if (leading == null) {
                startOffset = startPadding;
            } else {
                float leadingWidth = leading.measuredWidth;
                float extra = startPadding - gapPx;
                // An icon already supplies the gap, so only the padding beyond iconGap is added,
                // and never a negative amount. Leading width 48, start padding 20 and gap 16 give
                // 52.
                startOffset = leadingWidth + (extra < 0.0F ? 0.0F : extra);
            }

            float endOffset;
            if (trailing == null) {
                endOffset = endPadding;
            } else {
                float trailingWidth = trailing.measuredWidth;
                float extra = endPadding - gapPx;
                endOffset = trailingWidth + (extra < 0.0F ? 0.0F : extra);
            }

            HorizontalDirection ltr = HorizontalDirection.Ltr;
            float startInset = layoutDirection == ltr ? startPadding : endPadding;
            float startEdge = layoutDirection == ltr ? startOffset : endOffset;
            int floatingWidth = floating.measuredWidth;
            // This is half the width left after the icon offsets and the piece itself. Width 300,
            // offsets 40 and 16, and a piece 100 wide give 72.
            float freeSpace = (width - AngleUtils.roundToInt(startOffset + endOffset) - floatingWidth) / 2.0F;
            // The multiplier is 0 for left-to-right and 2 for right-to-left. With the numbers
            // above, x is 40 in LTR and 144 + 16 = 160 in RTL, which mirrors the LTR spot because
            // this placement is absolute.
            float expandedX = Math.round((1.0F + (layoutDirection == HorizontalDirection.Ltr ? -1.0F : -1.0F * -1.0F)) * freeSpace) + startEdge;
            Coroutines.consume(textAnchor);
            int collapsedWidth = floating.measuredWidth;
            float collapsedSpace = (width - AngleUtils.roundToInt(startPadding + endPadding) - collapsedWidth) / 2.0F;
            // The collapsed x uses the same mirroring but counts padding only, not icons. The
            // final x is interpolated between the two positions and rounded.
            scope.placeWithZIndex(floating, AngleUtils.roundToInt(Interpolation.lerpFloat(expandedX,
                    Math.round((1.0F + (layoutDirection != HorizontalDirection.Ltr ? -1.0F * -1.0F : -1.0F)) * collapsedSpace) + startInset,
                    progress)), floatingY, 0.0F);
        }

        AbstractSizedLayout label = this.label;
        if (label != null) {
            // The label sits right after the leading icon. Its y comes from
            // FieldLayoutSpec.verticalOffset, using the same inputs as the other inline texts.
            PlacingScope.placeRelative(scope, label, leading != null ? leading.measuredWidth : 0, FieldLayoutSpec.verticalOffset(0, spec, contentHeight, topPadding, floating, label));
        }

        // The prefix and the supporting text both start after the leading icon and the label.
        int textStart = (leading != null ? leading.measuredWidth : 0) + (label != null ? label.measuredWidth : 0);
        AbstractSizedLayout prefix = this.prefix;
        PlacingScope.placeRelative(scope, prefix, textStart, FieldLayoutSpec.verticalOffset(0, spec, contentHeight, topPadding, floating, prefix));
        AbstractSizedLayout supportingText = this.supportingText;
        if (supportingText != null) {
            PlacingScope.placeRelative(scope, supportingText, textStart, FieldLayoutSpec.verticalOffset(0, spec, contentHeight, topPadding, floating, supportingText));
        }

        AbstractSizedLayout suffix = this.suffix;
        if (suffix != null) {
            // The suffix is right-aligned just inside the trailing icon: width 300, trailing 48
            // and suffix 30 give x = 222.
            PlacingScope.placeRelative(scope, suffix, width - (trailing != null ? trailing.measuredWidth : 0) - suffix.measuredWidth, FieldLayoutSpec.verticalOffset(0, spec, contentHeight, topPadding, floating, suffix));
        }

        if (trailing != null) {
            // The trailing icon hugs the right edge and is centred vertically like the leading
            // icon.
            PlacingScope.placeRelative(scope, trailing, width - trailing.measuredWidth, Math.round((contentHeight - trailing.measuredHeight) / 2.0F * 1.0F));
        }

        if (overlay != null) {
            // The overlay starts exactly where the content height ends.
            PlacingScope.placeRelative(scope, overlay, 0, contentHeight);
        }

        return Unit.INSTANCE;
    }
}
