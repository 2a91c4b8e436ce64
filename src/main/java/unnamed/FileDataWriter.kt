package unnamed

import java.io.File

/**
 * A writer that is used to handle [OutputStream]s.
 *
 * Use [closed] to check if scope is closed.
 */
class FileDataWriter(file: File, serializer: ValueSerializer) : FileScopeBase(file, serializer) {

    override suspend fun writeToFile(value: Any?) {
        // Sanity check.
        if (closed.get()) {
            // Writing after close fails instead of touching the file.
            error("This scope has already been closed.")
        }

        file.outputStream().use{ outputStream ->
            writer.writeTo(value, WrappedOutputStream(outputStream))
            // Syncing before close makes sure the bytes reach storage before the write returns.
            outputStream.fd.sync()
        }

    }
}
