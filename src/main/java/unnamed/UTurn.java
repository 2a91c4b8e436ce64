/*
 * Represents a U-turn maneuver that carries a single direction and bases equality, hashing and
 * text form on it.
 */
package unnamed;

public final class UTurn extends Maneuver {
  public final ManeuverDirection direction;

  public UTurn(ManeuverDirection direction) {
    super();
    this.direction = direction;
  }

  @Override
  public final ManeuverDirection getDirection() {
    return this.direction;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UTurn)) {
      return false;
    } else {
      UTurn otherTurn = (UTurn)other;
      // The two directions are compared with ==, so equality needs the same direction instance.
      return this.direction == otherTurn.direction;
    }
  }

  @Override
  public final int hashCode() {
    // Matches equals, since equal direction references hash the same.
    return this.direction.hashCode();
  }

  @Override
  public final String toString() {
    return "UTurn(direction=" + this.direction + ")";
  }
}
