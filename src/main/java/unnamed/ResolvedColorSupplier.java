/*
 * Supplies a color as a long through getElapsedMillis, chosen by variant. Variants 0 and 1 resolve
 * a primary or secondary color for a MapState: the spec color first, then a composition-local
 * override, then a default. Variant 2 returns a PrimaryColorSpec's color, and any other value
 * returns a SecondaryColorSpec's color.
 */
package unnamed;

public final class ResolvedColorSupplier
implements ClockSource2 {
    public final int variant;
    public final Object source;

    public ResolvedColorSupplier(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final long getElapsedMillis() {
        int variant = this.variant;
        Object source = this.source;
        switch (variant) {
            case 0: {
                MapState state = (MapState)source;
                // Expects state.colorSupplier to be a ResolvedColorSupplier whose source is a
                // PrimaryColorSpec, as variant 2 uses.
                long color = ((PrimaryColorSpec)((ResolvedColorSupplier)state.colorSupplier).source).color;
                // 16L marks an unspecified color.
                if (color == 16L) {
                    // An override whose own color is also 16L is ignored, and the default from
                    // Defaults.LOCAL is used.
                    PrimaryColorOverride override = (PrimaryColorOverride)CompositionLocals.currentValueOf(state, PrimaryColorLocals.LOCAL);
                    if (override != null) {
                        color = override.color;
                        if (color != 16L) {
                            return color;
                        }
                    }
                    color = ((BeelineColors2)CompositionLocals.currentValueOf(state, Defaults.LOCAL)).value;
                }
                return color;
            }
            case 1: {
                MapState state = (MapState)source;
                long color = ((SecondaryColorSpec)((ResolvedColorSupplier)state.colorSupplier).source).color;
                if (color == 16L) {
                    SecondaryColorOverride override = (SecondaryColorOverride)CompositionLocals.currentValueOf(state, SecondaryColorLocals.LOCAL);
                    if (override != null) {
                        color = override.color;
                        if (color != 16L) {
                            return color;
                        }
                    }
                    color = ((BeelineColors2)CompositionLocals.currentValueOf(state, SecondaryDefaults.LOCAL)).value;
                    // Only the default, not the spec or override, is checked: on a non-light
                    // scheme, a default with luminance below 0.5 is swapped for
                    // BeelineColors2.fallbackColor, so 0.2 is replaced and 0.7 kept.
                    boolean light = ((ColorSchemeInfo)CompositionLocals.currentValueOf(state, ContentColors.LOCAL)).isLight();
                    float luminance = ColorConverter.luminance(color);
                    if (!light && luminance < 0.5) {
                        color = BeelineColors2.fallbackColor;
                    }
                }
                return color;
            }
            case 2: {
                return ((PrimaryColorSpec)source).color;
            }
            default: {
                return ((SecondaryColorSpec)source).color;
            }
        }
    }
}
