/*
 * Clickable node that also reports a selected flag to semantics. Construction goes straight to
 * ClickableNodeBase. Each applyTo call writes the current value of selected as a Boolean under the
 * SELECTED key, so a change to the field shows up on the next call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanPreferenceItem extends ClickableNodeBase {

    public boolean selected;

    @Override
    public final void applyTo(SemanticsReceiver editor) {
        boolean z = this.selected;
        PropertyRef[] properties = SemanticsPropertyTable.properties;
        AccessibilityKey key = SemanticsKeys.SELECTED;
        PropertyRef property = SemanticsPropertyTable.properties[23];
        key.getClass();
        editor.set(key, Boolean.valueOf(z));
    }

    public BooleanPreferenceItem(ActionSource2 actionSource, IndicationProvider indication, boolean localIndication, boolean enabled, String label, NodeRole role, Function0 onClick) {
        super(actionSource, indication, localIndication, enabled, label, role, onClick);
    }

}
