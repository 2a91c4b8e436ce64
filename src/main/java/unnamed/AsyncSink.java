/*
 * Buffers bytes written from any thread and hands the actual writing, flushing and closing to a
 * TaskExecutor as tasks that carry this sink. The lock guards the buffer and the writing and
 * flushing flags, so write and flush each queue no new task while their flag is set.
 * becomeConnected supplies the handler and socket those tasks use. Once the running total of
 * pendingBytes passes 10000, one write closes the socket instead of queuing a write task.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class AsyncSink implements ByteSink {
   public final Object lock;
   public final SinkErrorHandler exceptionHandler;
   public final TaskExecutor executor;
   public ConnectedSink handler;
   public final ByteBuffer2 buffer;
   public boolean writing;
   public boolean flushing;
   public boolean closed;
   public boolean flushScheduled;
   public int pendingBytes;
   public int totalBytes;
   public Socket socket;

   public AsyncSink(TaskExecutor executor, SinkErrorHandler exceptionHandler) {
      ArgumentChecks.checkNotNull(executor, "executor");
      this.lock = new Object();
      this.buffer = new ByteBuffer2();
      this.executor = executor;
      this.exceptionHandler = exceptionHandler;
   }

   public final void becomeConnected(ConnectedSink handler, Socket socket) {
      // A second call fails the state check, so the handler and socket stay fixed after the first
      // connection.
      ArgumentChecks.checkState(this.handler == null, "AsyncSink\'s becomeConnected should only be called once.");
      this.handler = handler;
      this.socket = socket;
   }

   @Override
   public final void close() {
      // Only the first call sets closed and queues the close task (kind 3); later calls do
      // nothing.
      if(!this.closed) {
         this.closed = true;
         ScrollRunnable closeTask = new ScrollRunnable(this, 3);
         this.executor.execute(closeTask);
      }
   }

   @Override
   public final void flush() {
      if(!this.closed) {
         PerfTrace.startTask();
         try {
            synchronized(this.lock) {
               // A flush that is already queued covers this call too, so no second flush task is
               // added.
               if(this.flushing) {
                  return;
               }

               this.flushing = true;
            }

            this.executor.execute(new AsyncSinkTask(this, 1));
         } finally {
            // ends the traced section
            PerfTrace.activeTask.getClass();
         }
      } else {
         ErrorLogger.fail("closed");
      }
   }

   @Override
   public final SinkTimeout timeout() {
      return SinkTimeout.none;
   }

   @Override
   public final void write(ByteBuffer2 source, long byteCount) {
      ArgumentChecks.checkNotNull(source, "source");
      if(!this.closed) {
         PerfTrace.startTask();
         try {
            boolean closeSocket;
            synchronized(this.lock) {
               this.buffer.write(source, byteCount);
               // pendingBytes is added into totalBytes and then reset; write itself never raises
               // pendingBytes, so the total grows only by what other code stores there.
               int total = this.totalBytes += this.pendingBytes;
               this.pendingBytes = 0;
               // Fires only once. For example, a total of 10001 sets flushScheduled and closes the
               // socket, and later writes take the normal path.
               if(!this.flushScheduled && total > 10000) {
                  this.flushScheduled = true;
                  closeSocket = true;
               } else {
                  // No write task is queued while one is running, while a flush is pending, or
                  // when the buffer is empty.
                  if(this.writing || this.flushing || this.buffer.size() <= 0L) {
                     return;
                  }

                  this.writing = true;
                  closeSocket = false;
               }
            }

            // The socket is closed outside the lock. An IOException goes to the exception handler,
            // and in either case no write task is queued for this call.
            if(closeSocket) {
               try {
                  this.socket.close();
               } catch (IOException e) {
                  this.exceptionHandler.onException(e);
               }

               return;
            }

            this.executor.execute(new AsyncSinkTask(this, 0));
         } finally {
            // ends the traced section
            PerfTrace.activeTask.getClass();
         }
      } else {
         ErrorLogger.fail("closed");
      }
   }
}
