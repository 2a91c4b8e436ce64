/*
 * Decodes an ImageDecoder source into an AnimatedDrawableResource. A header listener receives the
 * requested width, height and options. When the platform returns any other kind of drawable, the
 * decode is reported and null is returned instead. Instances only hold an item list and a decoder
 * config; decodeAnimated is static and uses neither.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

/** Decodes an animated image into an animated {@link Drawable}. */
public final class AnimatedImageDecoder {

  public final ArrayList items;
  public final DecoderConfig decoder;

  public AnimatedImageDecoder(ArrayList items, DecoderConfig decoder) {
    this.items = items;
    this.decoder = decoder;
  }

  public static AnimatedDrawableResource decodeAnimated(
          ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {

    // ImageDecoder calls this listener once the image header has been read and before the pixels
    // are decoded, so the size and options travel with it.
    ImageDecoder.OnHeaderDecodedListener listener =
        new AnimatedHeaderListener(width, height, options);
    Drawable drawable = ImageDecoder.decodeDrawable(source, listener);
    if (drawable instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource(((AnimatedImageDrawable) drawable));
    } else {
      Diagnostics.reportUnexpected(
              drawable, "Received unexpected drawable type for animated image, failing: ");
      // Any drawable that is not an AnimatedImageDrawable ends here, so callers get null rather
      // than an exception and must check for it.
      return null;
    }
  }
}
