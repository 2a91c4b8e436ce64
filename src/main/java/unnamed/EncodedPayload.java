/*
 * Immutable pairing of encoded bytes with their PayloadFormat and a flag that records whether the
 * encoding was lossless.
 */
package unnamed;

public final
class EncodedPayload {
    public final boolean lossless;
    public final byte[] data;
    public final PayloadFormat format;

    public EncodedPayload(PayloadFormat format, byte[] data, boolean lossless) {
        this.format = format;
        this.data = data;
        this.lossless = lossless;
    }
}
