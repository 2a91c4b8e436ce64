/*
 * Table from NetworkRequirement ordinal to a case number from 1 to 5, filled once when the class
 * loads, for use by switch statements.
 */
package unnamed;

public abstract class NetworkRequirementSwitchMap {
   public static final int[] $SwitchMap$unnamed$NetworkRequirement = new int[NetworkRequirement.values().length];

   static {
      // Each entry sits in its own try, so a constant missing at run time raises NoSuchFieldError,
      // leaves its slot at 0 and still lets the rest be filled.
      try {
         $SwitchMap$unnamed$NetworkRequirement[NetworkRequirement.NOT_REQUIRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$NetworkRequirement[NetworkRequirement.CONNECTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$NetworkRequirement[NetworkRequirement.UNMETERED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$NetworkRequirement[NetworkRequirement.NOT_ROAMING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$NetworkRequirement[NetworkRequirement.METERED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
