/*
 * Value class with final fields that holds an offer type with its monthly and annual prices,
 * compared and hashed by all three.
 */
package unnamed;

public final class PlusPlans {
   public final OfferType offerType;
   public final PriceInfo monthly;
   public final PriceInfo annual;

   public PlusPlans(OfferType offerType, PriceInfo monthly, PriceInfo annual) {
      super();
      this.offerType = offerType;
      this.monthly = monthly;
      this.annual = annual;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlusPlans)) {
         return false;
      } else {
         PlusPlans that = (PlusPlans)other;
         // offerType may be null and is compared null-tolerantly. Monthly and annual are compared
         // by calling equals on this object's fields.
         if (!java.util.Objects.equals(this.offerType, that.offerType)) {
            return false;
         } else if (!this.monthly.equals(that.monthly)) {
            return false;
         } else {
            return this.annual.equals(that.annual);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes offerType null-tolerantly, matching equals.
      int result = java.util.Objects.hashCode(this.offerType);
      // Each step multiplies the running hash by 31 before adding the next field, so swapping the
      // monthly and annual prices usually changes the hash.
      result = result * 31 + this.monthly.hashCode();
      result = result * 31 + this.annual.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "PlusPlans(offerType=" + this.offerType + ", monthly=" + this.monthly + ", annual=" + this.annual + ")";
   }
}
