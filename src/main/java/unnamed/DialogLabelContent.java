/*
 * A three-argument composable lambda that renders one of two dialog label contents from a fixed
 * enabled flag and text. $variant is set at construction and picks the target: 0 renders the
 * edit-text dialog's confirmation label, and any other value renders the options list's checkbox
 * item content.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import androidx.compose.runtime.Composer;

public final class DialogLabelContent implements ThreeArgLambda {
    public final boolean enabled;

    /**
     * The parameter order differs from the field order: i becomes $variant, str becomes text and z
     * becomes enabled.
     */
    public DialogLabelContent(int i, String str, boolean z) {
        this.$variant = i;
        this.enabled = z;
        this.text = str;
    }

    public final int $variant;
    public final String text;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is a DialogScope, obj2 a Composer and obj3 an Integer in both branches.
        switch (this.$variant) {
            case 0:
                DialogScope dialogScope = (DialogScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return EditTextDialogKt.renderConfirmationLabel(this.enabled, this.text, dialogScope, composer, intValue);
            default:
                DialogScope dialogScope2 = (DialogScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return OptionsItemsKt.invokeCheckboxItemContent(this.enabled, this.text, dialogScope2, composer2, intValue2);
        }
    }
}
