/*
 * Restart lambda for a composable, re-running one of two render functions with the arguments it
 * captured. The constructor picks the mode: the first sets mode 0, which targets
 * SheetLayout.render, and the second sets mode 1, which targets ExpressionFactory.render. The
 * fields are typed loosely and cast back in invoke, so the constructor's parameter order decides
 * which type first, second and third hold. Both paths get the same recomputed flags and the
 * Composer passed in.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class DualArgLambda extends Lambda implements Function2 {
    /**
     * Set only by the constructors to 0 or 1; it chooses both the render target and how the
     * untyped fields are cast.
     */
    public final int mode;
    public final ActionHandler scope;
    public final Modifier parent;
    public final ContentBlock body;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Function3 callback;
    public final int flags;

    public DualArgLambda(
        ActionHandler scope,
        Modifier parent,
        ContentBlock body,
        Anchor first,
        ContentBlock second,
        ContentBlock third,
        ScopedContent callback,
        int flags
    ) {
        super(2);
        mode = 0;
        this.scope = scope;
        this.parent = parent;
        this.body = body;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.flags = flags;
    }

    public DualArgLambda(
        ActionHandler scope,
        ContentBlock body,
        Modifier parent,
        LayoutOption second,
        StyleOption third,
        Function2 first,
        Function3 callback,
        int flags
    ) {
        super(2);
        mode = 1;
        this.scope = scope;
        this.body = body;
        this.parent = parent;
        this.second = second;
        this.third = third;
        this.first = first;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object cr, Object changed) {
        Composer cr2 = (Composer)cr;
        ((Number)changed).intValue();
        // Sets bit 0 of the captured flags and passes them through updateChangedFlags, so both
        // render paths get the same adjusted flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (mode) {
            case 0:
                SheetLayout.render(scope, parent, body, (Anchor)first, (ContentBlock)second,
                    (ContentBlock)third, (ScopedContent)callback, cr2, i);
                break;
            // Any mode other than 0 takes this branch, and here first is the Function2 and second
            // and third are the layout and style options.
            default:
                ExpressionFactory.render(scope, body, parent, (LayoutOption)second,
                    (StyleOption)third, (Function2)first, callback, cr2, i);
        }
        return UnitResult.INSTANCE;
    }
}
