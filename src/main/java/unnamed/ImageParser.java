/*
 * Declares image header parsing: type and orientation can each be read from a ByteBuffer or an
 * InputStream, and orientation reads also take a BufferPool.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageParser {
    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException;

    int getOrientation(InputStream inputStream, BufferPool bufferPool) throws IOException;
}
