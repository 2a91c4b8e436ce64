/*
 * A request body backed by a byte array. It reports the array length as its content length and
 * uses MediaTypes.FALLBACK_TYPE as its media type when null is passed.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBodyBase {
    public final Object body;
    public final long contentLength;
    public final MediaType mediaType;

    public ByteArrayRequestBody(MediaType mediaType, Object byteArray) {
        this.body = byteArray;
        if (mediaType == null) {
            mediaType = MediaTypes.FALLBACK_TYPE;
        }
        this.mediaType = mediaType;
        // The cast throws ClassCastException at construction if the body is not a byte[]. An empty
        // array gives a content length of 0.
        this.contentLength = ((byte[]) byteArray).length;
    }

    @Override
    public final Long contentLength() {
        return Long.valueOf(this.contentLength);
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final byte[] bytes() {
        return (byte[]) this.body;
    }
}
