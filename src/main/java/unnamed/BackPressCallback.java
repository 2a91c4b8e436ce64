/*
 * A back-press callback whose behaviour is picked by type over one untyped target. Type 0 forwards
 * presses to a CallbackHolder's callback and ignores the start, progress and cancel events of a
 * back gesture. Type 1 drives a fragment-manager target. Every other type, including the 2 set by
 * the DialogAction constructor, passes itself to the DialogAction.
 */
package unnamed;

public final class BackPressCallback extends BackPressedHandler {
    public final int type;
    public final Object target;

    /**
     * Passes true to the base class, unlike the general constructor, which passes false.
     */
    public BackPressCallback(DialogAction dialogAction) {
        super(true);
        this.type = 2;
        this.target = dialogAction;
    }

    private final void noOpAction() {
    }

    private final void onBackEventStart(BackEventInfo backEvent) {
    }

    private final void onBackEventUpdate(BackEventInfo backEvent) {
    }

    @Override
    public void handleOnBackCancelled() {
        switch (type) {
            default:
                break;
            case 0:
                return;
        }
        super.handleOnBackCancelled();
    }

    @Override
    public final void handleOnBackPressed() {
        switch (type) {
            default:
                ((DialogAction)target).invoke(this);
                return;
            case 1:
                androidx.fragment.app.s FM = (androidx.fragment.app.s)target;
                FM.y(true);
                // After calling y(true), either P runs or, when h is disabled, the press goes on
                // through g.
                if (FM.h.isEnabled()) {
                    FM.P();
                    return;
                }
                FM.g.b().a();
                return;
            case 0:
                break;
        }
        ((CallbackHolder)target).callback.invoke();
    }

    @Override
    public void handleOnBackProgressed(BackEventInfo backEvent) {
        switch (type) {
            default:
                break;
            case 0:
                return;
        }
        super.handleOnBackProgressed(backEvent);
    }

    @Override
    public void handleOnBackStarted(BackEventInfo backEvent) {
        switch (type) {
            default:
                break;
            case 0:
                return;
        }
        super.handleOnBackStarted(backEvent);
    }

    public BackPressCallback(Object target, int type) {
        super(false);
        this.type = type;
        this.target = target;
    }
}
