/*
 * Lookup table from Syntax ordinals to switch labels, where PROTO3 maps to 1 and every other
 * constant stays 0.
 */
package unnamed;

public abstract class SyntaxSwitchMap {
    public static final int[] $SwitchMap$unnamed$Syntax = new int[Syntax.values().length];

    static {
        try {
            $SwitchMap$unnamed$Syntax[Syntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
