/*
 * Receives a view when it is attached and when it is detached.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
