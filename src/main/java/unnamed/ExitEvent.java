/*
 * Event that carries one Direction and reports it through getDirection; two ExitEvents are equal
 * when they hold the same direction object.
 */
package unnamed;

public final class ExitEvent extends DirectionalEvent {
    public final Direction direction;

    public ExitEvent(Direction direction) {
        super();
        this.direction = direction;
    }

    @Override
    public final Direction getDirection() {
        return this.direction;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ExitEvent)) {
            return false;
        }

        return this.direction == ((ExitEvent)other).direction;
    }

    @Override
    public final int hashCode() {
        // The direction must be non-null, since hashCode calls its hashCode directly and a null
        // direction throws NullPointerException.
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String str = "Exit(direction=";
        sb.append(str);
        sb.append(this.direction);
        sb.append(")");
        return sb.toString();
    }
}
