/*
 * A single shared function that returns null for any item. The list uses it as the content-type
 * function, so every item gets the same null content type.
 */
package co.brivarix.ui.heartrate;

import unnamed.p44;

// $FF: synthetic class
public final class NullKeyFunction implements p44 {
   // $FF: synthetic field
   public static final NullKeyFunction INSTANCE;


   static {
      NullKeyFunction instance = new NullKeyFunction();
      INSTANCE = instance;
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
