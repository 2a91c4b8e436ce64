/*
 * Provides the composition-local color palette and maps a background color to the content color
 * drawn on top of it. resolveContentColor reads the current AppColors and compares the given color
 * against primary, primary variant, secondary, secondary variant, background, surface and error,
 * in that order. It returns the paired on-color of the first match. If nothing matches, or the
 * match yields 16, it returns the ambient value from ContentColorLocals.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public abstract class ContentColors {
   public static final ConfigHolder LocalColors;

   static {
      LocalDefaults defaults = new LocalDefaults(13);
      LocalColors = new ConfigHolder(1, defaults);
   }

   // Picks the content color that pairs with the given palette color; falls back to the current content color.
   public static final long resolveContentColor(long color, Composer composer) {
      Composer composerImpl = (Composer) composer;
      // Opens a group that the endGroup call just before the return closes. Any early exit added
      // between the two would leave the composer unbalanced.
      composerImpl.startGroup(-583917585);
      AppColors colors = (AppColors) composerImpl.readLocal(ContentColors.LocalColors);
      ValueState primary = colors.primary;
      ValueState onSecondary = colors.onSecondary;
      ValueState onPrimary = colors.onPrimary;
      long primaryValue = ((PackedColor) ((StateCell) primary).getValue()).value;
      int stability = PackedColor.STABILITY;
      long content;
      // The first match wins, so primary and primary variant both give onPrimary, and the two
      // secondary colors both give onSecondary.
      if (ColorCompare.matches(color, primaryValue)) {
         content = ((PackedColor) ((StateCell) onPrimary).getValue()).value;
      } else if (ColorCompare.matches(color, ((PackedColor) ((StateCell) colors.primaryVariant).getValue()).value)) {
         content = ((PackedColor) ((StateCell) onPrimary).getValue()).value;
      } else if (ColorCompare.matches(color, ((PackedColor) ((StateCell) colors.secondary).getValue()).value)) {
         content = ((PackedColor) ((StateCell) onSecondary).getValue()).value;
      } else if (ColorCompare.matches(color, ((PackedColor) ((StateCell) colors.secondaryVariant).getValue()).value)) {
         content = ((PackedColor) ((StateCell) onSecondary).getValue()).value;
      } else if (ColorCompare.matches(color, ((PackedColor) ((StateCell) colors.background).getValue()).value)) {
         content = ((PackedColor) ((StateCell) colors.onBackground).getValue()).value;
      } else if (ColorCompare.matches(color, colors.getSurface())) {
         content = ((PackedColor) ((StateCell) colors.onSurface).getValue()).value;
      } else if (ColorCompare.matches(color, ((PackedColor) ((StateCell) colors.error).getValue()).value)) {
         content = ((PackedColor) ((StateCell) colors.onError).getValue()).value;
      } else {
         content = PackedColor.UNSPECIFIED;
      }

      // When content is 16, the result comes from the ContentColorLocals local instead; any other
      // value is returned unchanged.
      long result = content == 16L ? ((PackedColor) composerImpl.readLocal(ContentColorLocals.local)).value : content;
      composerImpl.endGroup(false);
      return result;
   }
}
