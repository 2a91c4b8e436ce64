/*
 * Gives each q89 and p89 constant's ordinal a fixed case number from 1 to 3, so switches can
 * branch on numbers that do not change with ordinals. Each array has one slot per constant, and
 * any slot left unset stays 0.
 */
package unnamed;

// Ordinal lookup tables used by switches over the join and cap enums.
public abstract class StrokeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$q89 = new int[q89.values().length];
    public static final int[] $SwitchMap$unnamed$p89;

    static {
        // Each assignment catches NoSuchFieldError, so a missing constant leaves its slot at 0 and
        // loading the class still succeeds.
        try {
            $SwitchMap$unnamed$q89[q89.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$q89[q89.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$q89[q89.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$p89 = new int[p89.values().length];
        try {
            $SwitchMap$unnamed$p89[p89.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$p89[p89.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$p89[p89.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
