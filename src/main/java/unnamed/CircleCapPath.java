/*
 * Draws an edge as a pointed peak centred at f2, sized from a radius that is shrunk by 0.001 at
 * construction.
 */
package unnamed;

public final class CircleCapPath extends EdgeShape {
    public final float radius;

    public CircleCapPath(float f) {
        super(0);
        this.radius = f - 0.001f;
    }

    @Override
    public final void getEdgePath(float f, float f2, float f3, ShapePathBuilder shapePathBuilder) {
        double r = this.radius;
        // s = r·√2/2, sqrt2 works out equal to s, and sqrt3 = (√2−1)r; for r = 1 the path runs
        // from (f2−0.707, 0.293) up to the apex (f2, −0.414) and down to (f2+0.707, 0.293).
        float sqrt = (float) (Math.sqrt(2.0d) * r / 2.0d);
        float sqrt2 = (float) Math.sqrt(Math.pow(r, 2.0d) - Math.pow(sqrt, 2.0d));
        double sqrt3 = Math.sqrt(2.0d) * r - r;
        shapePathBuilder.reset(f2 - sqrt, (float) (-sqrt3) + sqrt2, 270.0f, 0.0f);
        float f4 = (float) (-sqrt3);
        shapePathBuilder.lineTo(f2, f4);
        shapePathBuilder.lineTo(f2 + sqrt, sqrt2 + f4);
    }
}
