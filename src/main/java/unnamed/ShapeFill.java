/*
 * Immutable description of a shape fill: a name, whether filling is enabled, the path fill type,
 * animatable color and opacity, and a hidden flag. createContent turns it into a FillContent for a
 * given layer and does not use the descriptor argument.
 */
package unnamed;

import android.graphics.Path;

public final
class ShapeFill implements ShapeContentModel {
    public final Path.FillType fillType;
    public final AnimatableValueModel color;
    public final AnimatableValueModel opacity;
    public final String name;
    public final boolean hidden;
    public final boolean fillEnabled;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableValueModel color, AnimatableValueModel opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public final
    ShapeContent createContent(SessionHolder holder, Descriptor descriptor, LayerModel layer) {
        return new FillContent(holder, layer, this);
    }

    @Override
    public final
    String toString() {
        // Only fillEnabled is printed; color appears as an empty label.
        return StringHelper.appendValueAndClose(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
