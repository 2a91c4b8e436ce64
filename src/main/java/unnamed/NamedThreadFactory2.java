/*
 * Chooses the thread by kind. Kind 0 wraps the task in a PoolThreadFactory on a thread named
 * glide-active-resources. Kind 1 makes an unnamed PriorityThread. Any other kind makes a
 * PriorityThread named fonts-androidx.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0 -> {
                return new Thread(new PoolThreadFactory(r, 0), "glide-active-resources");
            }
            case 1 -> {
                return new PriorityThread(r);
            }
            default -> {
                return new PriorityThread("fonts-androidx", r);
            }
        }
    }

}
