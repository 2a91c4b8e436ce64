/*
 * Lookup table from RegexOpType ordinals to case labels 1 to 4 for the four listed types; every
 * other ordinal stays 0.
 */
package unnamed;

public abstract class RegexNodeSwitchMap {
    // maps RegexOpType ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$RegexOpType = new int[RegexOpType.values().length];

    static {
        // Each assignment is guarded on its own, so a missing constant leaves its slot at 0
        // without stopping the others.
        try {
            $SwitchMap$unnamed$RegexOpType[RegexOpType.LITERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RegexOpType[RegexOpType.CHAR_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RegexOpType[RegexOpType.ANY_CHAR_NOT_NL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RegexOpType[RegexOpType.ANY_CHAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
