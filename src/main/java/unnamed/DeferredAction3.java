/*
 * Runs one deferred call that hands a captured int to a target chosen by kind: an IntConsumer, a
 * LocalStore, a CoroutineHelper or a SideSheetBehavior.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.local.LocalStore;

import java.util.function.IntConsumer;

public final class DeferredAction3 implements Runnable {
    public final int arg0;
    public final int kind;
    public final Object target;

    public DeferredAction3(Object target, int arg0, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg0 = arg0;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.arg0);
                return;
            case 1:
                LocalStore.b((LocalStore) this.target, this.arg0);
                return;
            case 2:
                ((CoroutineHelper) this.target).applyValue(this.arg0);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The view is read through C when the action runs; if it yields null, nothing
                // happens.
                View view = (View) sideSheetBehavior.C.get();
                if (view != null) {
                    // Otherwise z is applied to that view with arg0 and false.
                    sideSheetBehavior.z(view, this.arg0, false);
                    return;
                }
                return;
        }
    }
}
