/*
 * Node element that builds an ItemNode wrapping a delegate from factory.create(key). createNode
 * makes a fresh ItemNode, while updateNode swaps the delegate on an existing node for a newly
 * created one. equals and hashCode compare both key and factory, which decides whether two
 * elements count as the same.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
final class ItemNodeFactory extends NodeElement {
    public final ItemNodeProvider factory;
    public final ItemKey key;

    @Override
    public final NodeBase createNode() {
        DelegatableNode delegateNode = factory.create(key);
        ItemNode itemNode = new ItemNode();
        // The delegate is recorded in current so that updateNode can later undelegate exactly this
        // node.
        itemNode.current = delegateNode;
        itemNode.delegate(delegateNode);
        return itemNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ItemNodeFactory)) {
                return false;
            }
            ItemNodeFactory itemNodeFactory = (ItemNodeFactory) obj;
            if (!EqualityUtil.areEqual(key, itemNodeFactory.key) || !EqualityUtil.areEqual(factory, itemNodeFactory.factory)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void updateNode(NodeBase nodeBase) {
        ItemNode itemNode = (ItemNode) nodeBase;
        DelegatableNode delegateNode = this.factory.create(this.key);
        // The old delegate is detached before the new one is created-in, recorded and attached.
        itemNode.undelegate(itemNode.current);
        itemNode.current = delegateNode;
        itemNode.delegate(delegateNode);
    }

    public ItemNodeFactory(ItemKey itemKey, ItemNodeProvider provider) {
        this.key = itemKey;
        this.factory = provider;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, with key weighted by 31.
        return this.factory.hashCode() + (this.key.hashCode() * 31);
    }
}
