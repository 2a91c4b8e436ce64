/*
 * Node element for a SwitchNode that carries an enabled flag and an onChange function. createNode
 * builds a node from enabled, false and onChange, and updateNode copies both fields onto an
 * existing node. createInfo builds a SemanticsInfo and lets onChange fill it. equals compares
 * onChange by reference, so a new function instance makes two elements unequal even when both
 * behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchNodeFactory extends NodeElement implements SemanticsElement {
    public final Function1 onChange;
    public final boolean enabled;

    @Override
    public final NodeBase createNode() {
        // The middle argument is fixed at false, and updateNode never changes it.
        return new SwitchNode(this.enabled, false, this.onChange);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SwitchNodeFactory)) {
                return false;
            }
            SwitchNodeFactory switchNodeFactory = (SwitchNodeFactory) obj;
            if (this.enabled != switchNodeFactory.enabled || this.onChange != switchNodeFactory.onChange) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void updateNode(NodeBase nodeBase) {
        SwitchNode switchNode = (SwitchNode) nodeBase;
        switchNode.enabled = this.enabled;
        switchNode.onChange = this.onChange;
    }

    public SwitchNodeFactory(Function1 function12, boolean z) {
        this.enabled = z;
        this.onChange = function12;
    }

    @Override
    public final SemanticsInfo createInfo() {
        SemanticsInfo info = new SemanticsInfo();
        // merging is set before onChange runs, so onChange sees that value and can overwrite it.
        info.merging = this.enabled;
        this.onChange.invoke(info);
        return info;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, with enabled weighted by 31.
        return this.onChange.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }
}
