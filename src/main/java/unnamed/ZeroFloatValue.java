/*
 * Stateless value type. Apart from the type check, equals only asks Threshold.nearlyEqual about
 * two constant zeros, so it gives the same answer for every pair of instances, and every instance
 * has the hash of 0.0F.
 */
package unnamed;

public final class ZeroFloatValue {
  @Override
  public boolean equals(Object other) {
    return this == other || (other instanceof ZeroFloatValue) && Threshold.nearlyEqual(0.0F, 0.0F);
  }

  @Override
  public int hashCode() {
    return Float.hashCode(0.0F);
  }
}
