/*
 * Thread whose constructor fixes what run does. The name-only constructor services
 * AsyncTimeoutNode entries in a loop. The two Runnable constructors lower the thread's priority
 * and then run the Runnable. The ThreadGroup constructor lowers priority further and waits until
 * interrupted.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class PriorityThread extends Thread {
    // selects the run behaviour
    public final int mode;

    public PriorityThread(String str) {
        super(str);
        this.mode = 0;
    }

    public PriorityThread(String str, Runnable runnable) {
        super(runnable, str);
        this.mode = 2;
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    public PriorityThread(ThreadGroup group, String str) {
        super(group, str);
        this.mode = 3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Under AsyncTimeoutNode.j the loop takes the next node from
                // StateFlowFactory2.e(). If that node is AsyncTimeoutNode.i, i is cleared and the
                // thread ends. Otherwise k() runs on a non-null node after the lock is released,
                // so k never runs while the lock is held. An InterruptedException is swallowed and
                // the loop restarts.
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = AsyncTimeoutNode.j;
                            reentrantLock.lock();
                            AsyncTimeoutNode node;
                            try {
                                node = StateFlowFactory2.e();
                                if (node == AsyncTimeoutNode.i) {
                                    AsyncTimeoutNode.i = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            if (node != null) {
                                node.k();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            case 1:
                // Android priorities are nice values, where a larger number means lower priority:
                // 9 here, 10 in mode 2 and 19 in the default mode.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            case 2:
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
            default:
                android.os.Process.setThreadPriority(19);
                // Calls wait in a loop while holding this thread's monitor, so the thread stays
                // parked until interrupted and then returns.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
        }
    }
}
