/*
 * Element that creates and updates a view-backed layout node from a scope, a content spec and an
 * animation controller. create builds a fresh node. update rewrites an existing node with these
 * values plus fixed defaults, and rebuilds its layer only when the node already has one and a
 * value the layer depends on changed. hashCode folds the same fixed defaults in with the three
 * fields.
 */
package unnamed;

import android.view.View;

public final class ModifierNodeElement extends NodeElement {
   public final LayerScope scope;
   public final MagnifierContent spec;
   public final ViewAnimationController config;

   public ModifierNodeElement(LayerScope scope, MagnifierContent spec, ViewAnimationController config) {
      this.scope = scope;
      this.spec = spec;
      this.config = config;
   }

   @Override
   public final NodeBase create() {
      return new ViewLayoutNode(this.scope, this.spec, this.config);
   }

   @Override
   public final boolean equals(Object other) {
      // Only the same instance counts as equal, so two elements built from equal arguments do not
      // compare equal.
      boolean same;
      if(this == other) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final void update(NodeBase base) {
      ViewLayoutNode node = (ViewLayoutNode)base;
      // The previous values are captured before they are overwritten, so the layer check below can
      // compare old against new.
      float oldRotation = node.rotation;
      long oldTransformOrigin = node.transformOrigin;
      float oldTranslationX = node.translationX;
      boolean oldClipToBounds = node.clipToBounds;
      float oldTranslationY = node.translationY;
      boolean oldEnabled = node.enabled;
      ViewAnimationController oldFactory = node.factory;
      View oldView = node.view;
      ToolbarParams oldDensity = node.density;
      node.layerBlock = this.scope;
      node.rotation = Float.NaN;
      node.clipToBounds = true;
      node.transformOrigin = 9205357640488583168L;
      node.translationX = Float.NaN;
      node.translationY = Float.NaN;
      node.enabled = true;
      node.onSizeChanged = this.spec;
      ViewAnimationController factory = this.config;
      node.factory = factory;
      // View and density are read after the new fields are set, then compared with the node's
      // previous view and density.
      View view = NodeViews.requireView(node);
      ToolbarParams density = FocusUtils.requireLayoutNode(node).density;
      if(node.layer != null) {
         AccessibilityKey key = MagnifierSupport.MAGNIFIER_POSITION_IN_ROOT;
         // Rotation counts as unchanged when the old rotation is also NaN or the controller is
         // active; every other check needs the old value to equal the fixed default, or
         // controller, view and density to equal their old ones.
         if((Float.isNaN(Float.NaN) && Float.isNaN(oldRotation) || Float.NaN == oldRotation || factory.isActive()) && 9205357640488583168L == oldTransformOrigin && CameraState2.valuesEqual(Float.NaN, oldTranslationX) && CameraState2.valuesEqual(Float.NaN, oldTranslationY) && true == oldClipToBounds && true == oldEnabled && factory.equals(oldFactory) && view.equals(oldView) && EqualityUtil.areEqual(density, oldDensity)) {
            // nothing changed, the existing layer is kept
            ;
         } else {
            node.createLayer();
         }
      }

      // The size is updated on every call, whether or not the layer was rebuilt.
      node.updateSize();
   }

   @Override
   public final int hashCode() {
      return (HashCombiner.withBoolean(BuilderHelper.withFloat(BuilderHelper.withFloat(HashCombiner.withLong(HashCombiner.withBoolean(BuilderHelper.withFloat(this.scope.hashCode() * 961, Float.NaN, 31), 31, true), 31, 9205357640488583168L), Float.NaN, 31), Float.NaN, 31), 31, true) + this.spec.hashCode()) * 31 + this.config.hashCode();
   }
}
