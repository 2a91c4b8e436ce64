/*
 * Groups a ColorStateList with the Configuration and a hash of the theme it was made under. A null
 * theme is stored as hash 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorKey {
   public final ColorStateList colors;
   public final Configuration configuration;
   public final int themeHash;

   public ThemedColorKey(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
      this.colors = colors;
      this.configuration = configuration;
      int hash;
      // Because a null theme gives 0, it cannot be told apart from a theme whose hashCode is 0.
      if (theme == null) {
         hash = 0;
      } else {
         hash = theme.hashCode();
      }

      this.themeHash = hash;
   }
}
