/*
 * Decodes images through the platform ImageDecoder, with the branch chosen by kind. Kind 0 reads a
 * ByteBuffer and kind 1 an InputStream; both check headers for animated WebP or AVIF and decode
 * through AnimatedDecoder. Any other kind turns the input into a source with Logger3.toSource and
 * decodes a still Bitmap into a BitmapHolder. The data field holds an AnimatedDecoder for kinds 0
 * and 1, or a BitmapStore from the no-argument constructor, and each method casts it to match
 * kind, so the two must be set as a pair.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BitmapDecoder implements SourceDecoder {
    /**
     * Drives the switch in both isAnimated and decode; the no-argument constructor sets 2, which
     * takes the default branch.
     */
    public final int kind;
    public final Object data;

    public BitmapDecoder() {
        kind = 2;
        // The BitmapStore kept here is handed to every BitmapHolder that decodeBitmap returns.
        data = new BitmapStore(9);
    }

    @Override
    public final boolean isAnimated(Object input, DecodeOptions options) throws IOException {
        int kind = this.kind;
        boolean noMatch = false;
        Object data = this.data;
        switch (kind) {
            case 0:
                {
                    ByteBuffer buffer = (ByteBuffer) input;
                    ImageHeaderParser$ImageType type = FocusStateChecks.getTypeFromBuffer(((AnimatedDecoder) data).items, buffer);
                    // Animated AVIF counts only on API level 31 or newer; animated WebP counts on
                    // any level, and every other header type gives false.
                    return type == ImageHeaderParser$ImageType.ANIMATED_WEBP
                            || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF ? true
                            : noMatch;
                }
            case 1:
                {
                    InputStream stream = (InputStream) input;
                    AnimatedDecoder decoder = (AnimatedDecoder) data;
                    // Unlike the buffer branch, the stream lookup also receives the decoder's own
                    // decoder field alongside its items.
                    ImageHeaderParser$ImageType type = FocusStateChecks.getTypeFromStream(decoder.items, stream, decoder.decoder);
                    return type == ImageHeaderParser$ImageType.ANIMATED_WEBP
                            || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser$ImageType.ANIMATED_AVIF ? true
                            : noMatch;
                }
            default:
                {
                    // The converted source is thrown away; this branch answers true for any input
                    // the conversion accepts.
                    Logger3.toSource(input);
                    return true;
                }
        }
    }

    @Override
    public final DecodedResource decode(Object input, int width, int height, DecodeOptions options) throws IOException {
        switch (kind) {
            case 0:
                return AnimatedDecoder.decodeAnimated(ImageDecoder.createSource((ByteBuffer) input), width, height, options);
            case 1:
                // The stream is first read into a ByteBuffer, so both animated kinds create their
                // source from a buffer.
                return AnimatedDecoder.decodeAnimated(ImageDecoder.createSource(InputStreams.toByteBuffer((InputStream) input)), width, height, options);
            default:
                return decodeBitmap(Logger3.toSource(input), width, height, options);
        }
    }

    public BitmapHolder decodeBitmap(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        // The listener gets the requested width, height and options, and ImageDecoder calls it to
        // set up the decode before the Bitmap is built.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DownsampleListener(width, height, options));
        // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is on for this
        // tag; it shows, for example, a decoded 800x600 against a requested 400x300.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            Log.v("BitmapImageDecoder",
                    "Decoded [" + bitmap.getWidth() + "x" + bitmap.getHeight() + "] for [" + width + "x" + height + "]");
        }
        // Casting data to BitmapStore means this path needs the instance built by the no-argument
        // constructor.
        return new BitmapHolder((BitmapStore) data, bitmap);
    }

    public BitmapDecoder(AnimatedDecoder decoder, int kind) {
        this.kind = kind;
        this.data = decoder;
    }
}
