/*
 * Runnable whose kind picks its behaviour: kind 0 loads the configured emoji support inside a
 * trace section, and any other kind, such as the shared NO_OP instances, does nothing.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    public static final EmojiInitRunnable NO_OP = new EmojiInitRunnable(2);
    public static final EmojiInitRunnable NO_OP_SECONDARY = new EmojiInitRunnable(3);

    public final int kind;

    public EmojiInitRunnable(int i) {
        this.kind = i;
    }

    private final void idle() {
    }

    private final void skip() {
    }

    private final void ignore() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    int i = TraceSupport.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading happens only when support is configured; otherwise the run just
                    // ends.
                    if (EmojiSupport.isConfigured()) {
                        EmojiSupport.get().load();
                        return;
                    }
                    return;
                } finally {
                    int level = TraceSupport.level;
                    Trace.endSection();
                }
            default:
                return;
        }
    }
}
