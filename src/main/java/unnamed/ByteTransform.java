/*
 * Contract for turning a byte array into another array, given a width and a height.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] input, int width, int height);
}
