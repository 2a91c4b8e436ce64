/*
 * Holds two static defaults set once at class load: a ConfigHolder built with kind 1 and a
 * supplier that returns true, and a 48 by 48 size packed into a long.
 */
package unnamed;

public abstract class DefaultLayoutConstants {
   public static final ConfigHolder defaultLayout;
   public static final long defaultSize;

   static {
      ValueSupplier2 supplier = new ValueSupplier2(3);
      defaultLayout = new ConfigHolder(1, supplier);
      defaultSize = CardUtils.packSize(48.0F, 48.0F);
   }
}
