/*
 * Converts values to strings with encode and back with decode.
 */
package unnamed;

public interface StringCodec {
    String encode(Object value);

    Object decode(String value);
}
