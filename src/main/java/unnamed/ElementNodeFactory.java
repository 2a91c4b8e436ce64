/*
 * Node element that creates an ElementNode from a source type and factory function and pushes the
 * same pair into an existing node on update. equals and hashCode compare sourceType by value but
 * factory by identity, so a different factory instance makes two elements unequal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class ElementNodeFactory extends NodeElement {
    public final ActionSource2 sourceType;
    public final Function0 factory;

    public ElementNodeFactory(ActionSource2 sourceType, Function0 factory) {
        this.sourceType = sourceType;
        this.factory = factory;
    }

    @Override
    public final NodeBase createNode() {
        Function0 factory = this.factory;
        ActionSource2 sourceType = this.sourceType;
        return new ElementNode(sourceType, factory);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            if (ElementNodeFactory.class == clazz) {
                ElementNodeFactory other = (ElementNodeFactory) o;
                if (EqualityUtil.equal(sourceType, other.sourceType) && factory == other.factory) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void updateNode(NodeBase node) {
        ElementNode element = (ElementNode) node;
        element.getClass();
        // attached holds 1 when element.attached was false before the update.
        int attached = !element.attached ? 1 : 0;
        element.update(sourceType, null, false, true, null, null, factory);
        // For such a node, setActive is toggled false then true after the update.
        if (attached != 0) {
            element.setActive(false);
            element.setActive(true);
        }
    }

    @Override
    public final int hashCode() {
        ActionSource2 sourceType = this.sourceType;
        // The multipliers are powers of 31 (961, 29791, 923521); a null sourceType contributes 0
        // before combining.
        int combined = HashCombiner.combine(HashCombiner.combine((sourceType != null ? sourceType.hashCode() : 0) * 961, 31, false), 29791, true);
        int result = (factory.hashCode() + combined) * 923521;
        // Boolean.hashCode(true) adds the fixed constant 1231 to every result.
        return Boolean.hashCode(true) + result;
    }
}
