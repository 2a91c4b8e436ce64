/*
 * Semantics node for a toggle. The base gets a ToggleAction built from onToggle and the initial
 * checked value. applySemantics publishes the toggle state, a toggle content type and an autofill
 * value built from checked, plus an onFill handler. onClickAction is a TaskRunner4 bound to this
 * node.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.view.autofill.AutofillValue;
import kotlin.jvm.functions.Function1;

public final class ToggleSemanticsNode extends SemanticsNodeBase {
    public boolean checked;
    public Function1 onToggle;
    public final TaskRunner4 onClickAction;

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticBuilder) {
        // Read from the field on each call, so a later change to checked shows up the next time
        // semantics are applied.
        SemanticsSetters.setToggleableState(semanticBuilder, checked ? ToggleableState.On : ToggleableState.Off);
        SemanticsSetters.setContentType(semanticBuilder, FactoryConfig.TOGGLE);
        // The autofill value reflects the same checked flag as the toggle state set above.
        SemanticsSetters.setAutofillValue(semanticBuilder, new AutofillData(AutofillValue.forToggle(this.checked)));
        SemanticsSetters.setOnFill(semanticBuilder, new ActionHandler(semanticBuilder, 1));
    }

    public ToggleSemanticsNode(boolean checked, ActionSource2 modifier, SemanticsOwner semanticsWrapper, boolean usesSubcompositions, SemanticsConfig semanticsConfig, Function1 onToggle) {
        // The ToggleAction passed to the base captures the checked value from construction time,
        // not later changes to the field.
        super(modifier, semanticsWrapper, false, usesSubcompositions, null, semanticsConfig, new ToggleAction(onToggle, checked, 3));
        this.checked = checked;
        this.onToggle = onToggle;
        this.onClickAction = new TaskRunner4(this, 15);
    }
}
