/*
 * Key input node that wraps each platform KeyEvent and passes it to an optional handler: one for
 * normal dispatch, one for the preview pass.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler extends NodeBase implements KeyInputHandler {
    public ObjectFunction keyHandler;
    public ObjectFunction previewKeyHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        ObjectFunction function12 = this.keyHandler;
        // With no handler, the event is reported as not consumed. A handler that returns null
        // fails when its Boolean is unboxed.
        if (function12 != null) {
            return (Boolean) function12.invoke(new ComposeKeyEvent(keyEvent));
        }
        return false;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        ObjectFunction function12 = this.previewKeyHandler;
        return function12 != null ? (Boolean) function12.invoke(new ComposeKeyEvent(keyEvent)) : false;
    }
}
