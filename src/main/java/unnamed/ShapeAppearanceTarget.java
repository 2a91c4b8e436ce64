/*
 * Lets a component receive a ShapeAppearanceSpec to use as its shape appearance.
 */
package unnamed;

public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeAppearanceSpec shapeAppearance);
}
