/*
 * Modifier element that creates RouteNode instances carrying its params. On update it reassigns
 * the node's params and applies them through CancellationFactory. Equality and hash follow params.
 */
package unnamed;

public final class NodeElement3 extends ModifierNodeElement {
   public final RouteDefaults params;

   public NodeElement3(RouteParams params) {
      this.params = params;
   }

   @Override
   public final AbstractFlowBase create() {
      RouteNode node = new RouteNode();
      node.params = this.params;
      return node;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof NodeElement3 && ObjectsUtil.areEqual(((NodeElement3) other).params, this.params);
   }

   @Override
   public int hashCode() {
      return this.params.hashCode();
   }

   @Override
   public void update(AbstractFlowBase element) {
      RouteNode node = (RouteNode) element;
      // The params are assigned before the route is applied, so the node already holds the new
      // params when applyRoute runs.
      RouteDefaults current = node.params = this.params;
      CancellationFactory.forNode(node).applyRoute(current);
   }
}
