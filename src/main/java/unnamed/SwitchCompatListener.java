/*
 * Relays two c43 callbacks to SwitchCompat.c, holding the switch only weakly so the listener does
 * not keep it reachable.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class SwitchCompatListener extends c43 {
    public final WeakReference compatRef;

    public SwitchCompatListener(SwitchCompat switchCompat) {
        this.compatRef = new WeakReference<>(switchCompat);
    }

    @Override
    public final void a() {
        // Once the switch has been collected, get returns null and the callback does nothing.
        SwitchCompat switchCompat = (SwitchCompat)this.compatRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }

    }

    @Override
    public final void b() {
        SwitchCompat switchCompat = (SwitchCompat)this.compatRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }

    }
}
