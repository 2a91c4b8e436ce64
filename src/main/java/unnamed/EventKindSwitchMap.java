/*
 * Maps each EventKind ordinal to a fixed case number from 1 to 11. Each entry is set in its own
 * try block, so an EventKind constant that is missing at run time is skipped instead of failing
 * class initialisation.
 */
package unnamed;

public abstract class EventKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EventKind;

    static {
        // Sized by values().length, so any EventKind not listed below keeps 0, which matches none
        // of the case numbers 1 to 11.
        int[] map = new int[EventKind.values().length];
        try {
            map[EventKind.BACKLIGHT_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.SCREEN_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.BUTTON_PRESS_SHORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.BUTTON_PRESS_LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.LOCATION_RATING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.PAUSE_RIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.RESUME_RIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.END_RIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.NOTIFICATION_SCREEN_CHANGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.WAYPOINT_SKIP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[EventKind.REQUEST_START_RIDE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EventKind = map;
    }
}
