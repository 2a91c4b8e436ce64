/*
 * Lookup tables that turn enum ordinals into the case numbers 1 to 3, used by switches over
 * FieldJavaType and ValueNode.Kind. Each array is sized by the enum's values() at run time. Each
 * entry is set in its own try, so a constant missing at run time raises a NoSuchFieldError that is
 * swallowed, leaving that slot 0 instead of failing class initialization.
 */
package unnamed;

public abstract class EnumSwitchMaps {

   public static final int[] $SwitchMap$unnamed$FieldJavaType = new int[FieldJavaType.values().length];

   public static final int[] $SwitchMap$unnamed$ValueNode$Kind;

   static {
      try {
         $SwitchMap$unnamed$FieldJavaType[FieldJavaType.BYTE_STRING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$FieldJavaType[FieldJavaType.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$FieldJavaType[FieldJavaType.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$ValueNode$Kind = new int[ValueNode.Kind.values().length];
      try {
         $SwitchMap$unnamed$ValueNode$Kind[ValueNode.Kind.MAP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ValueNode$Kind[ValueNode.Kind.VECTOR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ValueNode$Kind[ValueNode.Kind.SCALAR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
