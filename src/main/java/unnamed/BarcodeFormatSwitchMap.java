/*
 * Holds a lookup table from each BarcodeFormat constant's ordinal to a fixed case number, 1 for
 * EAN_8 through 13 for AZTEC, so code can switch on a format by these numbers instead of by
 * ordinal. The table is filled once, in the static initializer, when the class is first used.
 */
package unnamed;

public abstract class BarcodeFormatSwitchMap {
   /**
    * Sized to the enum's current constant count; any format not listed below keeps the default
    * slot value 0.
    */
   public static final int[] $SwitchMap$unnamed$BarcodeFormat = new int[BarcodeFormat.values().length];

   static {
      // Each store is guarded on its own: if a constant is absent from BarcodeFormat, reaching it
      // throws NoSuchFieldError, which is swallowed so only that slot stays 0 and class loading
      // still succeeds.
      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.EAN_8.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.UPC_E.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.EAN_13.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.UPC_A.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.QR_CODE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODE_39.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODE_93.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODE_128.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.ITF.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.PDF_417.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.CODABAR.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$BarcodeFormat[BarcodeFormat.AZTEC.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
   }
}
