/*
 * Contract for serializing objects of a reported type to files and reading them back.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
    Class getType();

    void write(Object instance) throws IOException;

    Object read(File file) throws FileNotFoundException;
}
