/*
 * A pointer-icon node that pushes the icon it is given into the pointer icon service, read from
 * the composition locals at the node's position.
 */
package unnamed;

public final class StylusHoverIconNode extends FocusableNode {
   public StylusHoverIconNode(HoverIconSource iconSource, BoundsExpansion boundsExpansion) {
      super(iconSource, boundsExpansion);
   }

   @Override
   public final void applyLayout(HoverIcon icon) {
      HoverIconService service = (HoverIconService)NodeLocals.currentValueOf(this, CompositionLocals.pointerIconService);
      // If no service is provided at this point in the tree, the icon is dropped and nothing else
      // happens.
      if (service != null) {
         ((HoverIconServiceImpl)service).pointerIcon = icon;
      }

   }

   // Only pointer types 3 and 4 are handled by this node.
   @Override
   public final boolean isSupportedPointerType(int type) {
      return type == 3 || type == 4;
   }

   @Override
   public final Object getTypeName() {
      // Returns a fixed, fully qualified type-name string as this node's identifier.
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }
}
