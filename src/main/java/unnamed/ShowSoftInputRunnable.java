/*
 * Task that, once ready, posts itself to an EditText's handler and then passes the EditText to
 * EditTextProcessor.process with the argument 1. It holds only a weak reference to the EditText.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowSoftInputRunnable extends ResettableTask implements Runnable {

    public final WeakReference editTextRef;

    public ShowSoftInputRunnable(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void onReady() {
        EditText editText = (EditText) this.editTextRef.get();
        if (editText != null) {
            Handler handler = editText.getHandler();
            // A view that is not attached to a window has no handler, so nothing is posted in that
            // case.
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        EditTextProcessor.process((EditText) this.editTextRef.get(), 1);
    }
}
