/*
 * Runnable that passes its stored Throwable to one of three static handlers chosen by kind: 0 goes
 * to AsyncQueue.f, 1 goes to BillingWrapper.g, and any other value goes to Dispatcher.b.
 */
package unnamed;

import com.google.firebase.firestore.util.AsyncQueue;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

public final class ErrorReportTask implements Runnable {

    public final int kind;
    public final Throwable error;

    public ErrorReportTask(Throwable error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AsyncQueue.f(this.error);
                return;
            case 1:
                BillingWrapper.g(this.error);
                return;
            // Any kind other than 0 or 1, negatives included, ends up here.
            default:
                Dispatcher.b(this.error);
                return;
        }
    }
}
