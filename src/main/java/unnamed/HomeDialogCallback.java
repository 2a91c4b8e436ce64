package unnamed;

import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HomeDialogCallback implements Function2 {
    public final int kind;
    public final Labelled state;
    public final ActionCallback callback;
    public final int index;

    public HomeDialogCallback(Labelled state, ActionCallback callback, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Kind 0 builds the primary dialog content and every other kind the secondary. composer must
     * be a Composer and changed an Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer) composer;
        int intValue = (Integer) changed;
        switch (kind) {
            case 0:
                return HomeDialogsKt.primaryDialogContent(state, callback, index, uiComposer, intValue);
            default:
                return HomeDialogsKt.secondaryDialogContent(state, callback, index, uiComposer, intValue);
        }
    }
}
