/*
 * Wraps a string key as a value type whose equality, hashing and text form all come from that
 * string.
 */
package unnamed;

public final class OpaqueKey {
  public final String key;

  public OpaqueKey(String key) {
    super();
    this.key = key;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    // The same instance is equal without comparing strings.
    if (this != other) {
      label31: {
        if (other instanceof OpaqueKey) {
          OpaqueKey otherKey = (OpaqueKey)other;
          // Equal strings make two keys equal. The key must not be null, or this call throws.
          if (this.key.equals(otherKey.key)) {
            break label31;
          }
        }

        result = false;
        return result;
      }
    }

    result = true;
    return result;
  }

  @Override
  public final int hashCode() {
    // Matches equals: equal strings give equal hashes.
    return this.key.hashCode();
  }

  @Override
  public final String toString() {
    return "OpaqueKey(key=" + this.key + ")";
  }
}
