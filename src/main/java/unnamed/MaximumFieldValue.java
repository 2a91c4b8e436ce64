/*
 * FieldValue carrying a number for a maximum update; getMethodName returns the fixed label
 * FieldValue.maximum.
 */
package unnamed;

import com.google.firebase.firestore.FieldValue;

public final class MaximumFieldValue extends FieldValue {
   public final Number maximum;

    @Override
    public final String getMethodName() {
      return "FieldValue.maximum";
   }

    public MaximumFieldValue(Number maximum) {
      this.maximum = maximum;
   }
}
