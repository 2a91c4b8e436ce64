/*
 * Tracks the flow-control send window of one stream and writes its data as frames. Each frame is
 * charged to this window and to the connection window, which is another StreamWindow reached
 * through the transport. writePending drains pendingBuffer as far as both windows and the
 * requested byte count allow. writeFrames splits each chunk by the session's maximum data length
 * and notifies the stream's listener when its queued bytes drop below 32768.
 */
package unnamed;

import java.io.IOException;

public final class StreamWindow {
    public int allocatedBytes;
    public final FlowController transport;
    public final ByteBuffer2 pendingBuffer = new ByteBuffer2();
    public boolean closed = false;
    public final int streamId;
    public int window; // stream-level
    public final TransportStream allocation;

    public StreamWindow(FlowController controller, int streamId, int window, TransportStream stream) {
        this.transport = controller;
        this.streamId = streamId;
        this.window = window;
        this.allocation = stream;
    }

    public final int increaseWindow(int delta) {
        // Only growth is checked: e.g. window 2147483000 plus 1000 would pass Integer.MAX_VALUE,
        // so an error is reported, 0 is returned and the window is left unchanged. Negative deltas
        // are applied without a check.
        if (delta > 0 && 2147483647 - delta < this.window) {
            ErrorLogger.reportError(this.streamId, "Window size overflow for stream: ");
            return 0;
        }
        this.window += delta;
        return this.window;
    }

    public final void writeFrames(int bytes, boolean endOfStream, ByteBuffer2 byteBuffer) {
        int min;
        do {
            min = Math.min(bytes, ((DataFrameWriter) this.transport.frameWriter).session.settings.maxDataLength);
            ((StreamWindow) this.transport.connectionWindow).increaseWindow(-min);
            this.increaseWindow(-min);
            boolean lastFrame = false;
            try {
                DataFrameWriter writer = (DataFrameWriter) this.transport.frameWriter;
                // Only the frame that takes the buffer's last bytes can carry end-of-stream, and
                // only when endOfStream was requested.
                if (byteBuffer.size == min && endOfStream) {
                    lastFrame = true;
                }
                writer.writeData(lastFrame, this.streamId, byteBuffer, min);
            } catch (IOException e) {
                ErrorLogger.handleError(e);
                return;
            }
            boolean becameReady = false;
            TransportStream stream = this.allocation;
            synchronized (stream.lock) {
                Checks.checkState(stream.allocated, "onStreamAllocated was not called, but it seems the stream is active");
                // the stream turns ready when the queued bytes drop below 32768
                boolean wasReady = stream.queuedBytes < 32768;
                stream.queuedBytes -= min;
                boolean isReadyNow = stream.queuedBytes < 32768;
                // E.g. 40000 queued minus a 16384-byte frame leaves 23616: the count crossed
                // 32768, so onReady may fire; a stream that was already below it does not fire
                // again.
                if (!wasReady && isReadyNow) {
                    becameReady = true;
                }
            }
            if (becameReady) {
                boolean ready;
                // isReady is checked again under the lock, but onReady is called outside it.
                synchronized (stream.lock) {
                    ready = stream.isReady();
                }
                if (ready) {
                    stream.listener.onReady();
                }
            }
            // Because this is a do-while, bytes of 0 still sends one empty frame.
            bytes -= min;
        } while (bytes > 0);
    }

    public final void writePending(int bytes, WriteStatus status) {
        // The budget is the smallest of the requested bytes, the stream window and the connection
        // window, e.g. 100000, 65535 and 30000 gives 30000.
        int min = Math.min(bytes, Math.min(this.window, ((StreamWindow) this.transport.connectionWindow).window));
        int written = 0;
        while (this.pendingBuffer.size > 0 && min > 0) {
            // When the whole buffer fits, it is sent with closed as the end-of-stream flag; a
            // partial write never ends the stream.
            if (min >= this.pendingBuffer.size) {
                long size = this.pendingBuffer.size;
                written += size;
                writeFrames((int) size, this.closed, this.pendingBuffer);
            } else {
                written += min;
                writeFrames(min, false, this.pendingBuffer);
            }
            // Counts writeFrames calls, and each call may have sent several frames.
            status.numWrites++;
            // Recomputed from the windows that writeFrames just charged, so the loop stops once
            // either window reaches 0 or the requested bytes are used up.
            min = Math.min(bytes - written, Math.min(this.window, ((StreamWindow) this.transport.connectionWindow).window));
        }
    }
}
