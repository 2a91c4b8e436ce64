/*
 * Record of a keyed request. Key, label, start time, persistence, delay and interval are fixed at
 * construction; cancelled is the only field that can change afterwards.
 */
package unnamed;

public final class RequestRecord {

    public final String key;

    public final String label;

    public final long startTime;

    public boolean cancelled;

    public final boolean persistent;

    public final long delayMillis;

    public final long intervalMillis;

    public RequestRecord(String key, String label, long startTime, boolean persistent, long delayMillis, long intervalMillis) {
        this.key = key;
        this.label = label;
        this.startTime = startTime;
        this.cancelled = false;
        this.persistent = persistent;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Shorter constructor that defaults to a non-persistent request with zero delay and zero
     * interval.
     */
    public RequestRecord(String key, String label, long startTime) {
        this(key, label, startTime, false, 0L, 0L);
    }
}
