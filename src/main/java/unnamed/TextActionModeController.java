/*
 * Links a View's text action mode to a toolbar callback and a menu-show function. Three
 * ControllerAction objects tagged 0, 1 and 2 refer back to this controller, and tag 0 is wrapped
 * in a CallbackState. runSerialized runs work for a TimedLookupSource inside withLock on the
 * controller's single TaskMutex, then reports either suspension or completion.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TextActionModeController implements TextMenuHost {
    public ActionMode actionMode;
    public final ToolbarCallback callback;
    public MenuHelper menuHelper;
    public final TaskMutex mutex;
    public final CallbackState menuState;
    public final Function0 onShowMenu;
    public final ControllerAction showHandler;
    public final ControllerAction hideHandler;
    public Runnable hideRunnable;
    public final View view;

    public TextActionModeController(View view, ToolbarCallback callback, Function0 onShowMenu) {
        this.view = view;
        this.callback = callback;
        this.onShowMenu = onShowMenu;
        this.mutex = new TaskMutex();
        this.menuState = new CallbackState(new ControllerAction(this, 0));
        this.showHandler = new ControllerAction(this, 1);
        this.hideHandler = new ControllerAction(this, 2);
    }

    @Override
    public final Object runSerialized(TimedLookupSource source, SuspendContinuation continuation) {
        Object lock = TaskMutex.withLock(
            this.mutex,
            new ActionSuspendLambda(3, null, this, source),
            continuation
        );
        // The suspension marker is passed through so the caller suspends; any other result is
        // reported as Unit, discarding the lambda's value.
        return lock == SuspendMarker.COROUTINE_SUSPENDED ? lock : Unit.INSTANCE;
    }
}
