/*
 * Immutable value of four onboarding flags, whose equals, hashCode and toString each cover all
 * four fields in declaration order.
 */
package unnamed;

public final class DeviceOnboardingState {

   public final boolean hasSeenEndRide;
   public final boolean hasSeenStopRide;
   public final boolean hasSeenRatePositive;
   public final boolean hasSeenRateNegative;

   public DeviceOnboardingState(boolean hasSeenEndRide, boolean hasSeenStopRide, boolean hasSeenRatePositive, boolean hasSeenRateNegative) {

      this.hasSeenEndRide = hasSeenEndRide;
      this.hasSeenStopRide = hasSeenStopRide;
      this.hasSeenRatePositive = hasSeenRatePositive;
      this.hasSeenRateNegative = hasSeenRateNegative;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceOnboardingState)) {
         return false;
      } else {
         DeviceOnboardingState state = (DeviceOnboardingState)other;
         // Compares the flags in order and returns false at the first one that differs.
         if (this.hasSeenEndRide != state.hasSeenEndRide) {
            return false;
         } else if (this.hasSeenStopRide != state.hasSeenStopRide) {
            return false;
         } else if (this.hasSeenRatePositive != state.hasSeenRatePositive) {
            return false;
         } else {
            return this.hasSeenRateNegative == state.hasSeenRateNegative;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the first flag's hash times 31 and passes it through two nested combineBoolean
      // calls with 31 for the second and third flags; the last flag's hash is then added unscaled.
      // Only the four flags feed in, so equal states get equal hashes, as equals requires.
      int hash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(Boolean.hashCode(this.hasSeenEndRide) * 31, 31, this.hasSeenStopRide), 31, this.hasSeenRatePositive);
      return Boolean.hashCode(this.hasSeenRateNegative) + hash;
   }

   @Override
   public final String toString() {
      // Names every field in declaration order.
      return "DeviceOnboardingState(hasSeenEndRide=" + this.hasSeenEndRide + ", hasSeenStopRide=" + this.hasSeenStopRide + ", hasSeenRatePositive=" + this.hasSeenRatePositive + ", hasSeenRateNegative=" + this.hasSeenRateNegative + ")";
   }
}
