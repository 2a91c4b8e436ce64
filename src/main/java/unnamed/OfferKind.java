/*
 * Lists eight offer kinds, each pairing a numeric variant with a display title. getEntries returns
 * them in declaration order as a Kotlin EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfferKind {
   Default(0, "Default"),
   Black(1, "Black"),
   /**
    * The title here differs from the constant name, so name() and getTitle() cannot be used in
    * place of each other.
    */
   GunMetalGray(2, "Gunmetal Grey"),
   Silver(3, "Silver"),
   Triumph(4, "Triumph"),
   Nardone(5, "Nardone"),
   Anniversary(6, "Anniversary"),
   Classic(7, "Classic");

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   /**
    * As declared, each variant equals the constant's ordinal.
    */
   private final int variant;
   private final String title;

   private OfferKind(int variant, String title) {
      this.variant = variant;
      this.title = title;
   }

   public static EnumEntries getEntries() {
      return entries;
   }

   public String getTitle() {
      return this.title;
   }

   public final int getVariant() {
      return this.variant;
   }
}
