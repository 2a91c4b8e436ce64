/*
 * Value object for an off-route instruction, tagged by a non-null RerouteState.
 */
package unnamed;

public final class OffRoute implements Instruction {

    public final RerouteState type;

    public OffRoute(RerouteState type) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffRoute)) {
            return false;
        }

        OffRoute that = (OffRoute) o;
        // Compares the types by reference, which is enough when RerouteState values are
        // singletons; hashCode follows the same field.
        return this.type == that.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "OffRoute(type=" + this.type + ")";
    }
}
