/*
 * Maps each NavigationMode ordinal to a case number from 1 to 3 for switch statements. A constant
 * missing at run time is skipped through NoSuchFieldError, and its slot keeps 0.
 */
package unnamed;

public abstract class RouteTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$NavigationMode;

    static {
        int[] modes = new int[NavigationMode.values().length];
        try {
            modes[NavigationMode.ROUTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[NavigationMode.COMPASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[NavigationMode.BREADCRUMB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NavigationMode = modes;
    }
}
