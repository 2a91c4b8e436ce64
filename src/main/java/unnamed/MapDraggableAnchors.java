/*
 * Looks up anchors stored as a map from anchor value to numeric position. Callers can find the
 * nearest anchor to a position, optionally only on one side of it, read one anchor's position, or
 * take the extremum of all positions; missing data yields null or NaN rather than an exception.
 * Equality and hashing depend only on the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Maps anchor values to their positions.
 */
public final class MapDraggableAnchors {

   /**
    * Values are read as Number in the searches but cast to Float in positionOf, so positions must
    * be Floats for all methods to work.
    */
   public final Map anchors;

   public MapDraggableAnchors(Map anchors) {
      this.anchors = anchors;
   }

   /**
    * Linear scan by absolute distance; an empty map gives null. A later entry wins only when
    * strictly closer, so ties keep the earlier one in map iteration order. Example: anchors {A=0,
    * B=100}, position 40 gives distances 40 and 60, so A.
    */
   public final Object closestAnchor(float position) {
      Iterator iterator = anchors.entrySet().iterator();
      Object closest;
      if (!iterator.hasNext()) {
         closest = null;
      } else {
         closest = iterator.next();
         if (iterator.hasNext()) {
            float distance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
            do {
               Object candidate = iterator.next();
               float candidateDistance = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
               if (Float.compare(distance, candidateDistance) > 0) {
                  closest = candidate;
                  distance = candidateDistance;
               }
            } while (iterator.hasNext());
         }
      }
      Map.Entry entry = (Map.Entry) closest;
      if (entry != null) {
         return entry.getKey();
      }
      return null;
   }

   /**
    * Like the plain search but one-sided: searchUpwards measures anchor minus position, otherwise
    * position minus anchor. Example: {A=0, B=100}, position 40, upwards: A gets -40 turned to
    * infinity, B gets 60, so B. An anchor exactly at the position has distance 0 and counts. If
    * every anchor is on the wrong side all distances are infinite, compare ties, and the first
    * entry's key is returned, not null.
    */
   public final Object closestAnchor(float position, boolean searchUpwards) {
      Iterator iterator = anchors.entrySet().iterator();
      Object closest;
      if (!iterator.hasNext()) {
         closest = null;
      } else {
         closest = iterator.next();
         if (iterator.hasNext()) {
            float found = ((Number) ((Map.Entry) closest).getValue()).floatValue();
            float distance;
            if (searchUpwards) {
               distance = found - position;
            } else {
               distance = position - found;
            }
            // anchors on the wrong side of the position are never chosen
            if (distance < 0.0F) {
               distance = Float.POSITIVE_INFINITY;
            }
            do {
               Object candidate = iterator.next();
               float candidateFound = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
               float candidateDistance;
               if (searchUpwards) {
                  candidateDistance = candidateFound - position;
               } else {
                  candidateDistance = position - candidateFound;
               }
               if (candidateDistance < 0.0F) {
                  candidateDistance = Float.POSITIVE_INFINITY;
               }
               if (Float.compare(distance, candidateDistance) > 0) {
                  closest = candidate;
                  distance = candidateDistance;
               }
            } while (iterator.hasNext());
         }
      }
      Map.Entry entry = (Map.Entry) closest;
      if (entry != null) {
         return entry.getKey();
      }
      return null;
   }

   /**
    * NaN stands in when CollectionUtils.extremum returns null for the positions.
    */
   public final float boundaryPosition() {
      Float bound = CollectionUtils.extremum(anchors.values());
      if (bound != null) {
         return bound;
      }
      return Float.NaN;
   }

   /**
    * NaN when the value has no anchor, so callers must test with Float.isNaN rather than ==.
    */
   public final float positionOf(Object value) {
      Float position = (Float) anchors.get(value);
      if (position != null) {
         return position;
      }
      return Float.NaN;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MapDraggableAnchors)) {
         return false;
      }
      Map otherAnchors = ((MapDraggableAnchors) other).anchors;
      return this.anchors.equals(otherAnchors);
   }

   @Override
   public final int hashCode() {
      // Just the map's hash times 31, matching equals, which compares only the maps.
      return anchors.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("MapDraggableAnchors("), anchors, ')');
   }
}
