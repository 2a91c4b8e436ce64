/*
 * Shares one RandomAccessFile among FileSource readers. acquire counts each reader, and close only
 * marks the wrapper closed while the count is non-zero. The file itself is closed when close finds
 * the count at zero. The ReentrantLock guards the closed flag and the count, and file calls run
 * under the object's monitor.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RandomAccessFileWrapper implements Closeable {
    public boolean closed;
    public int openCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public RandomAccessFileWrapper(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    /**
     * Throws IllegalStateException once the wrapper is closed.
     */
    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    public final FileSource acquire(long j) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The count is raised under the lock, so a later close sees every reader acquired
            // before it.
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSource(this, j);
    }

    /// Closes the file only once no acquired sources remain open.
    @Override
    public final void close() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A second close does nothing.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // While readers remain, the file stays open, but closed is already set, so further
            // acquire and size calls fail.
            if (this.openCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The file is closed under the same monitor that size uses for its length read.
        synchronized (this) {
            this.file.close();
        }
    }
}
