/*
 * Record with code, time, payload and flags; building one needs a non-null AppSingleton.
 */
package unnamed;

public final class PendingRecord {
    public int code;
    public long time;
    public Object payload;
    public int flags;

    public PendingRecord(AppSingleton singleton) {
        if (singleton == null) {
            throw new NullPointerException("null reference");
        }
    }
}
