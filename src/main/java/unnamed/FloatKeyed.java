/*
 * Context element carrying a float value, always keyed by TypedHelper.KIND_THREE.
 */
package unnamed;

public interface FloatKeyed extends ContextElement {
  float getValue();

  @Override
  default CoroutineContextKey getKey() {
    return TypedHelper.KIND_THREE;
  }
}
