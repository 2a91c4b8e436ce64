/*
 * Four levels, each with a two-bit code; forBits maps a code back to its level.
 */
package unnamed;

public enum f83 {
   L(0x01),
   M(0x00),
   Q(0x03),
   H(0x02);

   /**
    * This table is indexed by bits, so its order must match each constant's code: M=0, L=1, H=2,
    * Q=3.
    */
   private static final f83[] FOR_BITS = new f83[] {M, L, H, Q};

   private final int bits;

   private f83(int bits) {
      this.bits = bits;
   }

   public int getBits() {
      return bits;
   }

   public static f83 forBits(int bits) {
      if (bits >= 0 && bits < FOR_BITS.length) {
         return FOR_BITS[bits];
      }
      InputChecks.rejectInvalid();
      return null;
   }
}
