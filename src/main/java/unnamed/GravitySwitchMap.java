/*
 * Lookup table from AnchorType ordinal to the case numbers 1 through 5 used by a switch over
 * anchor types; any ordinal not set here stays 0.
 */
package unnamed;

public abstract class GravitySwitchMap
{
    public static final int[] $SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];

    static
    {
        try
        {
            // Each entry is guarded separately, so a NoSuchFieldError for one constant skips only
            // that entry and the others are still filled.
            $SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}

        try
        {
            $SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
