/*
 * Immutable value describing one elliptical arc path segment: two radii, an angle theta, the two
 * booleans isMoreThanHalf and isPositiveArc, and the coordinate pair arcStartX and arcStartY. The
 * constructor passes the constant 3 to PathSegment and stores the seven values unchanged. equals,
 * hashCode and toString all cover the same seven fields, so two nodes built from identical
 * arguments compare equal and hash alike.
 */
package unnamed;

public final class ArcToNode extends PathSegment {
    public final float arcStartX;
    public final float arcStartY;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;

    public ArcToNode(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ArcToNode)) {
            return false;
        } else {
            ArcToNode other = (ArcToNode)obj;
            // Float.compare rather than == makes NaN equal to NaN and treats 0.0f and -0.0f as
            // different, which matches how Float.hashCode treats those values.
            if (Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, other.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != other.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != other.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartX, other.arcStartX) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartY, other.arcStartY) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order: the first radius times 31 seeds it, each helper call
        // takes the running hash, the next field and the multiplier 31, and arcStartY is added
        // last without another multiply.
        int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        hash = BuilderHelper.mixFloat(hash, this.verticalEllipseRadius, 31);
        hash = BuilderHelper.mixFloat(hash, this.theta, 31);
        hash = HashCombiner.mixBoolean(hash, 31, this.isMoreThanHalf);
        hash = HashCombiner.mixBoolean(hash, 31, this.isPositiveArc);
        hash = BuilderHelper.mixFloat(hash, this.arcStartX, 31);
        return Float.hashCode(this.arcStartY) + hash;
    }

    @Override
    public final String toString() {
        // The text is labelled ArcTo, not with the class name, and lists every field in
        // declaration order.
        return BuilderHelper.beginBuilder("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=")
                .append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc)
                .append(", arcStartX=").append(this.arcStartX).append(", arcStartY=").append(this.arcStartY).append(")").toString();
    }
}
