package unnamed;

import java.nio.charset.Charset;

/**
 * {@link ContentBody} for text. Encodes the string with the charset of the
 * given media type, or with a default charset when the media type names none.
 */
public final class TextContent extends ContentBody {
    public final String text;
    public final MediaType mediaType;
    public final byte[] encodedBytes;

    public TextContent(final String text, final MediaType mediaType) {
        super();
        this.text = text;
        this.mediaType = mediaType;
        // Falls back to the default charset when the media type names none, so encoding always
        // gets a non-null charset.
        Charset charset = MediaTypes.charset(mediaType);
        if (charset == null) {
            charset = CharsetDefaults.DEFAULT_CHARSET;
        }
        // Encoded once here; getSize and getBytes both read this array, so the size always matches
        // the bytes returned.
        encodedBytes = StringCodec.encode(text, charset);
    }

    @Override
    public final Long getSize() {
        return (long) encodedBytes.length;
    }

    @Override
    public final MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public final ContentStatus getStatus() {
        return null;
    }

    @Override
    public final byte[] getBytes() {
        return encodedBytes;
    }

    @Override
    public final String toString() {
        // Only the first 30 characters of the text are shown, so long bodies stay short in logs.
        return "TextContent[" + mediaType + "] \"" + SerialRegistry.take(30, text) + "\"";
    }
}
