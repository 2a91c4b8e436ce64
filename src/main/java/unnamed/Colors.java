/*
 * Holds one shared color pair: a base color and a copy of it derived with factor 0.4.
 */
package unnamed;

public abstract class Colors {
    public static final ColorPair DefaultColor;

    static {
        long color = ColorConverter.fromArgb(4282550004L);
        DefaultColor = new ColorPair(color, BeelineColors2.withAlpha(0.4f, color));
    }
}
