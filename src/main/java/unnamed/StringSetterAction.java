/*
 * Two-argument action that sets its captured text on the ScreenHost passed first. The second
 * argument must be a non-null String but otherwise has no effect.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringSetterAction extends Lambda implements Function2 {
    public final int kind;
    public final String text;

    public StringSetterAction(String text, int kind) {
        // Declares an arity of 2 to match Function2.
        super(2);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.text;

        // Kind 0 and every other kind run identical steps.
        if (i == 0) {
            ScreenHost screenHost = (ScreenHost) obj;
            String str2 = (String) obj2;
            // A null host or a null second argument throws NullPointerException, and a wrong type
            // throws ClassCastException at the casts above.
            screenHost.getClass();
            str2.getClass();
            screenHost.setText(str);
            return Unit.INSTANCE;
        }

        ScreenHost screenHost2 = (ScreenHost) obj;
        String str3 = (String) obj2;
        screenHost2.getClass();
        str3.getClass();
        screenHost2.setText(str);
        return Unit.INSTANCE;
    }
}
