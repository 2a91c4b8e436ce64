/*
 * Builds a 32-character uppercase hex session id from the current time, a process-wide counter,
 * the process id and a random seed fixed per class load. The 10 bytes of seconds, milliseconds,
 * counter and pid are hex-encoded and split into 12, 4 and 4 characters, then followed by the
 * first 12 characters of the seed's hash.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionIdGenerator
{
    /**
     * Computed once when the class loads, so every id made in that process shares the same final
     * 12 characters.
     */
    public static final String SESSION_SEED = CommonUtils.sha1(UUID.randomUUID() + Long.toString(System.currentTimeMillis()));

    /**
     * Incremented once per id, but only its low 16 bits reach the id, so the sequence part repeats
     * every 65536 ids.
     */
    public static final AtomicLong sequenceCounter = new AtomicLong(0L);

    public final String sessionId;

    public SessionIdGenerator()
    {
        final Date   date    = new Date();
        final long   time    = date.getTime();
        // Seconds since the epoch as four bytes, most significant first, which is ByteBuffer's
        // default order.
        final ByteBuffer timeBuffer = ByteBuffer
                .allocate(4)
                .putInt((int)(time / 1000L))
                .order(ByteOrder.BIG_ENDIAN);
        ((Buffer)timeBuffer).position(0);
        final byte[] timeBytes = timeBuffer.array();
        final byte time0 = timeBytes[0];
        final byte time1 = timeBytes[1];
        final byte time2 = timeBytes[2];
        final byte time3 = timeBytes[3];
        // The millisecond remainder, 0 to 999, fits in two bytes; for example, time 5123 gives
        // seconds 5 and millis 123, bytes 00 7B.
        final long millis = time % 1000L;
        final byte[] millisBytes = shortBytes(millis);
        final byte millis0 = millisBytes[0];
        final byte millis1 = millisBytes[1];
        final byte[] sequenceBytes = shortBytes(SessionIdGenerator.sequenceCounter.incrementAndGet());
        final byte sequence0 = sequenceBytes[0];
        final byte sequence1 = sequenceBytes[1];
        // The pid is cut to its low 16 bits before encoding.
        final byte[] pidBytes = shortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        final byte pid0 = pidBytes[0];
        final byte pid1 = pidBytes[1];
        sessionId = String.format(
                Locale.US, "%s%s%s%s",
                CommonUtils.hexify(new byte[]{time0, time1, time2, time3, millis0, millis1, sequence0, sequence1, pid0, pid1}).substring(0, 12),
                CommonUtils.hexify(new byte[]{time0, time1, time2, time3, millis0, millis1, sequence0, sequence1, pid0, pid1}).substring(12, 16),
                CommonUtils.hexify(new byte[]{time0, time1, time2, time3, millis0, millis1, sequence0, sequence1, pid0, pid1}).subSequence(16, 20),
                SessionIdGenerator.SESSION_SEED.substring(0, 12)
        ).toUpperCase(Locale.US);
    }

    /**
     * Truncates value to a short and returns its two bytes, high byte first; 65537 yields 00 01.
     */
    public static byte[] shortBytes(final long value)
    {
        final ByteBuffer buffer = ByteBuffer
                .allocate(2)
                .putShort((short)value)
                .order(ByteOrder.BIG_ENDIAN);
        ((Buffer)buffer).position(0);
        return buffer.array();
    }

    @Override
    public final String toString()
    {
        return sessionId;
    }
}
