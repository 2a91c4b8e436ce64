/*
 * Holds one shared SecureRandom instance.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomSource {
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();
}
