/*
 * Single-method factory that builds a cipher object from the given security provider, passing on
 * the JCA lookup exceptions.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherProvider {
    public Object createCipher(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
