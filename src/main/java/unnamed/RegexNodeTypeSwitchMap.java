/*
 * Maps each RegexNodeType ordinal to a fixed case number, so a switch over the enum can branch on
 * an int that stays correct if constants are reordered.
 */
package unnamed;

public abstract class RegexNodeTypeSwitchMap {
    /**
     * Sized by the enum's constant count. Any ordinal not assigned below keeps 0, so a type other
     * than the seven listed maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$RegexNodeType = new int[RegexNodeType.values().length];

    static {
        // Each entry has its own catch, so a constant missing at run time leaves its slot 0
        // instead of failing class initialisation, and the later entries still run.
        try {
            $SwitchMap$unnamed$RegexNodeType[RegexNodeType.CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RegexNodeType[RegexNodeType.CONCAT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$unnamed$RegexNodeType[RegexNodeType.ALTERNATE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$unnamed$RegexNodeType[RegexNodeType.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$unnamed$RegexNodeType[RegexNodeType.PLUS.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$unnamed$RegexNodeType[RegexNodeType.QUEST.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$unnamed$RegexNodeType[RegexNodeType.REPEAT.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
