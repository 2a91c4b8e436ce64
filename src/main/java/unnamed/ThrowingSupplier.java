package unnamed;

import java.security.GeneralSecurityException;

/**
 * Supplier that may throw {@link GeneralSecurityException}.
 */
public interface ThrowingSupplier {
  /**
   * Named get2 so it does not collide with other get methods an implementer may inherit.
   */
  Object get2() throws GeneralSecurityException;
}
