/*
 * Map node for one icon point annotation owned by a ScopeHolder. It reports the owner's whole
 * annotation list, and on detach it removes its own annotation from the owner and then calls sync.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

import java.util.List;

public final class PointAnnotationNode extends MapNode {

   public final ScopeHolder owner;
   public final IconPointAnnotation annotation;

   public PointAnnotationNode(MapboxMap map, ScopeHolder owner, IconPointAnnotation annotation, ComponentProvider4 config) {
      super(map, config);
      this.owner = owner;
      this.annotation = annotation;
   }

   @Override
   public final List getAnnotations() {
      return this.owner.annotations;
   }

   @Override
   public final void detach() {
      this.owner.removeAnnotation(this.annotation);
      // Called after the removal, so sync runs on a list that no longer holds this annotation.
      this.owner.sync();
   }

   @Override
   public final String toString() {
      return "PointAnnotationNode(#" + this.hashCode() + ")";
   }
}
