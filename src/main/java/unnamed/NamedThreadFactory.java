package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    // selects how newThread names and configures its threads
    public final int kind;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix, int kind) {
        this.kind = kind;
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                // Kind 0 uses the prefix as the whole thread name and sets priority 10,
                // Thread.MAX_PRIORITY.
                Thread thread = new Thread(runnable, namePrefix);
                thread.setPriority(10);
                return thread;
            default:
                // Any other kind keeps the default priority and embeds the prefix, so "db" gives
                // "LocalDataProvider executor for db".
                return new Thread(runnable, "LocalDataProvider executor for ".concat(namePrefix));
        }
    }
}
