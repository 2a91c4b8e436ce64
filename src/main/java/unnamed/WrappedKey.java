/*
 * Key wrapper whose equality and hash follow the wrapped value alone. The hash is the value's hash
 * times 31, so a value hashing to 2 gives 62.
 */
package unnamed;

public final class WrappedKey implements KeyWrapper {
  public final WrappedValue key;

  public WrappedKey(WrappedValue key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WrappedKey && key.equals(((WrappedKey) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode() * 31;
  }
}
