/*
 * Abstract base for a color space identified by a non-empty name, a packed long model and an id
 * from -1 to 63. Equality, hashing and toString are built from these three values, while the
 * abstract single-letter methods are left to subclasses.
 */
package unnamed;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int index;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.index = id;
        if (name.length() == 0) {
            Logger3.throwIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // Both ends of the range are inclusive: -1 and 63 pass, while -2 and 64 throw.
        if (id < -1 || id > 63) {
            Logger3.throwIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public boolean c() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means two different subclasses never
        // compare equal, even when their fields match.
        if (o != null && getClass() == o.getClass()) {
            ColorSpace colorSpace = (ColorSpace) o;
            if (this.index == colorSpace.index && this.name.equals(colorSpace.name)) {
                return ColorModels.modelEquals(this.model, colorSpace.model);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashCombiner.hashLong(this.name.hashCode() * 31, 31, this.model) + this.index;
    }

    @Override
    public final String toString() {
        String modelName = ColorModels.modelName(this.model);
        // For name "Display" and id 3 this gives "Display (id=3, model=...)", with the model text
        // taken from ColorModels.modelName.
        return new StringBuilder(this.name).append(" (id=").append(this.index).append(", model=").append(modelName).append(")").toString();
    }

    public abstract float a(int component);

    public abstract float b(int component);

    public abstract long d(float v0, float v1, float v2);

    public abstract float e(float v0, float v1, float v2);

    public abstract long f(float v0, float v1, float v2, float v3, ColorSpace colorSpace);
}
