/*
 * An optional map style property that wraps a bindgen Value. The static Initial instance marks
 * "not set". equals and hashCode follow the wrapped Value, while hasValue compares against Initial
 * by identity.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class TextPitchAlignment implements OptionalValue {
   public static final TextPitchAlignment Initial;
   public final Value value;

   static {
      Initial = new TextPitchAlignment(Objects.requireNonNull(Value.valueOf("TextPitchAlignmentValue.INITIAL")));
      Value.nullValue();
      new Value("map");
      new Value("viewport");
      new Value("auto");
   }

   public TextPitchAlignment(Value value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else {
         label22: {
            if (other instanceof TextPitchAlignment) {
               TextPitchAlignment alignment = (TextPitchAlignment)other;
               if (this.value.equals(alignment.value)) {
                  same = true;
                  break label22;
               }
            }

            same = false;
         }
      }

      return same;
   }

   @Override
   public final Value getValue() {
      return this.value;
   }

   @Override
   public final boolean hasValue() {
      boolean result;
      // This is an identity check: a new instance wrapping a Value equal to Initial's still
      // returns true, even though equals reports it the same as Initial.
      if (this != Initial) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      // The text is "TextPitchAlignmentValue(value=", then the Value, then ")".
      return StringBuilders.appendAndClose(new StringBuilder("TextPitchAlignmentValue(value="), this.value, ')');
   }
}
