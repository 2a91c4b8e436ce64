/*
 * Contract for a value predicate that also exposes an associated key.
 */
package unnamed;

public interface ValueMatcher {
  boolean matches(Object value);

  Object getKey();
}
