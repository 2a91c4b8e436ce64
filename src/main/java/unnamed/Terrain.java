/*
 * Enum of two terrain kinds, each with a lowercase string returned by getValue.
 */
package unnamed;

public enum Terrain {
   SEA("sea"),
   GROUND("ground");

   private final String value;

   private Terrain(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
