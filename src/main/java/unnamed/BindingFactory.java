/*
 * Node element that creates BindingNode instances and rebinds existing ones to a new holder,
 * store, dispatcher and scope. update moves the node's link from its old holder to the new one, so
 * each holder points at one node at a time. Equality and hashing use the same four fields.
 */
package unnamed;

final class BindingFactory extends NodeElement {
   public final BindingHolder holder;
   public final ContinuationLambda store;
   public final ActionSuspendLambda2 dispatcher;
   public final BindingScope scope;

   public BindingFactory(BindingHolder holder, ContinuationLambda store, ActionSuspendLambda2 dispatcher, BindingScope scope) {
      super();
      this.holder = holder;
      this.store = store;
      this.dispatcher = dispatcher;
      this.scope = scope;
   }

   @Override
   public final NodeBase create() {
      return new BindingNode(this.holder, this.store, this.dispatcher, this.scope);
   }

   @Override
   public final void update(NodeBase base) {
      BindingNode node = (BindingNode) base;
      // Detach the node from its previous holder before binding the new one.
      node.holder.node = null;
      node.holder = this.holder;
      this.holder.node = node;
      // The new holder's state mirrors whether the reused node is currently attached, so it is
      // correct at once without waiting for a lifecycle change.
      this.holder.state = node.attached ? LifecycleState.Attached : LifecycleState.Detached;
      node.store = this.store;
      node.dispatcher = this.dispatcher;
      node.scope = this.scope;
   }

   @Override
   public final int hashCode() {
      int result = this.holder.hashCode();
      // Combines the four fields in declaration order with the usual 31 multiplier. equals
      // compares the same four by reference, so equal factories always hash alike.
      result = (result * 31 + this.store.hashCode()) * 31 + this.dispatcher.hashCode();
      return result * 31 + this.scope.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BindingFactory) {
            BindingFactory factory = (BindingFactory) other;
            if (this.holder == factory.holder && this.store == factory.store && this.dispatcher == factory.dispatcher && this.scope == factory.scope) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
