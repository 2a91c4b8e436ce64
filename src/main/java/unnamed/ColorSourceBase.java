/*
 * Paint source whose subclasses must supply a DecodeOptions from getBrush.
 */
package unnamed;

public abstract class ColorSourceBase extends PaintSource {
    public abstract DecodeOptions getBrush();
}
