/*
 * A byte sink over a socket's output stream, with every blocking call bracketed by the
 * TimeoutGuard's enter and exit so that an expired deadline is reported as the guard's timeout
 * exception. write drains the source buffer one head segment at a time and recycles each segment
 * once it is used up. close records the output side as closed in a shared atomic state, then
 * either closes the whole socket or half-closes its output. Checked exceptions are rethrown
 * unchecked through sneakyThrow because the interface methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final OutputStream outputStream;

    /**
     * Holds the Socket and an AtomicInteger whose bit 1 marks output closed. close treats the
     * value 3 as both directions closed; the bit with value 2 is not set in this class.
     */
    public final RegexMatch socketHolder;

    public final TimeoutGuard timeout;

    public SocketSink(RegexMatch regexMatch) throws IOException {
        this.socketHolder = regexMatch;
        Socket socket = (Socket) regexMatch.socket;
        this.outputStream = socket.getOutputStream();
        // The guard is built around the same socket this sink writes to.
        this.timeout = new TimeoutGuard(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            RegexMatch regexMatch = this.socketHolder;
            TimeoutGuard timeoutGuard = this.timeout;
            timeoutGuard.enter();
            boolean checkTimeout;
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) regexMatch.state;
                    Socket socket = (Socket) regexMatch.socket;

                    // Sets the output-closed bit; 0 means it was already set
                    int i;
                    // Retries when another thread changes the state between get and compareAndSet.
                    // For example, state 0 becomes 1 (half-close output), state 2 becomes 3 (close
                    // the socket), and state 1 or 3 gives 0 (nothing to do).
                    while (true) {
                        int current = atomicInteger.get();
                        if ((current & 1) != 0) {
                            i = 0;
                            break;
                        }
                        i = current | 1;
                        if (atomicInteger.compareAndSet(current, i)) {
                            break;
                        }
                    }

                    if (i == 0) {
                        // Output was already marked closed, so nothing is done and no timeout is
                        // reported.
                        checkTimeout = false;
                    } else if (i == 3) {
                        // The input side is closed as well, so the socket itself is closed
                        socket.close();
                        checkTimeout = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        // Buffered bytes are flushed before the half-close so they are sent ahead
                        // of the end of output.
                        outputStream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException unused) {
                            // Sockets without half-close support, such as SSLSocket, throw
                            // UnsupportedOperationException from shutdownOutput. Closing the
                            // socket's output stream instead closes the socket.
                            outputStream.close();
                        }
                        checkTimeout = true;
                    } else {
                        // The socket is already closed or its output already shut down, so there
                        // is nothing left to time.
                        checkTimeout = false;
                    }
                } catch (IOException e) {
                    // An IOException becomes the guard's timeout exception, with the original as
                    // cause, when exit reports the deadline passed; otherwise it is rethrown as
                    // is.
                    throw timeoutGuard.exit() ? timeoutGuard.timeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeoutGuard.exit();
                // Any other failure still calls exit so that every enter is matched before the
                // exception leaves.
                throw e;
            }
            boolean timedOut = timeoutGuard.exit();
            // A deadline passed during real work is reported even though the work finished.
            if (checkTimeout && timedOut) {
                throw timeoutGuard.timeoutException(null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            OutputStream outputStream = this.outputStream;
            TimeoutGuard timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    // As in close, a failed flush is reported as a timeout when the deadline
                    // expired during it.
                    throw timeout.exit() ? timeout.timeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.timeoutException(null);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.socketHolder.socket) + ")";
    }

    @Override
    public final void write(ByteBuffer2 source, long byteCount) {
        try {
            source.getClass();
            // Rejects a byteCount that is negative or larger than the source's size before
            // anything is written.
            Util.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                TimeoutGuard timeoutGuard = this.timeout;
                // Checked before each chunk, so a long multi-segment write stops once the deadline
                // has passed.
                timeoutGuard.throwIfReached();

                Segment segment = source.head;
                segment.getClass();
                // Each chunk is the smaller of the bytes still owed and the unread bytes in the
                // head segment. For example, byteCount 10000 with a head segment at pos 0 and
                // limit 8192 writes 8192, then 1808 from the next segment.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                OutputStream outputStream = this.outputStream;
                timeoutGuard.enter();
                try {
                    try {
                        outputStream.write(segment.data, segment.pos, min);
                    } catch (IOException e) {
                        throw timeoutGuard.exit() ? timeoutGuard.timeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeoutGuard.exit();
                    throw e;
                }
                if (timeoutGuard.exit()) {
                    throw timeoutGuard.timeoutException(null);
                }
                int i = segment.pos + min;
                segment.pos = i;
                long written = min;
                byteCount -= written;
                // Both counters fall by the bytes actually written, so if a later chunk fails the
                // source still reflects what was consumed.
                source.size -= written;
                if (i == segment.limit) {
                    // A used-up segment is unlinked from the buffer before it goes back to the
                    // pool, so the buffer never points at a recycled segment.
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // propagates. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
