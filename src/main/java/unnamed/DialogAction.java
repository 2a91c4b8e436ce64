/*
 * Handles two dialog callbacks chosen by kind: kind 0 shows the dialog and returns a DialogEffect
 * built around it, and any other kind treats the argument as a click and calls onDismiss only when
 * the dialog is dismissible, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogAction implements Function1 {
    public final int kind;
    public final AppDialog dialog;

    public DialogAction(AppDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        AppDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                {
                    CollectorScope scope = (CollectorScope) o;
                    dialog.show();
                    return new DialogEffect(dialog, 1);
                }
            default:
                {
                    ClickEvent event = (ClickEvent) o;
                    if (dialog.properties.dismissible) {
                        dialog.onDismiss.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
