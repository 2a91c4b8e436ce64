/*
 * Adapts a three-argument function call into the account confirmation-button composable by casting
 * the scope, composer and int arguments and passing them with the three stored flags.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import co.brivarix.ui.account.AccountComposablesKt;
import androidx.compose.runtime.Composer;

public final class AccountComposableInvoker implements Function3 {
    public final boolean isEnabled;
    public final int mode;
    public final boolean isChecked;

    /**
     * The argument order differs from the field order: i becomes mode, z becomes isEnabled and z2
     * becomes isChecked.
     */
    public AccountComposableInvoker(int i, boolean z, boolean z2) {
        this.isEnabled = z;
        this.mode = i;
        this.isChecked = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConfirmationScope confirmationButtonContent = (ConfirmationScope) obj;
        Composer composer = (Composer) obj2;
        // Auto-unboxing means a null third argument throws NullPointerException.
        int intValue = (Integer) obj3;
        return AccountComposablesKt.confirmationButtonContent(this.isEnabled, this.mode, this.isChecked, confirmationButtonContent, composer, intValue);
    }
}
