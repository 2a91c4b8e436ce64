/*
 * A Maneuver value holding one non-null direction, on which its equality, hash and text form
 * depend.
 */
package unnamed;

public final class ContinueAction extends Maneuver
{
    public final Direction direction;

    public ContinueAction(final Direction direction)
    {
        super();
        // getClass() throws NullPointerException for a null direction, so the field is never null.
        direction.getClass();
        this.direction = direction;
    }

    @Override
    public final Direction getDirection()
    {
        return direction;
    }

    @Override
    public final boolean equals(final Object o)
    {
        // Directions compare by reference, and hashCode uses the direction's own hash, so equal
        // actions hash equally.
        return this == o || o instanceof ContinueAction && direction == ((ContinueAction)o).direction;
    }

    @Override
    public final int hashCode()
    {
        return direction.hashCode();
    }

    @Override
    public final String toString()
    {
        return "Continue(direction=" + direction + ")";
    }
}
