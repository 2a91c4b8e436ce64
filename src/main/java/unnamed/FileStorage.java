/*
 * Abstract file-system access with two shared instances. DEFAULT is chosen at class load by
 * whether java.nio.file.Files is present, and RESOURCE_FILES reads through this class's class
 * loader. Subclasses implement the primitive operations, and deleteRecursively builds on
 * getParent, parent() and createDirectory. close does nothing unless a subclass overrides it.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class FileStorage implements Closeable {
    public static final DefaultFileSystem DEFAULT;
    public static final ClassLoaderFileSystem RESOURCE_FILES;

    static {
        DefaultFileSystem fileSystem;
        try {
            // This only probes for the class; a ClassNotFoundException selects the
            // DefaultFileSystem fallback instead.
            Class.forName("java.nio.file.Files");
            fileSystem = new NioFileSystem();
        } catch (ClassNotFoundException unused) {
            fileSystem = new DefaultFileSystem();
        }
        DEFAULT = fileSystem;
        String separator = CacheDirectory.SEPARATOR;
        String property = System.getProperty("java.io.tmpdir");
        // A missing java.io.tmpdir property fails class initialisation here with
        // NullPointerException.
        property.getClass();
        MiscHelper.parseSource(property);
        // requireNonNull turns a null class loader into an immediate NullPointerException;
        // getClassLoader can return null for bootstrap classes.
        RESOURCE_FILES = new ClassLoaderFileSystem(Objects.requireNonNull(ClassLoaderFileSystem.class.getClassLoader()));
    }

    @Override
    public void close() {
    }

    /**
     * Walks up from directory while getParent returns null, putting each level at the front of a
     * deque, then calls createDirectory from the highest stacked level down. For example, with c
     * inside b inside a, where getParent is null for c and b but not for a, the deque is [b, c],
     * so b is created before c.
     */
    public final void deleteRecursively(CacheDirectory directory) {
        directory.getClass();
        ObjectDeque deque = new ObjectDeque();
        CacheDirectory cacheDirectory = directory;
        // The walk also stops at the top when parent() returns null.
        while (cacheDirectory != null && getParent(cacheDirectory) == null) {
            deque.addFirst(cacheDirectory);
            cacheDirectory = cacheDirectory.parent();
        }
        Iterator it = deque.iterator();
        while (it.hasNext()) {
            createDirectory((CacheDirectory) it.next());
        }
    }

    public abstract void createDirectory(CacheDirectory directory);

    public abstract void delete(CacheDirectory directory);

    public abstract PathInfo getParent(CacheDirectory directory);

    public abstract RandomAccessFileWrapper getMetadata(CacheDirectory directory);

    public abstract List list(CacheDirectory directory);

    public abstract void move(CacheDirectory source, CacheDirectory target);

    public abstract ReadHandle openRead(CacheDirectory directory);

    public abstract WriteHandle openWrite(CacheDirectory directory);
}
