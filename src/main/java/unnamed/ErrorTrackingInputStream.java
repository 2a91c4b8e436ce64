/*
 * Wraps a MarkableStream and forwards every InputStream call to it. When read or skip throws an
 * IOException, the exception is stored in lastException and then rethrown, so the failure can
 * still be inspected after the caller has handled it. available, close, mark and reset pass
 * straight through and record nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorTrackingInputStream extends InputStream {
    /**
     * Not set by any constructor here, so it must be assigned before the first call; every method
     * dereferences it.
     */
    public MarkableStream delegate;
    /**
     * Keeps only the most recent read or skip failure, and no method here clears it.
     */
    public IOException lastException;
    /**
     * Static, so every instance shares this one deque; its initial capacity is 0.
     */
    public static final ArrayDeque pool = new ArrayDeque(0);

    @Override
    public final int available() {
        return this.delegate.available();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }


    @Override
    public final void mark(int i) {
        this.delegate.mark(i);
    }

    @Override
    public final boolean markSupported() {
        // getClass throws NullPointerException if delegate is unset; otherwise the method reports
        // true without asking the delegate.
        this.delegate.getClass();
        return true;
    }


    @Override
    public final int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.delegate.reset();
    }


    @Override
    public final long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
