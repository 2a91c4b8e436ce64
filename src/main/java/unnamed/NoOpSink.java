/*
 * LogStore that discards every write, returns null for both reads, and does nothing on close or
 * delete.
 */
package unnamed;

public final class NoOpSink implements LogStore {
    @Override
    public final void closeLog() {
    }

    @Override
    public final String getLogAsString() {
        return null;
    }

    @Override
    public final byte[] getLogAsBytes() {
        return null;
    }

    @Override
    public final void deleteLog() {
    }

    @Override
    public final void writeToLog(long timestamp, String message) {
    }
}
