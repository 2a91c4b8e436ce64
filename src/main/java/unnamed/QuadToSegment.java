/*
 * Immutable path segment holding four floats, x1, y1, x2 and y2, with value equality, hashing and
 * a readable toString.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public QuadToSegment(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment)) {
            return false;
        }
        QuadToSegment quadToSegment = (QuadToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x1, quadToSegment.x1) != 0 || Float.compare(this.y1, quadToSegment.y1) != 0 || Float.compare(this.x2, quadToSegment.x2) != 0 || Float.compare(this.y2, quadToSegment.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds x1, y1 and x2 through BuilderHelper.hashFloat with multiplier 31 and adds the hash
        // of y2 last, so every field that equals checks feeds in.
        return Float.hashCode(this.y2) + BuilderHelper.hashFloat(BuilderHelper.hashFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text such as QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        StringBuilder builder = BuilderHelper.builderWith("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(")");
        return builder.toString();
    }
}
