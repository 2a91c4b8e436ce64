/*
 * Value object for a departure instruction, holding a compass direction and an optional street
 * name, with toString, equals and hashCode built from both fields.
 */
package unnamed;

public final class DepartInstruction implements Instruction {
    public final CompassDirection direction;
    public final String streetName;

    public DepartInstruction(CompassDirection direction, String streetName) {
        super();
        this.direction = direction;
        this.streetName = streetName;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(100);
        sb.append("Depart(");
        sb.append("direction=");
        sb.append(this.direction);
        sb.append(", ");
        sb.append("streetName=");
        sb.append(this.streetName);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // direction.hashCode is called without a null check, so a null direction throws here; a
        // null streetName contributes 0.
        int result = this.direction.hashCode();
        result = result * 31 + (this.streetName == null ? 0 : this.streetName.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartInstruction)) {
            return false;
        }
        DepartInstruction that = (DepartInstruction)other;
        // Directions are compared by reference, while street names go through Objects.equals,
        // which treats two nulls as equal.
        if (this.direction != that.direction) {
            return false;
        }
        if (!java.util.Objects.equals(this.streetName, that.streetName)) {
            return false;
        }
        return true;
    }
}
