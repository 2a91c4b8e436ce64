/*
 * Formats a count followed by a unit label from string resources, with one label for exactly 1 and
 * another for every other value.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;

public final class UnitFormatter implements UnitLabelFormatter {
   public final Context context;
   public final DateFormat timeFormat;

   public UnitFormatter(Context context) {
      this.context = context;
      // Style 3 is DateFormat.SHORT, a short time format for the default locale.
      this.timeFormat = DateFormat.getTimeInstance(3);
   }

   public final String formatUnit(long value) {
      int labelId;
      if(value == 1L) {
         labelId = 2132018429;
      } else {
         labelId = 2132018430;
      }

      // For example, a value of 1 gives "1 " followed by the first label's text.
      return value + " " + this.context.getString(labelId);
   }
}
