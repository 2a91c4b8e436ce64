/*
 * Describes a toggleable node by its checked state, interaction source, enabled flag, role and
 * click callback. create builds a BooleanPreferenceItem from these values, and update copies them
 * into an existing node. equals and hashCode cover all five values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class ToggleableElement extends NodeElement {
    public final boolean checked;
    public final ActionSource2 interactionSource;
    public final boolean enabled;
    public final Role role;
    public final Function0 onClick;

    public ToggleableElement(boolean checked, ActionSource2 interactionSource,
                             boolean enabled, Role role, Function0 onClick) {
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final NodeBase create() {
        Function0 function0 = this.onClick;
        ActionSource2 actionSource2 = this.interactionSource;
        boolean isEnabled = this.enabled;
        Role currentRole = this.role;
        // The node constructor takes no checked value, so checked is assigned right after
        // construction.
        BooleanPreferenceItem node = new BooleanPreferenceItem(actionSource2, null, false, isEnabled, null, currentRole, function0);
        node.checked = this.checked;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ToggleableElement.class != other.getClass()) {
            return false;
        }
        ToggleableElement that = (ToggleableElement)other;
        if (this.checked != that.checked) {
            return false;
        }
        if (!EqualityUtil.equal(this.interactionSource, that.interactionSource)) {
            return false;
        }
        if (this.enabled != that.enabled) {
            return false;
        }
        if (!EqualityUtil.equal(this.role, that.role)) {
            return false;
        }
        // The callback is compared by reference, so two separately created lambdas with the same
        // body make the elements unequal.
        return this.onClick == that.onClick;
    }

    @Override
    public final void update(NodeBase base) {
        BooleanPreferenceItem node = (BooleanPreferenceItem)base;
        boolean current = node.checked;
        boolean newChecked = this.checked;
        // The node is invalidated only when checked actually changes, so an update with the same
        // state triggers no invalidation.
        if (current != newChecked) {
            node.checked = newChecked;
            CoroutineUtils.invalidate(node);
        }
        Function0 function0 = this.onClick;
        ActionSource2 actionSource2 = this.interactionSource;
        boolean isEnabled = this.enabled;
        Role currentRole = this.role;
        // The other values are passed on every update, with the same fixed null and false
        // arguments that create uses.
        node.update(actionSource2, null, false, isEnabled, null, currentRole, function0);
    }

    @Override
    public final int hashCode() {
        // Folds checked, the interaction source, enabled, the role's value and onClick into the
        // hash. A null source or role contributes 0, and onClick.hashCode is called without a null
        // check.
        int result = Boolean.hashCode(this.checked) * 31;
        int sourceHash = this.interactionSource != null ? this.interactionSource.hashCode() : 0;
        int combined = HashCombiner.combine(HashCombiner.combine((result + sourceHash) * 961, 31, false), 31, this.enabled);
        int roleHash = this.role != null ? Integer.hashCode(this.role.value) : 0;
        return this.onClick.hashCode() + (combined + roleHash) * 31;
    }
}
