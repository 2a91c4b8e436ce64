/*
 * Holds two shared blink patterns and two blink effects, built once when the class loads. Both
 * effects are of kind BLINK, with values 1 and 2 and 32.
 */
package unnamed;

public abstract class BlinkSpecs {

   public static final BlinkPattern PRIMARY_SPEC = new BlinkPattern((byte)1, (byte)10);
   public static final BlinkPattern SECONDARY_SPEC = new BlinkPattern((byte)2, (byte)10);
   public static final BlinkEffect BLINK_PRIMARY;
   public static final BlinkEffect BLINK_SECONDARY;

   static {
      EffectKind kind = EffectKind.BLINK;
      BLINK_PRIMARY = new BlinkEffect(kind, (byte)1, 32);
      BLINK_SECONDARY = new BlinkEffect(kind, (byte)2, 32);
   }
}
