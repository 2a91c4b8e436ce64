/*
 * A mutable int holder with value equality: two instances are equal exactly when their counts
 * match, and hashCode follows count.
 */
package unnamed;

public final class DeltaCounter {
  /**
   * Changing count changes equals and hashCode, so don't mutate an instance while it is a hash
   * key.
   */
  public int count;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DeltaCounter)) {
      return false;
    }
    DeltaCounter other = (DeltaCounter) obj;
    return this.count == other.count;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.count);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("DeltaCounter(count=");
    return MiscUtils2.appendIntChar(sb, this.count, ')');
  }
}
