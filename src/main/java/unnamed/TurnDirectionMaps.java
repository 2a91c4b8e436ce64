/*
 * Builds two int arrays once, at class initialization, that map each enum constant's ordinal to a
 * fixed case number, so a switch can branch on that number instead of on the constant.
 * TurnDirection constants map to 1 through 8, and ProtoDirection constants map to 1 through 9. For
 * example, RIGHT.ordinal() indexes the value 4, which selects the fourth case.
 */
package unnamed;

// Ordinal lookup tables used by switches over TurnDirection and ProtoDirection.
public abstract class TurnDirectionMaps {
    public static final int[] $SwitchMap$unnamed$TurnDirection;
    public static final int[] $SwitchMap$unnamed$ProtoDirection;

    static {
        // The array is sized from values().length, so any constant not listed here keeps 0 and
        // matches no numbered case.
        int[] turnDirections = new int[TurnDirection.values().length];
        try {
            turnDirections[TurnDirection.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            turnDirections[TurnDirection.SLIGHT_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            turnDirections[TurnDirection.SHARP_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            turnDirections[TurnDirection.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            turnDirections[TurnDirection.SLIGHT_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            turnDirections[TurnDirection.SHARP_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            turnDirections[TurnDirection.STRAIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            turnDirections[TurnDirection.NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TurnDirection = turnDirections;
        int[] protoDirections = new int[ProtoDirection.values().length];
        try {
            protoDirections[ProtoDirection.DIRECTION_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            protoDirections[ProtoDirection.DIRECTION_SLIGHT_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            protoDirections[ProtoDirection.DIRECTION_SHARP_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            protoDirections[ProtoDirection.DIRECTION_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            protoDirections[ProtoDirection.DIRECTION_SLIGHT_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            protoDirections[ProtoDirection.DIRECTION_SHARP_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            protoDirections[ProtoDirection.DIRECTION_STRAIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            protoDirections[ProtoDirection.DIRECTION_NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Only ProtoDirection has a ninth entry, DIRECTION_UNSPECIFIED.
            protoDirections[ProtoDirection.DIRECTION_UNSPECIFIED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProtoDirection = protoDirections;
    }
}
