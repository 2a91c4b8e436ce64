/*
 * An immutable update event that pairs a bike type with an update status. Equality and hashing use
 * both fields.
 */
package unnamed;

public final class UpdatingState implements UpdateEvent {
  public final BikeType product;
  public final UpdateStatus state;

  public UpdatingState(BikeType product, UpdateStatus state) {
    this.product = product;
    this.state = state;
  }


  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UpdatingState)) {
      return false;
    }

    final UpdatingState that = (UpdatingState) other;
    // Product is compared by reference, not with equals.
    if (this.product != that.product) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.state, that.state)) {
      return false;
    }
    return true;
  }


  public final int hashCode() {
    BikeType product = this.product;
    // A null product hashes as 0, but state has no null guard, so a null state makes this throw.
    // For example, a null product with a state hash of 7 gives 0 * 31 + 7 = 7.
    int result = (product == null ? 0 : product.hashCode());
    int hash = result;
    result = this.state.hashCode();
    hash = (hash * 31) + result;
    return hash;
  }


  public final String toString() {
    // The output is labelled Updating, not with the class name.
    return ("Updating(" +
        "product=" +
        this.product +
        ", " +
        "state=" +
        this.state +
        ")").toString();
  }

}
