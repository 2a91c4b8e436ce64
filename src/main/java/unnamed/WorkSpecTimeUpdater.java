/*
 * Runs one parameterized UPDATE on the workspec row whose id matches, writing the stored time into
 * the column chosen by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WorkSpecTimeUpdater implements Function1 {
    public final int mode;
    public final long time;
    public final String workSpecId;

    public WorkSpecTimeUpdater(int mode, String workSpecId, long time) {
        this.mode = mode;
        this.time = time;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object obj) {
        Object changes1;
        Frame frame = (Frame) obj;
        int i = this.mode;
        String str = this.workSpecId;
        long j = this.time;
        // Mode 0 sets schedule_requested_at and returns the result of countChanges; any other mode
        // sets last_enqueue_time and returns Unit.INSTANCE.
        switch (i) {
            case 0:
                frame.getClass();
                // Parameter 1 is bound to the time and parameter 2 to the id. The statement is
                // closed in finally, even if binding or execution throws.
                SqliteCursor stmt = frame.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    stmt.bindLong(1, j);
                    stmt.bindString(2, str);
                    stmt.execute();
                    // countChanges runs before the statement is closed, and its result, read from
                    // the frame after this update, is what mode 0 returns.
                    changes1 = StateFlowFactory2.countChanges(frame);
                    break;
                } finally {
                    stmt.close();
                }
            default:
                frame.getClass();
                SqliteCursor stmt2 = frame.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    stmt2.bindLong(1, j);
                    stmt2.bindString(2, str);
                    stmt2.execute();
                    changes1 = Unit.INSTANCE;
                    break;
                } finally {
                    stmt2.close();
                }
        }
        return changes1;
    }
}
