/*
 * Glide resource decoder for InputStream sources. It accepts a stream only when animation is not
 * disabled in the options and the header parsers identify the stream as a GIF. Decoding reads the
 * whole stream into memory, wraps the bytes in a ByteBuffer and delegates to GifDecoderCore. A
 * read failure is logged and makes decode return null.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifDecoder implements ResourceDecoder {
   public final ArrayPool byteArrayPool;
   public final GifDecoderCore decoder;
   public final ArrayList parsers;

   public GifDecoder(ArrayList parsers, GifDecoderCore decoder, ArrayPool byteArrayPool) {
      this.parsers = parsers;
      this.decoder = decoder;
      this.byteArrayPool = byteArrayPool;
   }

   @Override
   public final boolean canDecode(Object source, Options options) throws IOException {
      InputStream stream = (InputStream) source;
      // The animation option is tested first, so when animation is disabled the stream header is
      // never read.
      return !((Boolean) options.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue() && FocusStateChecks.getImageType(this.parsers, stream, this.byteArrayPool) == ImageHeaderParser$ImageType.GIF;
   }

   @Override
   public final Resource decode(Object source, int width, int height, Options options) {
      InputStream stream = (InputStream) source;
      // The output buffer starts at 16 KB, the same size as the read buffer, and grows as reads
      // append to it.
      ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
      Resource result = null;
      byte[] data;
      try {
         byte[] buffer = new byte[16384];
         while (true) {
            int read = stream.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }
         output.flush();
         data = output.toByteArray();
      } catch (IOException e) {
         // The warning is logged only when level 5, Android's WARN, is enabled for this tag.
         if (Log.isLoggable("StreamGifDecoder", 5)) {
            Log.w("StreamGifDecoder", "Error reading data from stream", e);
         }
         data = null;
      }

      // When reading failed, data is null, the core decoder is skipped and null is returned.
      if (data != null) {
         ByteBuffer wrapped = ByteBuffer.wrap(data);
         result = this.decoder.decode(wrapped, width, height, options);
      }
      return result;
   }
}
