/*
 * Reads a value from the file through the serializer, and falls back to the serializer's default
 * when the file does not exist. Once close() has set the shared closed flag, every later read
 * fails.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class FileValueStore<T>(
    val file: File,
    val serializer: ValueSerializer<T>,
) : StoreReadScope<T> {

    val closed: AtomicBoolean = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    companion object {

        @JvmStatic
        suspend fun <T> FileValueStore<T>.readFileOrDefault(): T = when {
            // After close, error() throws IllegalStateException instead of reading.
            closed.get() -> {
                val message = "This scope has already been closed."
                error(message)
            }
            else -> try {
                FileInputStream(file).use {
                    serializer.readFrom(it)
                }
            } catch (e: FileNotFoundException) {
                // The file may have appeared meanwhile; otherwise fall back to the default.
                when {
                    // A second FileNotFoundException thrown here is not caught and reaches the
                    // caller.
                    file.exists() -> FileInputStream(file).use {
                        serializer.readFrom(it)
                    }
                    else -> serializer.getDefaultValue()
                }
            }
        }
    }
}
