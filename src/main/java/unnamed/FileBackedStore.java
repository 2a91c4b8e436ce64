/*
 * Firmware image that only keeps a reference to the file it was given.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore implements FirmwareImage {
   public final File file;

   public FileBackedStore(File file) {
      this.file = file;
   }
}
