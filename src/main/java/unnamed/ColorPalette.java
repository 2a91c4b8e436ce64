/*
 * Holds three shared Color2 constants, each built once when the class is first initialized. The
 * class is abstract and has only static members, so it serves purely as a holder for these fields.
 */
package unnamed;

public abstract class ColorPalette {
    public static final Color2 TRANSLUCENT_PURPLE;
    public static final Color2 GREEN;
    public static final Color2 DARK_RED;

    static {
        new Color2(0.2f, 0.0f, 0.0f, 1.0f);
        TRANSLUCENT_PURPLE = new Color2(0.3f, 0.0f, 0.8f, 0.15f);
        GREEN = new Color2(0.05f, 0.7f, 0.1f, 1.0f);
        new Color2(0.4f, 0.0f, 0.2f, 1.0f);
        new Color2(0.4f, 0.0f, 1.0f, 1.0f);
        new Color2(0.0f, 0.0f, 0.2f, 1.0f);
        new Color2(0.0f, 0.0f, 1.0f, 1.0f);
        DARK_RED = new Color2(0.2f, 0.0f, 0.0f, 1.0f);
        new Color2(0.3f, 0.0f, 1.0f, 1.0f);
        new Color2(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
