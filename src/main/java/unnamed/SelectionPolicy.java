/*
 * Abstract selection policy whose subclasses supply a name and build pickers and selectors.
 * Equality is by identity only. toString describes the class with the policy name, the constant 5
 * and an availability flag of true.
 */
package unnamed;

import java.util.Map;

public abstract class SelectionPolicy {
   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Only the same instance is equal; no hashCode override appears here.
      if (this == other) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public abstract String getPolicyName();

   public abstract Picker newPicker(Map config);

   public abstract Selector newSelector(MapUtils helper);

   @Override
   public final String toString() {
      ToStringHelper helper = CardUtils.describeClass(this);
      helper.add(this.getPolicyName(), "policy");
      helper.add(5, "priority");
      helper.add("available", true);
      return helper.toString();
   }
}
